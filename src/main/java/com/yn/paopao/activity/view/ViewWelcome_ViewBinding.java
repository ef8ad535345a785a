/*
 * Assigns ViewWelcome's banner and enter button from the given root and routes enter clicks to
 * onClickEnter. unbind nulls both fields and detaches the click listener.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;
import com.youth.banner.Banner;

public class ViewWelcome_ViewBinding implements Unbinder {
  private ViewWelcome target;

  /**
   * Kept separately so that unbind can still remove the listener after the target's btn_enter
   * field is nulled.
   */
  private View btnEnterView;

  @UiThread
  public ViewWelcome_ViewBinding(ViewWelcome target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_enter, "field 'btn_enter' and method 'onClickEnter'");
    target.btn_enter = Utils.castView(view, R.id.btn_enter, "field 'btn_enter'", Button.class);
    btnEnterView = view;
    // Debounced, so rapid repeat taps on enter are filtered before they reach onClickEnter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewWelcome target = this.target;
    // A second unbind throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.btn_enter = null;

    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
  }
}
