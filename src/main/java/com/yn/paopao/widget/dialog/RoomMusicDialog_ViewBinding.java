/*
 * Connects RoomMusicDialog's name text, volume bar and three image buttons to views by id, and
 * routes the play/pause, next and more taps to the dialog's handler methods. The dialog binds
 * itself, so lookups run against its window's decor view. The three clickable views are kept in
 * fields so unbind can remove their listeners as well as clear the dialog's fields; a second
 * unbind throws.
 */
package com.yn.paopao.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class RoomMusicDialog_ViewBinding implements Unbinder {
  private RoomMusicDialog target;

  /**
   * Held only so unbind can clear the play/pause listener.
   */
  private View view2131296726;

  /**
   * Held only so unbind can clear the next listener.
   */
  private View view2131296709;

  /**
   * Held only so unbind can clear the more listener.
   */
  private View view2131296702;

  @UiThread
  public RoomMusicDialog_ViewBinding(RoomMusicDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomMusicDialog_ViewBinding(final RoomMusicDialog target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mSbVolume = Utils.findRequiredViewAsType(source, R.id.seekBar_music_volume, "field 'mSbVolume'", SeekBar.class);
    // One lookup serves both the field and the click listener; the find and the cast each throw if
    // the view is absent or of the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_play_or_pause, "field 'mIvPlayOrPause' and method 'onPlayOrPauseClick'");
    target.mIvPlayOrPause = Utils.castView(view, R.id.iv_play_or_pause, "field 'mIvPlayOrPause'", ImageView.class);
    view2131296726 = view;
    // The debouncing listener drops rapid repeated taps before passing one on to
    // onPlayOrPauseClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayOrPauseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'mIvNext' and method 'onNextClick'");
    target.mIvNext = Utils.castView(view, R.id.iv_next, "field 'mIvNext'", ImageView.class);
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'OnMoreClick'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnMoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomMusicDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mSbVolume = null;
    target.mIvPlayOrPause = null;
    target.mIvNext = null;
    target.mIvMore = null;

    // Removing the listeners stops the views from keeping the dialog reachable after unbind.
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
  }
}
