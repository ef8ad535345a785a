/*
 * Binds MoreTopicActivity's tab bar and view pager fields to views found under a source view;
 * unbind clears them again. The one-argument constructor searches the window's whole decor view.
 * Each lookup fails with an exception naming the field when the view is missing or of the wrong
 * type.
 */
package com.yn.club.moretopic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.paopao.widget.tablayout.TabLayout;

public class MoreTopicActivity_ViewBinding implements Unbinder {
  private MoreTopicActivity target;

  @UiThread
  public MoreTopicActivity_ViewBinding(MoreTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreTopicActivity_ViewBinding(final MoreTopicActivity target, View source) {
    this.target = target;

    target.tlContainerTabs = Utils.findRequiredViewAsType(source, R.id.tl_container_tabs, "field 'tlContainerTabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTopicActivity target = this.target;
    // A second unbind throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlContainerTabs = null;
    target.viewPager = null;
  }
}
