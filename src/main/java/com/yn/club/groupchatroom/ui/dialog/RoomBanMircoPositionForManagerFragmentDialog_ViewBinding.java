/*
 * Binds the title, open and cancel text views of RoomBanMircoPositionForManagerFragmentDialog by
 * id. Taps on the open and cancel views go to openMicroClik and cancel through debouncing
 * listeners. unbind may run once after construction; it nulls the three fields, removes both
 * listeners and throws on a repeat call.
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

public class RoomBanMircoPositionForManagerFragmentDialog_ViewBinding implements Unbinder {
  private RoomBanMircoPositionForManagerFragmentDialog target;

  /**
   * Held so unbind can remove the listener attached to the open view.
   */
  private View openMicroView;

  private View cancelView;

  @UiThread
  public RoomBanMircoPositionForManagerFragmentDialog_ViewBinding(final RoomBanMircoPositionForManagerFragmentDialog target,
      View source) {
    this.target = target;

    View view;
    target.tv_title_micro_holder_operation = Utils.findRequiredViewAsType(source, R.id.tv_title_micro_holder_operation, "field 'tv_title_micro_holder_operation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_micro, "field 'tv_open_micro' and method 'openMicroClik'");
    target.tv_open_micro = Utils.castView(view, R.id.tv_open_micro, "field 'tv_open_micro'", TextView.class);
    openMicroView = view;
    // Debouncing ignores further taps until the main thread's next pass, so a fast double tap runs
    // the callback and the dismiss only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMicroClik();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'cancel'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomBanMircoPositionForManagerFragmentDialog target = this.target;
    // Checked before clearing, so a repeated unbind fails fast rather than calling
    // setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_micro_holder_operation = null;
    target.tv_open_micro = null;
    target.tv_cancel = null;

    openMicroView.setOnClickListener(null);
    openMicroView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
