/*
 * Connects the recent-visitors holder to its list view. The constructor looks the list up by id
 * and stores it in the holder, and unbind sets it back to null.
 */
package com.yn.paopao.holder.personalhomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class RecentVisitorsBanner$ViewHolder_ViewBinding implements Unbinder {
  private RecentVisitorsBanner.ViewHolder target;

  @UiThread
  public RecentVisitorsBanner$ViewHolder_ViewBinding(RecentVisitorsBanner.ViewHolder target,
      View source) {
    this.target = target;

    target.rlRecentVisitors = Utils.findRequiredViewAsType(source, R.id.rl_recent_visitors, "field 'rlRecentVisitors'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentVisitorsBanner.ViewHolder target = this.target;
    // Clearing target before the field makes any later unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRecentVisitors = null;
  }
}
