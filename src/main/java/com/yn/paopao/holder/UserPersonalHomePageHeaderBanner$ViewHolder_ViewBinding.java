/*
 * Connects the header banner's view holder to the views of its inflated layout and later clears
 * those links. The constructor looks up each view by id in source and stores it in the matching
 * holder field, and unbind nulls the same fields. Every lookup is a required one, so a layout
 * missing any listed id fails at construction, and the error names the quoted field. unbind may
 * run only once per binding.
 */
package com.yn.paopao.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.base.ui.widget.SexAndAgeView;
import com.yn.paopao.R;

public class UserPersonalHomePageHeaderBanner$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected.
   */
  private UserPersonalHomePageHeaderBanner.ViewHolder target;

  @UiThread
  public UserPersonalHomePageHeaderBanner$ViewHolder_ViewBinding(
      UserPersonalHomePageHeaderBanner.ViewHolder target, View source) {
    this.target = target;

    // Each typed lookup casts the found view to the given class, so the view under each id must be
    // that type or a subtype.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvJobs = Utils.findRequiredViewAsType(source, R.id.tv_jobs, "field 'tvJobs'", TextView.class);
    target.tvAddFriends = Utils.findRequiredViewAsType(source, R.id.tv_add_friends, "field 'tvAddFriends'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    // current_room is looked up untyped, so any kind of View is accepted under that id.
    target.current_room = Utils.findRequiredView(source, R.id.current_room, "field 'current_room'");
    target.sexAge = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'sexAge'", SexAndAgeView.class);
    target.mLayoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'mLayoutRight'", LinearLayout.class);
    target.mTxtFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'mTxtFollow'", TextView.class);
    target.mIvSendMessage = Utils.findRequiredViewAsType(source, R.id.iv_send_message, "field 'mIvSendMessage'", ImageView.class);
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.iv_medal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'iv_medal'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPersonalHomePageHeaderBanner.ViewHolder target = this.target;
    // The target is read into a local and the field is cleared before the views are nulled, so any
    // later unbind call fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvState = null;
    target.tvAddress = null;
    target.tvNumber = null;
    target.tvJobs = null;
    target.tvAddFriends = null;
    target.tvDesc = null;
    target.tvRoomName = null;
    target.current_room = null;
    target.sexAge = null;
    target.mLayoutRight = null;
    target.mTxtFollow = null;
    target.mIvSendMessage = null;
    target.iv_level = null;
    target.iv_medal = null;
  }
}
