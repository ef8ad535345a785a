/*
 * Connects VoicePrivilegeActivity to its layout: it finds each annotated view, casts it into the
 * activity's fields, and attaches click handlers for the back button and the change-price button.
 * The single-argument constructor uses the window's decor view as the search root. unbind reverses
 * the work by clearing the fields and detaching both listeners, and a second unbind call throws.
 */
package com.yn.club.soundquality.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;

/**
 * Keeps the clicked views in fields of its own so unbind can remove their listeners even after the
 * activity's fields are cleared.
 */
public class VoicePrivilegeActivity_ViewBinding implements Unbinder {
  private VoicePrivilegeActivity target;

  private View view2131297479;

  private View view2131297832;

  @UiThread
  public VoicePrivilegeActivity_ViewBinding(VoicePrivilegeActivity target) {
    // Searching from the decor view covers the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoicePrivilegeActivity_ViewBinding(final VoicePrivilegeActivity target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click target, so it is looked up once and reused for
    // both.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_back, "field 'tvToolbarBack' and method 'backClicked'");
    target.tvToolbarBack = Utils.castView(view, R.id.tv_toolbar_back, "field 'tvToolbarBack'", TintTextView.class);
    view2131297832 = view;
    // A debouncing listener suppresses rapid repeated clicks before calling backClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TintTextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", FrameLayout.class);
    target.viewFinish = Utils.findRequiredView(source, R.id.view_finish, "field 'viewFinish'");
    target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", CollapsingToolbarLayout.class);
    target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.mAppbarLayout, "field 'mAppbarLayout'", AppBarLayout.class);
    target.rlTvAchievement = Utils.findRequiredViewAsType(source, R.id.rl_tv_achievement, "field 'rlTvAchievement'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TintTextView.class);
    // The change-price view is bound only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.tv_change_price, "method 'onViewClicked'");
    view2131297479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoicePrivilegeActivity target = this.target;
    // Guards against unbinding twice: the first call nulls target, so any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarBack = null;
    target.tvTitle = null;
    target.toolBar = null;
    target.viewFinish = null;
    target.clHead = null;
    target.mAppbarLayout = null;
    target.rlTvAchievement = null;
    target.tvPrice = null;

    // Listeners are detached so the views stop holding the anonymous listeners, which reference
    // the activity.
    view2131297832.setOnClickListener(null);
    view2131297832 = null;
    view2131297479.setOnClickListener(null);
    view2131297479 = null;
  }
}
