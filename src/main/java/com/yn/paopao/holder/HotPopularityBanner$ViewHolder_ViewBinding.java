/*
 * Binds the three views of the popularity banner holder from its item view and clears them again.
 * The constructor fills the holder's fields by resource id, and unbind releases them.
 */
package com.yn.paopao.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class HotPopularityBanner$ViewHolder_ViewBinding implements Unbinder {
  private HotPopularityBanner.ViewHolder target;

  @UiThread
  public HotPopularityBanner$ViewHolder_ViewBinding(HotPopularityBanner.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type, so the layout must contain all three ids.
    target.popularity = Utils.findRequiredViewAsType(source, R.id.rv_popularity, "field 'popularity'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotPopularityBanner.ViewHolder target = this.target;
    // A second unbind call throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.popularity = null;
    target.title = null;
    target.img = null;
  }
}
