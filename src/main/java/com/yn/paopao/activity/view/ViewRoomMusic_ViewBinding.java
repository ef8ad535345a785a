/*
 * Connects a ViewRoomMusic to its layout. The constructor looks up each required view by id,
 * stores it in the matching target field, and installs debounced click listeners that call
 * onClickSwitch and onClickSetMusic. unbind reverses this by nulling the fields and removing both
 * listeners. It works once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewRoomMusic_ViewBinding implements Unbinder {
  private ViewRoomMusic target;

  /**
   * Kept so unbind can remove the click listener from the play/pause button.
   */
  private View view2131296779;

  /**
   * Kept so unbind can remove the click listener from the volume-panel toggle.
   */
  private View view2131296767;

  @UiThread
  public ViewRoomMusic_ViewBinding(final ViewRoomMusic target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view has another type; the description string
    // names the field in that error.
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_voice_operation = Utils.findRequiredViewAsType(source, R.id.ll_voice_operation, "field 'll_voice_operation'", LinearLayout.class);
    target.seekBar_voice = Utils.findRequiredViewAsType(source, R.id.seekBar_voice, "field 'seekBar_voice'", SeekBar.class);
    target.tv_percentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tv_percentage'", TextView.class);
    target.cv_music_operation = Utils.findRequiredViewAsType(source, R.id.cv_music_operation, "field 'cv_music_operation'", CardView.class);
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'iv_switch' and method 'onClickSwitch'");
    target.iv_switch = Utils.castView(view, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
    view2131296779 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself after
    // a handled click, which limits double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitch();
      }
    });
    target.tv_music_name = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'tv_music_name'", TextView.class);
    target.seekBar_music_progress = Utils.findRequiredViewAsType(source, R.id.seekBar_music_progress, "field 'seekBar_music_progress'", SeekBar.class);
    target.tv_music_progress_current = Utils.findRequiredViewAsType(source, R.id.tv_music_progress_current, "field 'tv_music_progress_current'", TextView.class);
    target.tv_music_progress_total = Utils.findRequiredViewAsType(source, R.id.tv_music_progress_total, "field 'tv_music_progress_total'", TextView.class);
    // This view has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_set_music, "method 'onClickSetMusic'");
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetMusic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRoomMusic target = this.target;
    // Makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the views after unbinding.
    target.et_input = null;
    target.tv_title = null;
    target.ll_voice_operation = null;
    target.seekBar_voice = null;
    target.tv_percentage = null;
    target.cv_music_operation = null;
    target.iv_switch = null;
    target.tv_music_name = null;
    target.seekBar_music_progress = null;
    target.tv_music_progress_current = null;
    target.tv_music_progress_total = null;

    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
  }
}
