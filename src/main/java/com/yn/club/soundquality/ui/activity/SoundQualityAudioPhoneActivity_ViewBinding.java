/*
 * Binds SoundQualityAudioPhoneActivity's annotated fields and click handlers to its layout through
 * ButterKnife. The constructor looks up each id under a root view, assigns the typed views to the
 * activity's fields, and attaches debouncing listeners to the accept, cancel and minimize views
 * that forward to the activity's handlers. unbind undoes this once: it clears the target, the
 * fields and the listeners, and any later call throws.
 */
package com.yn.club.soundquality.ui.activity;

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
import com.yn.club.R;

public class SoundQualityAudioPhoneActivity_ViewBinding implements Unbinder {
  private SoundQualityAudioPhoneActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; iv_minimize has no field on
   * the activity, so this is its sole reference.
   */
  private View flLeftView;
  private View llCancelCallView;
  private View ivMinimizeView;

  @UiThread
  public SoundQualityAudioPhoneActivity_ViewBinding(SoundQualityAudioPhoneActivity target) {
    // With no root given, the lookup starts from the window's decor view, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoundQualityAudioPhoneActivity_ViewBinding(final SoundQualityAudioPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, when the id is missing or the view is not of the requested
    // type.
    target.flRemoteVideoViewContainer = Utils.findRequiredViewAsType(source, R.id.fl_remote_video_view_container, "field 'flRemoteVideoViewContainer'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", TintImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TintTextView.class);
    target.llAccept = Utils.findRequiredViewAsType(source, R.id.ll_accept, "field 'llAccept'", LinearLayout.class);
    // One lookup serves both as the flLeft field, after the cast, and as the click target, so the
    // view is searched for only once.
    view = Utils.findRequiredView(source, R.id.fl_left, "field 'flLeft' and method 'onFlLeftClicked'");
    target.flLeft = Utils.castView(view, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
    flLeftView = view;
    // The debouncing listener drops a second click that arrives right after the first, so a double
    // tap answers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlLeftClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel_call, "field 'llCancelCall' and method 'onLlCancelCallClicked'");
    target.llCancelCall = Utils.castView(view, R.id.ll_cancel_call, "field 'llCancelCall'", LinearLayout.class);
    llCancelCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlCancelCallClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.llTheOtherSide = Utils.findRequiredViewAsType(source, R.id.ll_the_other_side, "field 'llTheOtherSide'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_header_img, "field 'ivHead'", ImageView.class);
    // This view is looked up only for its click handler, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_minimize, "method 'onIvMinimizeClicked'");
    ivMinimizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvMinimizeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundQualityAudioPhoneActivity target = this.target;
    // Guards against a second unbind; the target is cleared right after, so any later call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRemoteVideoViewContainer = null;
    target.ivLeft = null;
    target.tvLeft = null;
    target.llAccept = null;
    target.flLeft = null;
    target.llCancelCall = null;
    target.tvName = null;
    target.tvState = null;
    target.tvDesc = null;
    target.llTheOtherSide = null;
    target.ivHead = null;

    // Removing each listener drops the reference the anonymous listener holds to the activity.
    flLeftView.setOnClickListener(null);
    flLeftView = null;
    llCancelCallView.setOnClickListener(null);
    llCancelCallView = null;
    ivMinimizeView.setOnClickListener(null);
    ivMinimizeView = null;
  }
}
