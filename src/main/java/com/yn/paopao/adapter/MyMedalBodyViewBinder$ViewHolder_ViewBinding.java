/*
 * Connects the medal body holder's list view and duration text to their ids in the row layout, and
 * clears them on unbind. Both lookups are type-checked and fail when a view is missing or of the
 * wrong class.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class MyMedalBodyViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private MyMedalBodyViewBinder.ViewHolder target;

  @UiThread
  public MyMedalBodyViewBinder$ViewHolder_ViewBinding(MyMedalBodyViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.rv_my_medal_sold = Utils.findRequiredViewAsType(source, R.id.rv_my_medal_sold, "field 'rv_my_medal_sold'", RecyclerView.class);
    target.tv_usage_duration = Utils.findRequiredViewAsType(source, R.id.tv_usage_duration, "field 'tv_usage_duration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMedalBodyViewBinder.ViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_my_medal_sold = null;
    target.tv_usage_duration = null;
  }
}
