/*
 * Connects ViewAppointment to its layout. The constructor fills its four view fields, and the
 * filter image's click goes through a debounced listener to onViewClicked. unbind clears the
 * fields, removes that listener and throws if it is called a second time.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewAppointment_ViewBinding implements Unbinder {
  private ViewAppointment target;

  /**
   * Holds the filter image so unbind can remove its click listener.
   */
  private View view2131296754;

  @UiThread
  public ViewAppointment_ViewBinding(final ViewAppointment target, View source) {
    this.target = target;

    View view;
    target.tlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tlTab'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Looked up as a plain View, so no type check or cast is applied.
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAppointment target = this.target;
    // Once the bindings have been cleared, another unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTab = null;
    target.ivScreen = null;
    target.viewPager = null;
    target.loadingView = null;

    // Removing the listener drops its reference to the target before the stored view is released.
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
  }
}
