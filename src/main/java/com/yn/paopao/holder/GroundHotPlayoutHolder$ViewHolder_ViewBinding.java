/*
 * ButterKnife binding for the speed-dating and play card holder. It looks up the two images and
 * two labels, and routes taps on the images through debounced listeners to speedDating() and
 * play(). unbind() clears those fields and listeners again.
 */
package com.yn.paopao.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvelio.www.viewlibrary.MFSRoundedRectangleImageView;
import com.yn.paopao.R;

public class GroundHotPlayoutHolder$ViewHolder_ViewBinding implements Unbinder {
  private GroundHotPlayoutHolder.ViewHolder target;

  private View viewSpeedDating;

  private View viewPlay;

  @UiThread
  public GroundHotPlayoutHolder$ViewHolder_ViewBinding(GroundHotPlayoutHolder.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so the layout and the holder fields
    // must stay in step.
    view = Utils.findRequiredView(source, R.id.iv_speed_dating, "field 'ivSpeedDating' and method 'speedDating'");
    target.ivSpeedDating = Utils.castView(view, R.id.iv_speed_dating, "field 'ivSpeedDating'", MFSRoundedRectangleImageView.class);
    // The clickable view is kept so unbind() can remove its listener later.
    viewSpeedDating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.speedDating();
      }
    });
    target.tvSpeedDating = Utils.findRequiredViewAsType(source, R.id.tv_speed_dating, "field 'tvSpeedDating'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'play'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", MFSRoundedRectangleImageView.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.play();
      }
    });
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroundHotPlayoutHolder.ViewHolder target = this.target;
    // A second unbind() fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpeedDating = null;
    target.tvSpeedDating = null;
    target.ivSwitch = null;
    target.tvPlay = null;

    // Clearing the listeners drops the references to the holder that the anonymous click handlers
    // hold.
    viewSpeedDating.setOnClickListener(null);
    viewSpeedDating = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
  }
}
