/*
 * Connects ViewLocatedCity's city label and grid to their layout views by id, and releases them on
 * unbind.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

public class ViewLocatedCity_ViewBinding implements Unbinder {
  private ViewLocatedCity target;

  @UiThread
  public ViewLocatedCity_ViewBinding(ViewLocatedCity target, View source) {
    this.target = target;

    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TintTextView.class);
    target.rlCitys = Utils.findRequiredViewAsType(source, R.id.rl_citys, "field 'rlCitys'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewLocatedCity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.rlCitys = null;
  }
}
