/*
 * Binds the eight views of a system-message row into MessageAdapter.Holder by id.
 * findRequiredViewAsType throws if a view is missing or of another class, so item_sys_message must
 * hold every id with the matching type. No listeners are attached here; the holder sets its own in
 * assignData. unbind nulls each field once and throws if called again.
 */
package com.yn.club.message.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

public class MessageAdapter$Holder_ViewBinding implements Unbinder {
  private MessageAdapter.Holder target;

  @UiThread
  public MessageAdapter$Holder_ViewBinding(MessageAdapter.Holder target, View source) {
    this.target = target;

    // The header must be an ImageViewWithCorner in the layout, while the cover and like icons must
    // be AppCompatImageView.
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageViewWithCorner.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", AppCompatTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", AppCompatImageView.class);
    target.mTvDynamicContent = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_content, "field 'mTvDynamicContent'", AppCompatTextView.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", AppCompatImageView.class);
    target.mLayoutDynamic = Utils.findRequiredViewAsType(source, R.id.layout_dynamic, "field 'mLayoutDynamic'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeader = null;
    target.mTvNickname = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mIvCover = null;
    target.mTvDynamicContent = null;
    target.mIvLike = null;
    target.mLayoutDynamic = null;
  }
}
