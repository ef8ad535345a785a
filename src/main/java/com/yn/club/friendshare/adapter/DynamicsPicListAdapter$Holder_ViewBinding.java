/*
 * Finds the content image, delete button and duration label of a picked-media row inside the given
 * source view and stores them in the holder's fields, then nulls them again on unbind. Each lookup
 * is required, so a missing id or a view of the wrong type makes the constructor throw.
 */
package com.yn.club.friendshare.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.club.base.ui.widget.SquareImageView;

public class DynamicsPicListAdapter$Holder_ViewBinding implements Unbinder {
  private DynamicsPicListAdapter.Holder target;

  @UiThread
  public DynamicsPicListAdapter$Holder_ViewBinding(DynamicsPicListAdapter.Holder target,
      View source) {
    this.target = target;

    target.mIvContent = Utils.findRequiredViewAsType(source, R.id.iv_dy_content, "field 'mIvContent'", SquareImageView.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", AppCompatImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_video_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicsPicListAdapter.Holder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvContent = null;
    target.mIvDel = null;
    target.mTvTime = null;
  }
}
