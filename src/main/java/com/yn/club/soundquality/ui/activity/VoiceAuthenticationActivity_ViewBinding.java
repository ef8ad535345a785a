/*
 * Binds each view the activity needs into its fields and routes clicks on seven views to the
 * matching activity handlers, using ButterKnife's internal helpers. The constructor must run after
 * the activity's layout is set, since every lookup is required and fails when the id is missing.
 * unbind() reverses all of it: it nulls the fields, detaches the listeners and drops its own
 * references, and it may be called only once.
 */
package com.yn.club.soundquality.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class VoiceAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(), which uses null here to detect a second
   * unbind call.
   */
  private VoiceAuthenticationActivity target;

  /**
   * Views kept only so unbind() can detach the click listeners it attached; views with no listener
   * are not stored.
   */
  private View llTopView;
  private View btnRecordVoiceView;
  private View tvRecordVoiceLengthView;
  private View ivDeleteRecordVoiceView;
  private View flRecordVoiceLengthView;
  private View llUploadView;
  private View tvApplyView;

  @UiThread
  public VoiceAuthenticationActivity_ViewBinding(VoiceAuthenticationActivity target) {
    // With no explicit root, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceAuthenticationActivity_ViewBinding(final VoiceAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view and is used in the
    // error raised when the id is not found.
    view = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop' and method 'onLlTopClicked'");
    target.llTop = Utils.castView(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    llTopView = view;
    // Every listener is a DebouncingOnClickListener, which drops rapid repeat clicks before they
    // reach the activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlTopClicked();
      }
    });
    // Views bound without a handler use the combined find-and-cast helper, which also fails on a
    // wrong widget type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageViewWithCorner.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TintTextView.class);
    target.tvLeftDesc = Utils.findRequiredViewAsType(source, R.id.tv_left_desc, "field 'tvLeftDesc'", TintTextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageViewWithCorner.class);
    target.tvRightDesc = Utils.findRequiredViewAsType(source, R.id.tv_right_desc, "field 'tvRightDesc'", TintTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_record_voice, "field 'btnRecordVoice' and method 'onBtnRecordVoiceClicked'");
    target.btnRecordVoice = Utils.castView(view, R.id.btn_record_voice, "field 'btnRecordVoice'", ImageButton.class);
    btnRecordVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRecordVoiceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_voice_length, "field 'tvRecordVoiceLength' and method 'onClickRecordVoiceLength'");
    target.tvRecordVoiceLength = Utils.castView(view, R.id.tv_record_voice_length, "field 'tvRecordVoiceLength'", TextView.class);
    tvRecordVoiceLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecordVoiceLength();
      }
    });
    target.ivPlayingState = Utils.findRequiredViewAsType(source, R.id.iv_playing_state, "field 'ivPlayingState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_record_voice, "field 'ivDeleteRecordVoice' and method 'ivDelRecord'");
    target.ivDeleteRecordVoice = Utils.castView(view, R.id.iv_delete_record_voice, "field 'ivDeleteRecordVoice'", ImageView.class);
    ivDeleteRecordVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivDelRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_record_voice_length, "field 'flRecordVoiceLength' and method 'onFlRecordVoiceLengthClicked'");
    target.flRecordVoiceLength = Utils.castView(view, R.id.fl_record_voice_length, "field 'flRecordVoiceLength'", FrameLayout.class);
    flRecordVoiceLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlRecordVoiceLengthClicked();
      }
    });
    target.tagVoice = Utils.findRequiredViewAsType(source, R.id.tag_voice, "field 'tagVoice'", TagFlowLayout.class);
    // ll_upload and tv_apply have no field on the activity, so they are only looked up for their
    // click handlers.
    view = Utils.findRequiredView(source, R.id.ll_upload, "method 'onLlUploadClicked'");
    llUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlUploadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onTvApplyClicked'");
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvApplyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceAuthenticationActivity target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind throw instead of silently
    // running on stale state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.ivLeft = null;
    target.tvLeft = null;
    target.tvLeftDesc = null;
    target.ivRight = null;
    target.tvRightDesc = null;
    target.btnRecordVoice = null;
    target.tvRecordVoiceLength = null;
    target.ivPlayingState = null;
    target.ivDeleteRecordVoice = null;
    target.flRecordVoiceLength = null;
    target.tagVoice = null;

    // Detaching each listener removes the only link from these views back to the activity's
    // handlers, and the views are then released.
    llTopView.setOnClickListener(null);
    llTopView = null;
    btnRecordVoiceView.setOnClickListener(null);
    btnRecordVoiceView = null;
    tvRecordVoiceLengthView.setOnClickListener(null);
    tvRecordVoiceLengthView = null;
    ivDeleteRecordVoiceView.setOnClickListener(null);
    ivDeleteRecordVoiceView = null;
    flRecordVoiceLengthView.setOnClickListener(null);
    flRecordVoiceLengthView = null;
    llUploadView.setOnClickListener(null);
    llUploadView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
