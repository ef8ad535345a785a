/*
 * Connects ViewAudioPhone to its layout. The constructor looks up each annotated view in the
 * source view, casts it to its field type and stores it on the target. It gives the four clickable
 * views listeners that forward to onViewClicked. unbind reverses all of this and may be called
 * only once per binding.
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

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

/**
 * Keeps the target and the four clickable views so unbind can clear both the fields and the
 * listeners.
 */
public class ViewAudioPhone_ViewBinding implements Unbinder {
  private ViewAudioPhone target;

  /**
   * Each of these four views is kept only so unbind can remove its listener.
   */
  private View acceptClick08a5;

  private View cancelCallClickc93b;

  private View switchCameraClickfcea;

  private View minimizeClick7082;

  @UiThread
  public ViewAudioPhone_ViewBinding(ViewAudioPhone target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent from source, and its message names the field
    // that could not be bound.
    target.flRemoteVideoViewContainer = Utils.findRequiredViewAsType(source, R.id.fl_remote_video_view_container, "field 'flRemoteVideoViewContainer'", ImageView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", TintImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TintTextView.class);
    // Views that are both fields and click targets are found once as View and then cast, so the
    // same instance is stored and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_accept, "field 'llAccept' and method 'onViewClicked'");
    target.llAccept = Utils.castView(view, R.id.ll_accept, "field 'llAccept'", LinearLayout.class);
    acceptClick08a5 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked, so a
    // double tap on accept or hang-up is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    target.ivCancelCall = Utils.findRequiredViewAsType(source, R.id.iv_cancel_call, "field 'ivCancelCall'", ImageView.class);
    target.mTxtCancelCall = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'mTxtCancelCall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancel_call, "field 'llCancelCall' and method 'onViewClicked'");
    target.llCancelCall = Utils.castView(view, R.id.ll_cancel_call, "field 'llCancelCall'", LinearLayout.class);
    cancelCallClickc93b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSwitchCamera = Utils.findRequiredViewAsType(source, R.id.iv_switch_camera, "field 'ivSwitchCamera'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TintTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_switch_camera, "field 'llSwitchCamera' and method 'onViewClicked'");
    target.llSwitchCamera = Utils.castView(view, R.id.ll_switch_camera, "field 'llSwitchCamera'", LinearLayout.class);
    switchCameraClickfcea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minimize, "field 'ivMinimize' and method 'onViewClicked'");
    target.ivMinimize = Utils.castView(view, R.id.iv_minimize, "field 'ivMinimize'", ImageView.class);
    minimizeClick7082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHeaderImg = Utils.findRequiredViewAsType(source, R.id.iv_header_img, "field 'ivHeaderImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.llTheOtherSide = Utils.findRequiredViewAsType(source, R.id.ll_the_other_side, "field 'llTheOtherSide'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAudioPhone target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes unbind one-shot even if a later step fails.
    this.target = null;

    // Nulls every bound field so the target no longer holds layout views after unbinding.
    target.flRemoteVideoViewContainer = null;
    target.tvTimer = null;
    target.ivLeft = null;
    target.tvLeft = null;
    target.llAccept = null;
    target.flLeft = null;
    target.ivCancelCall = null;
    target.mTxtCancelCall = null;
    target.llCancelCall = null;
    target.ivSwitchCamera = null;
    target.tvRight = null;
    target.llSwitchCamera = null;
    target.ivMinimize = null;
    target.ivHeaderImg = null;
    target.tvName = null;
    target.tvState = null;
    target.llTheOtherSide = null;

    // Removing the listeners drops the views' references to the target through the anonymous
    // listeners.
    acceptClick08a5.setOnClickListener(null);
    acceptClick08a5 = null;
    cancelCallClickc93b.setOnClickListener(null);
    cancelCallClickc93b = null;
    switchCameraClickfcea.setOnClickListener(null);
    switchCameraClickfcea = null;
    minimizeClick7082.setOnClickListener(null);
    minimizeClick7082 = null;
  }
}
