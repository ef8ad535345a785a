/*
 * Binds the ability banner's holder to its list and see-all views by id, and unbind clears both
 * fields; a second unbind throws.
 */
package com.yn.paopao.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class UserPowerBanner$ViewHolder_ViewBinding implements Unbinder {
  private UserPowerBanner.ViewHolder target;

  @UiThread
  public UserPowerBanner$ViewHolder_ViewBinding(UserPowerBanner.ViewHolder target, View source) {
    this.target = target;

    // The view under rv_power must be a RecyclerView or this typed lookup fails.
    target.power = Utils.findRequiredViewAsType(source, R.id.rv_power, "field 'power'", RecyclerView.class);
    target.seeAll = Utils.findRequiredViewAsType(source, R.id.tv_see_all, "field 'seeAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPowerBanner.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.power = null;
    target.seeAll = null;
  }
}
