/*
 * Binds the views of a GangupPageFragment layout into the fragment's fields with ButterKnife and
 * wires three clickable images to the fragment's single onClick handler. The constructor runs on
 * the UI thread against an inflated source view. unbind reverses it by nulling the fields and
 * detaching the listeners it kept references to, and it may be called only once.
 */
package com.yn.club.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yn.club.R;
import com.yn.club.base.ui.widget.NavBarTitle;
import com.yn.paopao.widget.tablayout.TabLayout;
import com.youth.banner.Banner;

public class GangupPageFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null value here means the bindings are
   * already cleared, which makes a second unbind throw.
   */
  private GangupPageFragment target;

  /**
   * The three clickable views are held only so unbind can remove their listeners; iv_head and
   * iv_room have no matching field on the fragment.
   */
  private View view7f0800f3;
  private View view7f08015a;
  private View view7f080189;

  @UiThread
  public GangupPageFragment_ViewBinding(final GangupPageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or holds another view type, naming the field in
    // the message, so a layout mismatch shows up at bind time.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mVgGangupIcon = Utils.findRequiredViewAsType(source, R.id.banner_icon, "field 'mVgGangupIcon'", LinearLayout.class);
    target.mTlContain = Utils.findRequiredViewAsType(source, R.id.tl_container_tabs, "field 'mTlContain'", TabLayout.class);
    target.mVpContain = Utils.findRequiredViewAsType(source, R.id.vp_container_pages_gangup, "field 'mVpContain'", ViewPager.class);
    target.mNavrTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'mNavrTitle'", NavBarTitle.class);
    target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRlRefresh'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // iv_search both fills a field and takes clicks, so it is found once as a plain View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view7f080189 = view;
    // The debouncing listener filters rapid repeat clicks; all three views forward to the same
    // onClick, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_head, "method 'onClick'");
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_room, "method 'onClick'");
    view7f08015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GangupPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mVgGangupIcon = null;
    target.mTlContain = null;
    target.mVpContain = null;
    target.mNavrTitle = null;
    target.mRlRefresh = null;
    target.recycler_view = null;
    target.iv_search = null;

    // Removing listeners stops the detached views from calling into the fragment through the
    // anonymous classes that capture it.
    view7f080189.setOnClickListener(null);
    view7f080189 = null;
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
    view7f08015a.setOnClickListener(null);
    view7f08015a = null;
  }
}
