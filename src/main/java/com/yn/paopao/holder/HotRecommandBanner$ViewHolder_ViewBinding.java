/*
 * Binds the three views of the recommendation banner holder by resource id and clears them again.
 * The constructor fills the holder's fields, and unbind nulls them and the target.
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

public class HotRecommandBanner$ViewHolder_ViewBinding implements Unbinder {
  private HotRecommandBanner.ViewHolder target;

  @UiThread
  public HotRecommandBanner$ViewHolder_ViewBinding(HotRecommandBanner.ViewHolder target,
      View source) {
    this.target = target;

    // The lookups throw, naming the field, when an id is absent from the layout or points to a
    // view of another type.
    target.recommand = Utils.findRequiredViewAsType(source, R.id.rv_recommand, "field 'recommand'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotRecommandBanner.ViewHolder target = this.target;
    // Calling unbind twice fails here, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommand = null;
    target.title = null;
    target.img = null;
  }
}
