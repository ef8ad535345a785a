/*
 * Connects the six option rows of the close-receipt bottom sheet to the matching handlers on a
 * ViewMine.ViewCloseReceipt, and later detaches them. The constructor finds each row in the
 * sheet's root view, keeps a reference to it, and installs a debouncing click listener that
 * forwards to one target method. unbind reverses this: it drops the target, clears every listener
 * and nulls every stored row, and may succeed only once.
 */
package com.yn.paopao.fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewMine$ViewCloseReceipt_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value also marks bindings that are
   * already cleared.
   */
  private ViewMine.ViewCloseReceipt target;

  /**
   * Each stored row is kept only so unbind can remove the listener it was given.
   */
  private View view2131297659;

  private View view2131297845;

  private View view2131297776;

  private View view2131297843;

  private View view2131297670;

  private View view2131297474;

  @UiThread
  public ViewMine$ViewCloseReceipt_ViewBinding(final ViewMine.ViewCloseReceipt target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is absent from source; the
    // quoted text names the handler in that failure message.
    view = Utils.findRequiredView(source, R.id.tv_not_auto_recovery, "method 'onClickNotAutoRecory'");
    view2131297659 = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotAutoRecory();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two_hour, "method 'onClickTwoHour'");
    view2131297845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwoHour();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_six_hour, "method 'onClickSixHour'");
    view2131297776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSixHour();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_twelve_hour, "method 'onClickTwelveHour'");
    view2131297843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwelveHour();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_day, "method 'onClickOneDay'");
    view2131297670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOneDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    view2131297474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind throws here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener releases the anonymous listener that captured target, so the rows no
    // longer hold the sheet's view object.
    view2131297659.setOnClickListener(null);
    view2131297659 = null;
    view2131297845.setOnClickListener(null);
    view2131297845 = null;
    view2131297776.setOnClickListener(null);
    view2131297776 = null;
    view2131297843.setOnClickListener(null);
    view2131297843 = null;
    view2131297670.setOnClickListener(null);
    view2131297670 = null;
    view2131297474.setOnClickListener(null);
    view2131297474 = null;
  }
}
