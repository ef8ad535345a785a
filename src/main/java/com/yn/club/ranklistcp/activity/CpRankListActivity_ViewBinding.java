/*
 * Binds CpRankListActivity's views for ButterKnife. The constructor finds the pager and the two
 * tab TextViews under the source view, stores them in the activity's fields, and sends clicks on
 * both tabs and the back button to the activity's onClick. It keeps each clicked view so that
 * unbind can remove the listeners and clear the activity's fields; after that the binding can't be
 * used again.
 */
package com.yn.club.ranklistcp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class CpRankListActivity_ViewBinding implements Unbinder {
  private CpRankListActivity target;

  private View view2131297502;

  private View view2131297501;

  private View view2131296598;

  @UiThread
  public CpRankListActivity_ViewBinding(CpRankListActivity target) {
    // Searches from the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CpRankListActivity_ViewBinding(final CpRankListActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or of the wrong type, findRequiredViewAsType throws an exception that
    // names the field, instead of leaving the field null.
    target.vp_cp_view_paper = Utils.findRequiredViewAsType(source, R.id.vp_cp_view_paper, "field 'vp_cp_view_paper'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_cp_week, "field 'tv_cp_week' and method 'onClick'");
    target.tv_cp_week = Utils.castView(view, R.id.tv_cp_week, "field 'tv_cp_week'", TextView.class);
    view2131297502 = view;
    // ButterKnife's debouncing listener ignores a click that comes too soon after the one before
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cp_total, "field 'tv_cp_total' and method 'onClick'");
    target.tv_cp_total = Utils.castView(view, R.id.tv_cp_total, "field 'tv_cp_total'", TextView.class);
    view2131297501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button gets only a click listener and no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296598 = view;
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
    CpRankListActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_cp_view_paper = null;
    target.tv_cp_week = null;
    target.tv_cp_total = null;

    // Removing the listeners stops these views from calling the activity after unbind.
    view2131297502.setOnClickListener(null);
    view2131297502 = null;
    view2131297501.setOnClickListener(null);
    view2131297501 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
  }
}
