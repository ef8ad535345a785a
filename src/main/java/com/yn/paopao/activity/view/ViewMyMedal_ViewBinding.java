/*
 * Binds ViewMyMedal's annotated fields to views looked up under the source view, and sends taps on
 * the purchase button to onClickRechargeAtOnce through a debouncing listener. The constructor does
 * every lookup at once and throws if a required view is missing or has the wrong type. unbind
 * nulls every field and removes the click listener. It works only once, because a second call
 * finds target null and throws IllegalStateException.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasavel.widget.recyclerviewpager.banner.BannerLayout;
import com.yn.paopao.R;
import com.yn.paopao.widget.tablayout.TabLayout;

public class ViewMyMedal_ViewBinding implements Unbinder {
  private ViewMyMedal target;

  /**
   * Kept so that unbind can detach the listener after the target field is cleared.
   */
  private View rechargeAtOnceView;

  @UiThread
  public ViewMyMedal_ViewBinding(final ViewMyMedal target, View source) {
    this.target = target;

    View view;
    target.view_banner = Utils.findRequiredViewAsType(source, R.id.view_banner, "field 'view_banner'", BannerLayout.class);
    target.view_banner_tab = Utils.findRequiredViewAsType(source, R.id.view_banner_tab, "field 'view_banner_tab'", TabLayout.class);
    target.scroll_view_tab = Utils.findRequiredViewAsType(source, R.id.scroll_view_tab, "field 'scroll_view_tab'", HorizontalScrollView.class);
    target.recycler_medal_detail = Utils.findRequiredViewAsType(source, R.id.recycler_medal_detail, "field 'recycler_medal_detail'", RecyclerView.class);
    target.tv_bottom_tips1 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tips1, "field 'tv_bottom_tips1'", TextView.class);
    target.tv_bottom_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tips2, "field 'tv_bottom_tips2'", TextView.class);
    // The button is found as a plain View so that one reference serves both the typed field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_recharge_at_once, "field 'btn_recharge_at_once' and method 'onClickRechargeAtOnce'");
    target.btn_recharge_at_once = Utils.castView(view, R.id.btn_recharge_at_once, "field 'btn_recharge_at_once'", TextView.class);
    rechargeAtOnceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRechargeAtOnce();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewMyMedal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.view_banner = null;
    target.view_banner_tab = null;
    target.scroll_view_tab = null;
    target.recycler_medal_detail = null;
    target.tv_bottom_tips1 = null;
    target.tv_bottom_tips2 = null;
    target.btn_recharge_at_once = null;

    rechargeAtOnceView.setOnClickListener(null);
    rechargeAtOnceView = null;
  }
}
