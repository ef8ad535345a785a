/*
 * Connects the medal header holder's bought-medal list view and empty tip to their ids, and clears
 * both on unbind. Each lookup is checked against the expected class.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class MyMedalHeaderViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private MyMedalHeaderViewBinder.ViewHolder target;

  @UiThread
  public MyMedalHeaderViewBinder$ViewHolder_ViewBinding(MyMedalHeaderViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.ry_medal_bought = Utils.findRequiredViewAsType(source, R.id.ry_medal_bought, "field 'ry_medal_bought'", RecyclerView.class);
    // The tip is typed only as ViewGroup, so any container layout in the XML fits.
    target.ll_tip_no_medal_bought = Utils.findRequiredViewAsType(source, R.id.ll_tip_no_medal_bought, "field 'll_tip_no_medal_bought'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMedalHeaderViewBinder.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_medal_bought = null;
    target.ll_tip_no_medal_bought = null;
  }
}
