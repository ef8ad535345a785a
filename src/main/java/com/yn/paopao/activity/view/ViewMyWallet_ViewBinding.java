/*
 * Connects ViewMyWallet to its layout. The constructor looks up the three text views and the
 * withdrawal and recharge buttons, and routes button taps to onTvTxClicked and onTvCzClicked.
 * unbind clears all of these links.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewMyWallet_ViewBinding implements Unbinder {
  private ViewMyWallet target;

  /**
   * The button views are kept so that unbind can remove their listeners.
   */
  private View tvTxView;

  private View tvCzView;

  @UiThread
  public ViewMyWallet_ViewBinding(final ViewMyWallet target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // type, and the message names the field.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPpNumber = Utils.findRequiredViewAsType(source, R.id.tv_pp_number, "field 'tvPpNumber'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tx, "method 'onTvTxClicked'");
    tvTxView = view;
    // The debouncing listener ignores taps that follow too closely after one it has handled, so a
    // fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvTxClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cz, "method 'onTvCzClicked'");
    tvCzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCzClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewMyWallet target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvPpNumber = null;
    target.message = null;

    tvTxView.setOnClickListener(null);
    tvTxView = null;
    tvCzView.setOnClickListener(null);
    tvCzView = null;
  }
}
