/*
 * Wires the user-operation bottom sheet's views to UserOnlineAdapter.ViewHolder. It assigns four
 * holder fields and attaches six click handlers that forward to the holder's onClick methods, and
 * unbind undoes all of it. Each clicked view is also kept in a field of this class. Two of them,
 * the kick-out and profile entries, have no holder field, and unbind needs every view to remove
 * its listener. The constructor must run before unbind, and unbind cannot run twice.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;
import com.yn.paopao.widget.item.NorMalItemViewWithLine;

public class UserOnlineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserOnlineAdapter.ViewHolder target;

  /**
   * Raw clicked views, held only so unbind can detach their listeners.
   */
  private View viewMakeAnotherHoldMicroTogether;

  private View viewSettingReceptionManagement;

  private View viewSettingGeneralManagement;

  private View viewAddBlack;

  private View viewKickOutRoom;

  private View viewWatchProfile;

  @UiThread
  public UserOnlineAdapter$ViewHolder_ViewBinding(final UserOnlineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The id must exist in the sheet layout. A missing view throws with this description before
    // any handler is attached.
    view = Utils.findRequiredView(source, R.id.tv_make_another_hold_micro_together, "field 'tv_make_another_hold_micro_together' and method 'onClickMakeAnotherHoldMicroTogether'");
    target.tv_make_another_hold_micro_together = Utils.castView(view, R.id.tv_make_another_hold_micro_together, "field 'tv_make_another_hold_micro_together'", TextView.class);
    viewMakeAnotherHoldMicroTogether = view;
    // The debouncing listener drops taps that arrive before it re-enables itself, so a quick
    // double tap calls the holder method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMakeAnotherHoldMicroTogether();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_reception_management, "field 'll_setting_reception_management' and method 'onClickSettingReceptionManagement'");
    target.ll_setting_reception_management = Utils.castView(view, R.id.ll_setting_reception_management, "field 'll_setting_reception_management'", ViewGroup.class);
    viewSettingReceptionManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettingReceptionManagement();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_general_management, "field 'll_setting_general_management' and method 'onClickSettingGeneralManagement'");
    target.ll_setting_general_management = Utils.castView(view, R.id.ll_setting_general_management, "field 'll_setting_general_management'", ViewGroup.class);
    viewSettingGeneralManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettingGeneralManagement();
      }
    });
    view = Utils.findRequiredView(source, R.id.nv_add_black, "field 'addBlack' and method 'onClickAddBlack'");
    target.addBlack = Utils.castView(view, R.id.nv_add_black, "field 'addBlack'", NorMalItemViewWithLine.class);
    viewAddBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddBlack();
      }
    });
    // Only a listener is set for this view; the holder declares no field for it.
    view = Utils.findRequiredView(source, R.id.tv_kick_out_room, "method 'onClickKickOutRoom'");
    viewKickOutRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKickOutRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_watch_profile, "method 'onClickWatchProfile'");
    viewWatchProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWatchProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOnlineAdapter.ViewHolder target = this.target;
    // Because target is cleared first, a second unbind fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_make_another_hold_micro_together = null;
    target.ll_setting_reception_management = null;
    target.ll_setting_general_management = null;
    target.addBlack = null;

    // Removing each listener drops the view's reference to the anonymous listener, which in turn
    // captured target.
    viewMakeAnotherHoldMicroTogether.setOnClickListener(null);
    viewMakeAnotherHoldMicroTogether = null;
    viewSettingReceptionManagement.setOnClickListener(null);
    viewSettingReceptionManagement = null;
    viewSettingGeneralManagement.setOnClickListener(null);
    viewSettingGeneralManagement = null;
    viewAddBlack.setOnClickListener(null);
    viewAddBlack = null;
    viewKickOutRoom.setOnClickListener(null);
    viewKickOutRoom = null;
    viewWatchProfile.setOnClickListener(null);
    viewWatchProfile = null;
  }
}
