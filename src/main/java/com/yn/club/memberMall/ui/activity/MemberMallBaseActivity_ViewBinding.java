/*
 * Connects MemberMallBaseActivity's annotated fields to views found under a source view, which
 * defaults to the window's decor view. Clicks on the back and backpack views are routed to the
 * activity's onClick through debouncing listeners. unbind reverses this exactly once: it nulls
 * every field, detaches both listeners and throws if it is called again.
 */
package com.yn.club.memberMall.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.yn.club.R;
import com.yn.paopao.widget.tablayout.TabLayout;

public class MemberMallBaseActivity_ViewBinding implements Unbinder {
  private MemberMallBaseActivity target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131297456;

  private View view2131297833;

  @UiThread
  public MemberMallBaseActivity_ViewBinding(MemberMallBaseActivity target) {
    // Looks the views up from the decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberMallBaseActivity_ViewBinding(final MemberMallBaseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the source or the view is not of the
    // expected type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.save, "field 'mTvRight'", TextView.class);
    target.mTlContain = Utils.findRequiredViewAsType(source, R.id.tl_container_tabs, "field 'mTlContain'", TabLayout.class);
    target.mVgHeaderContain = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'mVgHeaderContain'", ViewGroup.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mIvHeadwear = Utils.findRequiredViewAsType(source, R.id.iv_head_wear, "field 'mIvHeadwear'", SVGAImageView.class);
    target.mVpContain = Utils.findRequiredViewAsType(source, R.id.vp_container_pages_membermall, "field 'mVpContain'", ViewPager.class);
    target.banner_bg = Utils.findRequiredViewAsType(source, R.id.banner_bg, "field 'banner_bg'", ImageView.class);
    // tv_backpack is both a field and a click target, so it is found once, cast for the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_backpack, "field 'tv_backpack' and method 'onClick'");
    target.tv_backpack = Utils.castView(view, R.id.tv_backpack, "field 'tv_backpack'", TextView.class);
    view2131297456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is only a click target and gets no field.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_white, "method 'onClick'");
    view2131297833 = view;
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
    MemberMallBaseActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTlContain = null;
    target.mVgHeaderContain = null;
    target.mIvHeader = null;
    target.mIvHeadwear = null;
    target.mVpContain = null;
    target.banner_bg = null;
    target.tv_backpack = null;

    // Listeners are removed so the views no longer call into the released activity.
    view2131297456.setOnClickListener(null);
    view2131297456 = null;
    view2131297833.setOnClickListener(null);
    view2131297833 = null;
  }
}
