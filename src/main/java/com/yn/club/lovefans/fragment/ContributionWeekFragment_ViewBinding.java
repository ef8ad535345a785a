/*
 * Wires ContributionWeekFragment's three view fields to views found by id in a source view, and
 * sets them back to null on unbind.
 */
package com.yn.club.lovefans.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class ContributionWeekFragment_ViewBinding implements Unbinder {
  private ContributionWeekFragment target;

  @UiThread
  public ContributionWeekFragment_ViewBinding(ContributionWeekFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequired lookups throw when an id is missing from source, and the quoted
    // field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.fl_content_main_tip_nothing = Utils.findRequiredView(source, R.id.fl_content_main_tip_nothings, "field 'fl_content_main_tip_nothing'");
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributionWeekFragment target = this.target;
    // target is cleared before the fields, so a second unbind call fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fl_content_main_tip_nothing = null;
    target.tv_tip = null;
  }
}
