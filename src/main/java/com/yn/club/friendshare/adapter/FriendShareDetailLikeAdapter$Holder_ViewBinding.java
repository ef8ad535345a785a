/*
 * Finds a like row's head, nickname, time and sex views inside the given source view and stores
 * them in the holder's fields, then nulls them on unbind. Each lookup is required: if the row
 * layout lacks one of these ids, or holds a view of another type, the constructor throws instead
 * of leaving a null field.
 */
package com.yn.club.friendshare.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

public class FriendShareDetailLikeAdapter$Holder_ViewBinding implements Unbinder {
  private FriendShareDetailLikeAdapter.Holder target;

  @UiThread
  public FriendShareDetailLikeAdapter$Holder_ViewBinding(FriendShareDetailLikeAdapter.Holder target,
      View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageViewWithCorner.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", AppCompatTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendShareDetailLikeAdapter.Holder target = this.target;
    // A second unbind throws, because the first one nulled target; callers must unbind each
    // binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvNickname = null;
    target.mTvTime = null;
    target.mIvSex = null;
  }
}
