/*
 * Connects WinningRecordFragment to its layout: the constructor finds the list, the empty-state
 * panel and its text, and wires the close button to target.click through a debouncing listener.
 * unbind clears those fields and detaches the listener, and it throws if called a second time.
 */
package com.yn.club.groupchatroom.ui.dialog.goldenegg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class WinningRecordFragment_ViewBinding implements Unbinder {
  private WinningRecordFragment target;

  /**
   * Kept only so unbind can remove the close button's listener.
   */
  private View closeView;

  @UiThread
  public WinningRecordFragment_ViewBinding(final WinningRecordFragment target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.nomessage = Utils.findRequiredViewAsType(source, R.id.nomessage, "field 'nomessage'", LinearLayout.class);
    target.nomessageText = Utils.findRequiredViewAsType(source, R.id.nomessageText, "field 'nomessageText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WinningRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared on the first unbind, so a repeat call throws at the check above.
    this.target = null;

    target.recycler_view = null;
    target.nomessage = null;
    target.nomessageText = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
