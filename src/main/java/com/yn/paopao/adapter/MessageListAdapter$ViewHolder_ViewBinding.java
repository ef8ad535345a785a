/*
 * Connects each view field of a message list row holder to its view in the row layout, and later
 * clears them. The constructor looks up every id in the source view. The unbind method detaches
 * the holder, and it can run only once.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;
import com.yn.paopao.widget.cornerviews.CusTomTextView;

public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.ViewHolder target;

  @UiThread
  public MessageListAdapter$ViewHolder_ViewBinding(MessageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source view or the view is not
    // of the given class. The quoted field name is used in that error message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'tvUnread'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tv_gf = Utils.findRequiredViewAsType(source, R.id.tv_gf, "field 'tv_gf'", TextView.class);
    // mIvLine is declared as a plain View, so it is looked up without a type check.
    target.mIvLine = Utils.findRequiredView(source, R.id.iv_line, "field 'mIvLine'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", CusTomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later call fails at the check
    // above rather than touching the holder.
    this.target = null;

    target.ivImg = null;
    target.tvUnread = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvDes = null;
    target.tv_gf = null;
    target.mIvLine = null;
    target.tvStatus = null;
  }
}
