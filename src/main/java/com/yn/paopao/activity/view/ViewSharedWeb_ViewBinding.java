/*
 * Connects ViewSharedWeb's annotated fields and its back click when binding and detaches them in
 * unbind. The constructor fails fast through Utils.findRequired* if tv_title, webview_container or
 * tv_toolbar_back is missing from source, and unbind may run only once, because a second call
 * throws IllegalStateException.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewSharedWeb_ViewBinding implements Unbinder {
  private ViewSharedWeb target;

  private View viewBack;

  @UiThread
  public ViewSharedWeb_ViewBinding(final ViewSharedWeb target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mWebViewContainer = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'mWebViewContainer'", FrameLayout.class);
    viewBack = Utils.findRequiredView(source, R.id.tv_toolbar_back, "method 'onClickBack'");
    // The debouncing listener drops rapid repeat taps before calling onClickBack.
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewSharedWeb target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views makes any later unbind hit the guard above.
    this.target = null;

    target.tv_title = null;
    target.mWebViewContainer = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
