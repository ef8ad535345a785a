/*
 * Connects a manager-facing micro-position dialog to its inflated layout. The constructor looks up
 * each required view by id under source, stores containers and labels into the dialog's fields,
 * and attaches debounced click listeners that forward to the dialog's handler methods. The
 * clickable views are also kept here, so unbind can later detach their listeners and drop both the
 * dialog and the view references. The constructor must run on the UI thread once the layout
 * exists. unbind may be called only once per binding; a second call throws.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.paopao.widget.item.NorMalItemViewWithLine;

public class RoomMircoPositionForManagerFragmentDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RoomMircoPositionForManagerFragmentDialog target;

  /**
   * Each View field here holds one clicked view so unbind can remove its listener. Several of
   * them, such as the listen, close and kick views, are referenced only here and never stored on
   * the dialog.
   */
  private View gradeManagerView;

  private View cancelManagerView;

  private View stopMicroView;

  private View addBlackView;

  private View listenBesideMicroView;

  private View closeMicroView;

  private View kickOutRoomView;

  private View settingReceptionManagementView;

  private View settingGeneralManagementView;

  private View inviteView;

  private View rewardView;

  private View watchProfileView;

  private View cancelView;

  @UiThread
  public RoomMircoPositionForManagerFragmentDialog_ViewBinding(
      RoomMircoPositionForManagerFragmentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not a
    // ViewGroup, and the quoted text names the field in that error. A layout missing any of these
    // ids therefore fails at bind time instead of leaving a null field behind.
    target.ll_setting_reception_management = Utils.findRequiredViewAsType(source, R.id.ll_setting_reception_management, "field 'll_setting_reception_management'", ViewGroup.class);
    target.ll_listen_beside_micro = Utils.findRequiredViewAsType(source, R.id.ll_listen_beside_micro, "field 'll_listen_beside_micro'", ViewGroup.class);
    target.ll_stop_micro = Utils.findRequiredViewAsType(source, R.id.ll_stop_micro, "field 'll_stop_micro'", ViewGroup.class);
    target.ll_close_micro = Utils.findRequiredViewAsType(source, R.id.ll_close_micro, "field 'll_close_micro'", ViewGroup.class);
    target.ll_kick_out_room = Utils.findRequiredViewAsType(source, R.id.ll_kick_out_room, "field 'll_kick_out_room'", ViewGroup.class);
    target.ll_setting_general_management = Utils.findRequiredViewAsType(source, R.id.ll_setting_general_management, "field 'll_setting_general_management'", ViewGroup.class);
    // A single lookup serves both the field and the click handler. The view is fetched once, cast
    // for the field, kept in gradeManagerView for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_grade_manager, "field 'll_grade_manager' and method 'onClickGradeManager'");
    target.ll_grade_manager = Utils.castView(view, R.id.ll_grade_manager, "field 'll_grade_manager'", ViewGroup.class);
    gradeManagerView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // released, so a quick double tap calls onClickGradeManager only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGradeManager();
      }
    });
    target.tv_grade_manager = Utils.findRequiredViewAsType(source, R.id.tv_grade_manager, "field 'tv_grade_manager'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancel_manager, "field 'll_cancel_manager' and method 'cancelManager'");
    target.ll_cancel_manager = Utils.castView(view, R.id.ll_cancel_manager, "field 'll_cancel_manager'", ViewGroup.class);
    cancelManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelManager();
      }
    });
    target.tv_title_micro_holder_operation = Utils.findRequiredViewAsType(source, R.id.tv_title_micro_holder_operation, "field 'tv_title_micro_holder_operation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_stop_micro, "field 'tv_stop_micro' and method 'stopMicro'");
    target.tv_stop_micro = Utils.castView(view, R.id.tv_stop_micro, "field 'tv_stop_micro'", TextView.class);
    stopMicroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopMicro();
      }
    });
    // The field is named addBlack while the id is nv_add_black; the description string uses the
    // field name, so a lookup error would mention addBlack.
    view = Utils.findRequiredView(source, R.id.nv_add_black, "field 'addBlack' and method 'addBlack'");
    target.addBlack = Utils.castView(view, R.id.nv_add_black, "field 'addBlack'", NorMalItemViewWithLine.class);
    addBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBlack();
      }
    });
    // nScroll only receives a reference; no listener is attached to it.
    target.nScroll = Utils.findRequiredViewAsType(source, R.id.ns_scroll, "field 'nScroll'", NestedScrollView.class);
    // From here on, views are bound only for their click handler. The dialog gets no field, and
    // the binding's own reference is the only one kept for unbind. This view calls the handler
    // listenBesideMicro1.
    view = Utils.findRequiredView(source, R.id.tv_listen_beside_micro, "method 'listenBesideMicro1'");
    listenBesideMicroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.listenBesideMicro1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_micro, "method 'closeMicro'");
    closeMicroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeMicro();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kick_out_room, "method 'kickOutRoom'");
    kickOutRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kickOutRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_reception_management, "method 'settingReceptionManagement'");
    settingReceptionManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingReceptionManagement();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_general_management, "method 'settingGeneralManagement'");
    settingGeneralManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingGeneralManagement();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'invite'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward, "method 'reward'");
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reward();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_watch_profile, "method 'watchProfile'");
    watchProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.watchProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomMircoPositionForManagerFragmentDialog target = this.target;
    // Clearing this.target right after the check makes any later unbind hit this exception. The
    // local copy is still used below to null the dialog's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields stops it from holding on to the old layout's views after
    // unbind.
    target.ll_setting_reception_management = null;
    target.ll_listen_beside_micro = null;
    target.ll_stop_micro = null;
    target.ll_close_micro = null;
    target.ll_kick_out_room = null;
    target.ll_setting_general_management = null;
    target.ll_grade_manager = null;
    target.tv_grade_manager = null;
    target.ll_cancel_manager = null;
    target.tv_title_micro_holder_operation = null;
    target.tv_stop_micro = null;
    target.addBlack = null;
    target.nScroll = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the dialog after unbind. All thirteen views stored by the constructor are handled this way.
    gradeManagerView.setOnClickListener(null);
    gradeManagerView = null;
    cancelManagerView.setOnClickListener(null);
    cancelManagerView = null;
    stopMicroView.setOnClickListener(null);
    stopMicroView = null;
    addBlackView.setOnClickListener(null);
    addBlackView = null;
    listenBesideMicroView.setOnClickListener(null);
    listenBesideMicroView = null;
    closeMicroView.setOnClickListener(null);
    closeMicroView = null;
    kickOutRoomView.setOnClickListener(null);
    kickOutRoomView = null;
    settingReceptionManagementView.setOnClickListener(null);
    settingReceptionManagementView = null;
    settingGeneralManagementView.setOnClickListener(null);
    settingGeneralManagementView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
    watchProfileView.setOnClickListener(null);
    watchProfileView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
