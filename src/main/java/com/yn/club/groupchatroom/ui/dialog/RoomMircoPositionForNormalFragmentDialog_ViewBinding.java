/*
 * Wires RoomMircoPositionForNormalFragmentDialog to its layout. The constructor fills the title
 * field and attaches debounced listeners that call invite, reward, watchProfile and cancel on the
 * dialog, keeping those four views so unbind can detach them. A missing id throws during binding,
 * and a second unbind throws because the target has already been cleared.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class RoomMircoPositionForNormalFragmentDialog_ViewBinding implements Unbinder {
  private RoomMircoPositionForNormalFragmentDialog target;

  private View inviteView;

  private View rewardView;

  private View watchProfileView;

  private View cancelView;

  @UiThread
  public RoomMircoPositionForNormalFragmentDialog_ViewBinding(
      RoomMircoPositionForNormalFragmentDialog target, View source) {
    this.target = target;

    // Only the title becomes a field on the dialog; the four clickable views are kept solely in
    // this binding.
    target.tv_title_micro_holder_operation = Utils.findRequiredViewAsType(source, R.id.tv_title_micro_holder_operation, "field 'tv_title_micro_holder_operation'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'invite'");
    inviteView = view;
    // Debouncing means a rapid double tap runs invite once, so the callback and the dismiss are
    // not repeated.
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
    RoomMircoPositionForNormalFragmentDialog target = this.target;
    // unbind is valid once per binding; clearing target below makes a repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_micro_holder_operation = null;

    // Listeners are removed before the references are dropped, so clicks on the old views no
    // longer reach the dialog.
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
