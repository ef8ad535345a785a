/*
 * Connects the image, content and title views of a FriendBannerAdapter.ViewHolder row to its
 * fields. unbind releases them so the holder no longer holds the views.
 */
package com.yn.club.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class FriendBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendBannerAdapter.ViewHolder target;

  @UiThread
  public FriendBannerAdapter$ViewHolder_ViewBinding(FriendBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing or its view is of another class, binding stops with an exception that
    // names the field.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendBannerAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.tv_content = null;
    target.tv_title = null;
  }
}
