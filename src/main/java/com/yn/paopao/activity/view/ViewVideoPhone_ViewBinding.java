/*
 * Wires ViewVideoPhone to its layout. It assigns the two video containers, the invitation panel
 * with its avatar and name views, and the accept panel to the target's fields, and attaches click
 * listeners for accept, cancel and switch camera. unbind reverses this by nulling those fields and
 * detaching the three listeners, and it may run only once.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewVideoPhone_ViewBinding implements Unbinder {
  private ViewVideoPhone target;

  /**
   * The clicked views are kept here because cancel and switch camera have no field on the target,
   * yet unbind still has to remove their listeners.
   */
  private View llAcceptView;

  private View llCancelCallView;

  private View llSwitchCameraView;

  @UiThread
  public ViewVideoPhone_ViewBinding(ViewVideoPhone target, View source) {
    this.target = target;

    target.fl_remote_video_view_container = Utils.findRequiredViewAsType(source, R.id.fl_remote_video_view_container, "field 'fl_remote_video_view_container'", FrameLayout.class);
    target.ll_invitation = Utils.findRequiredViewAsType(source, R.id.ll_invitation, "field 'll_invitation'", LinearLayout.class);
    target.iv_header_img_invitation = Utils.findRequiredViewAsType(source, R.id.iv_header_img_invitation, "field 'iv_header_img_invitation'", ImageView.class);
    target.tv_name_invitation = Utils.findRequiredViewAsType(source, R.id.tv_name_invitation, "field 'tv_name_invitation'", TextView.class);
    target.fl_local_video_view_container = Utils.findRequiredViewAsType(source, R.id.fl_local_video_view_container, "field 'fl_local_video_view_container'", FrameLayout.class);
    View view;
    // ll_accept is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.ll_accept, "field 'll_accept' and method 'onAcceptClicked'");
    target.ll_accept = Utils.castView(view, R.id.ll_accept, "field 'll_accept'", LinearLayout.class);
    llAcceptView = view;
    // The debouncing listener filters clicks that come in rapid succession, so quick repeat taps
    // do not call onAcceptClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel_call, "method 'onCancelCallClicked'");
    llCancelCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelCallClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch_camera, "method 'onSwitchCameraClicked'");
    llSwitchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchCameraClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewVideoPhone target = this.target;
    // A second unbind throws, because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_remote_video_view_container = null;
    target.ll_invitation = null;
    target.iv_header_img_invitation = null;
    target.tv_name_invitation = null;
    target.fl_local_video_view_container = null;
    target.ll_accept = null;

    // The listeners capture the target, so detaching them stops the views from keeping it
    // reachable after unbind.
    llAcceptView.setOnClickListener(null);
    llAcceptView = null;
    llCancelCallView.setOnClickListener(null);
    llCancelCallView = null;
    llSwitchCameraView.setOnClickListener(null);
    llSwitchCameraView = null;
  }
}
