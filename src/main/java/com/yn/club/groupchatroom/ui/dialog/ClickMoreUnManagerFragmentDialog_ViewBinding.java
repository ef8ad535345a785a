/*
 * Connects the click handlers of the non-manager menu dialog to five views in its layout, and
 * removes them again. The constructor finds each view by id, which throws if the layout lacks it,
 * attaches a debouncing listener that calls one handler method, and keeps the view in a field. No
 * dialog fields are set, so unbind only clears its own references and listeners; calling it twice
 * throws.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class ClickMoreUnManagerFragmentDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  private ClickMoreUnManagerFragmentDialog target;

  /**
   * Each stored view lets unbind detach its listener without another lookup.
   */
  private View view2131297736;

  private View view2131297712;

  private View view2131297728;

  private View view2131297772;

  private View view2131297474;

  @UiThread
  public ClickMoreUnManagerFragmentDialog_ViewBinding(
      final ClickMoreUnManagerFragmentDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_room_base_info, "method 'roomBaseInfo'");
    view2131297736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roomBaseInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit_room, "method 'quitRoom'");
    view2131297712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quitRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_room, "method 'reportRoom'");
    view2131297728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_room, "method 'shareRoom'");
    view2131297772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    view2131297474 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before touching the listeners sends a repeat call to the check above, rather
    // than calling methods on views already set to null.
    target = null;

    // Removing the listeners drops the views' reference to the dialog.
    view2131297736.setOnClickListener(null);
    view2131297736 = null;
    view2131297712.setOnClickListener(null);
    view2131297712 = null;
    view2131297728.setOnClickListener(null);
    view2131297728 = null;
    view2131297772.setOnClickListener(null);
    view2131297772 = null;
    view2131297474.setOnClickListener(null);
    view2131297474 = null;
  }
}
