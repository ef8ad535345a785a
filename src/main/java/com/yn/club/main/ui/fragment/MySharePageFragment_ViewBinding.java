/*
 * Binds the header avatar, tab strip, pager and create button of a MySharePageFragment with
 * ButterKnife, and routes clicks on the avatar and create button to its onClick. unbind nulls the
 * four fields, removes both listeners, and throws if the bindings were already cleared.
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

public class MySharePageFragment_ViewBinding implements Unbinder {
  private MySharePageFragment target;

  private View view7f08015a;
  private View view7f0800f9;

  @UiThread
  public MySharePageFragment_ViewBinding(final MySharePageFragment target, View source) {
    this.target = target;

    View view;
    // The avatar both fills mIvHeadMe and takes clicks, so it is found once as a View, cast, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_head_me, "field 'mIvHeadMe' and method 'onClick'");
    target.mIvHeadMe = Utils.castView(view, R.id.iv_head_me, "field 'mIvHeadMe'", ImageViewWithCorner.class);
    view7f08015a = view;
    // Clicks are debounced before reaching onClick, which tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTlContainerTabs = Utils.findRequiredViewAsType(source, R.id.tl_container_tabs, "field 'mTlContainerTabs'", TabLayout.class);
    target.mVpContainerPages = Utils.findRequiredViewAsType(source, R.id.vp_container_pages, "field 'mVpContainerPages'", StaticViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_create, "field 'ivCreate' and method 'onClick'");
    target.ivCreate = Utils.castView(view, R.id.iv_create, "field 'ivCreate'", AppCompatImageView.class);
    view7f0800f9 = view;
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
    MySharePageFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeadMe = null;
    target.mTlContainerTabs = null;
    target.mVpContainerPages = null;
    target.ivCreate = null;

    // Detaching listeners stops the views from calling into the fragment after unbind.
    view7f08015a.setOnClickListener(null);
    view7f08015a = null;
    view7f0800f9.setOnClickListener(null);
    view7f0800f9 = null;
  }
}
