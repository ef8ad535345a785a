/*
 * Binds the song row views of RoomAudioForBusinessMenAdapter.ItemView and wires the iv_switch view
 * to call switchSong. The click goes through ButterKnife's DebouncingOnClickListener, which
 * suppresses rapid repeated clicks. unbind nulls the fields and then removes that click listener.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;
import com.yn.paopao.widget.FrequencyView;

public class RoomAudioForBusinessMenAdapter$ItemView_ViewBinding implements Unbinder {
  private RoomAudioForBusinessMenAdapter.ItemView target;

  /**
   * Keeps the switch view so unbind can still detach its listener after target.iv_play has been
   * nulled.
   */
  private View view2131296779;

  @UiThread
  public RoomAudioForBusinessMenAdapter$ItemView_ViewBinding(RoomAudioForBusinessMenAdapter.ItemView target,
      View source) {
    this.target = target;

    View view;
    target.tv_song_name = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tv_song_name'", TextView.class);
    target.tv_song_author = Utils.findRequiredViewAsType(source, R.id.tv_song_author, "field 'tv_song_author'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'iv_play' and method 'switchSong'");
    // Checks that the view found under iv_switch is an ImageView before it is stored in iv_play.
    target.iv_play = Utils.castView(view, R.id.iv_switch, "field 'iv_play'", ImageView.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchSong();
      }
    });
    target.fv_state_playing = Utils.findRequiredViewAsType(source, R.id.fv_state_playing, "field 'fv_state_playing'", FrequencyView.class);
    target.pb_progress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pb_progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomAudioForBusinessMenAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_song_name = null;
    target.tv_song_author = null;
    target.iv_play = null;
    target.fv_state_playing = null;
    target.pb_progress = null;

    // Removing the listener stops the view from calling switchSong on a holder that has been
    // released.
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
  }
}
