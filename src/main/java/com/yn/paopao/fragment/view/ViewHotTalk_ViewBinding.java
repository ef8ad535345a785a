/*
 * Connects a ViewHotTalk to its layout. The constructor finds each required view by id, stores it
 * in the matching target field, and attaches click listeners that call search() and home(). unbind
 * reverses this: it clears the fields and removes the listeners. Calling it a second time throws.
 */
package com.yn.paopao.fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;
import com.yn.paopao.widget.tablayout.TabLayout;
import com.youth.banner.Banner;

public class ViewHotTalk_ViewBinding implements Unbinder {
  private ViewHotTalk target;

  /**
   * Holds the title view so unbind can detach its click listener.
   */
  private View view2131297825;

  /**
   * Holds the home view so unbind can detach its click listener.
   */
  private View view2131296652;

  @UiThread
  public ViewHotTalk_ViewBinding(final ViewHotTalk target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the description string names the
    // field in that error.
    target.bannerPagers = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerPagers'", Banner.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'toolBar'", RelativeLayout.class);
    target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.mAppbarLayout, "field 'mAppbarLayout'", AppBarLayout.class);
    target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", CollapsingToolbarLayout.class);
    target.finishView = Utils.findRequiredView(source, R.id.view_finish, "field 'finishView'");
    target.tl_container_tabs = Utils.findRequiredViewAsType(source, R.id.tl_container_tabs, "field 'tl_container_tabs'", TabLayout.class);
    target.vp_container_pages = Utils.findRequiredViewAsType(source, R.id.vp_container_pages, "field 'vp_container_pages'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'search'");
    view2131297825 = view;
    // The debouncing listener filters rapid repeated taps before forwarding to target.search().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'home'");
    view2131296652 = view;
    // Same debounced wiring, forwarding taps to target.home().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHotTalk target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call hits the check above.
    this.target = null;

    target.bannerPagers = null;
    target.toolBar = null;
    target.mAppbarLayout = null;
    target.clHead = null;
    target.finishView = null;
    target.tl_container_tabs = null;
    target.vp_container_pages = null;

    // Removing the listener drops its reference to the target.
    view2131297825.setOnClickListener(null);
    view2131297825 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
  }
}
