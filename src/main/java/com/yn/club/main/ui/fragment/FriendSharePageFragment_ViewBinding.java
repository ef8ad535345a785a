/*
 * Finds FriendSharePageFragment's four views in the inflated layout and assigns them to its
 * fields. Clicks on the avatar and the create button are routed to the fragment's onClick. The two
 * clickable views are also kept in fields, so that unbind can remove their listeners. unbind nulls
 * the fragment's view fields and may run only once, throwing IllegalStateException on a second
 * call.
 */
package com.yn.club.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.club.base.ui.widget.StaticViewPager;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;
import com.yn.paopao.widget.tablayout.TabLayout;

public class FriendSharePageFragment_ViewBinding implements Unbinder {
  private FriendSharePageFragment target;

  private View ivHeadMeView;

  private View ivCreateView;

  @UiThread
  public FriendSharePageFragment_ViewBinding(final FriendSharePageFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, so the same view instance gets
    // both; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.iv_head_me, "field 'mIvHeadMe' and method 'onClick'");
    target.mIvHeadMe = Utils.castView(view, R.id.iv_head_me, "field 'mIvHeadMe'", ImageViewWithCorner.class);
    ivHeadMeView = view;
    // Uses ButterKnife's debouncing listener, which ignores a further click arriving before its
    // reset has run, so a quick double tap yields a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views take no clicks, so only their fields are set.
    target.mTlContainerTabs = Utils.findRequiredViewAsType(source, R.id.tl_container_tabs, "field 'mTlContainerTabs'", TabLayout.class);
    target.mVpContainerPages = Utils.findRequiredViewAsType(source, R.id.vp_container_pages, "field 'mVpContainerPages'", StaticViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_create, "field 'ivCreate' and method 'onClick'");
    target.ivCreate = Utils.castView(view, R.id.iv_create, "field 'ivCreate'", AppCompatImageView.class);
    ivCreateView = view;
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
    FriendSharePageFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeadMe = null;
    target.mTlContainerTabs = null;
    target.mVpContainerPages = null;
    target.ivCreate = null;

    // Listeners are detached before the view references are dropped, so these views no longer call
    // into the fragment after unbinding.
    ivHeadMeView.setOnClickListener(null);
    ivHeadMeView = null;
    ivCreateView.setOnClickListener(null);
    ivCreateView = null;
  }
}
