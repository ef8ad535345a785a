/*
 * Binds ScreenActivity's annotated view fields to views found by id in a source view, which
 * defaults to the window's decor view. It also attaches a debounced click listener to the back
 * button that calls onClick. unbind nulls those fields and removes the listener. It may run only
 * once, because a second call finds target already null and throws IllegalStateException.
 */
package com.yn.club.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yn.club.R;

public class ScreenActivity_ViewBinding implements Unbinder {
  private ScreenActivity target;

  /**
   * Kept so unbind can detach the click listener after the fields are cleared.
   */
  private View viewIvBack;

  @UiThread
  public ScreenActivity_ViewBinding(ScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenActivity_ViewBinding(final ScreenActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws, and the description string names the field and method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
    viewIvBack = view;
    // The debouncing listener drops rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each lookup also checks that the view has the declared type, so a layout mismatch fails
    // here, not later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TintTextView.class);
    target.mRvScreen = Utils.findRequiredViewAsType(source, R.id.rv_screen, "field 'mRvScreen'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.fl_content_main_tip_nothing, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call hits the exception above.
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRvScreen = null;
    target.mRefreshLayout = null;
    target.emptyView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
