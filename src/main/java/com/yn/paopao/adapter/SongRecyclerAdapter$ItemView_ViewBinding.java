/*
 * Connects a SongRecyclerAdapter row's name, author, play button, playing indicator and progress
 * bar to its holder by id, and routes play-button clicks to the holder's switchSong. unbind clears
 * the fields, removes the click listener and throws if called twice.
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

public class SongRecyclerAdapter$ItemView_ViewBinding implements Unbinder {
  private SongRecyclerAdapter.ItemView target;

  /**
   * Kept so unbind can detach the click listener from the same view after the holder's own field
   * is nulled.
   */
  private View ivPlayView;

  @UiThread
  public SongRecyclerAdapter$ItemView_ViewBinding(final SongRecyclerAdapter.ItemView target,
      View source) {
    this.target = target;

    View view;
    target.tv_song_name = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tv_song_name'", TextView.class);
    target.tv_song_author = Utils.findRequiredViewAsType(source, R.id.tv_song_author, "field 'tv_song_author'", TextView.class);
    // Fetched once as a plain View so one lookup serves both the typed field and the click
    // listener. castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'iv_play' and method 'switchSong'");
    target.iv_play = Utils.castView(view, R.id.iv_switch, "field 'iv_play'", ImageView.class);
    ivPlayView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one has been
    // handled.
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
    SongRecyclerAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_song_name = null;
    target.tv_song_author = null;
    target.iv_play = null;
    target.fv_state_playing = null;
    target.pb_progress = null;

    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
  }
}
