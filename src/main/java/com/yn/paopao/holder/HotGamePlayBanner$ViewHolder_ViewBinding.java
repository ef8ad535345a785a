/*
 * ButterKnife binding that finds the holder's list, title and image views by id. unbind() nulls
 * those fields and then refuses a second call.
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

public class HotGamePlayBanner$ViewHolder_ViewBinding implements Unbinder {
  private HotGamePlayBanner.ViewHolder target;

  @UiThread
  public HotGamePlayBanner$ViewHolder_ViewBinding(HotGamePlayBanner.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of a different type, so
    // item_hot_play must contain all three ids.
    target.play = Utils.findRequiredViewAsType(source, R.id.rv_play, "field 'play'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotGamePlayBanner.ViewHolder target = this.target;
    // A second unbind() throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.play = null;
    target.title = null;
    target.img = null;
  }
}
