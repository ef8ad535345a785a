/*
 * Fills the three view fields of RoomVisitorHistoryActivity by id from a root view, and sets them
 * back to null on unbind. Each lookup throws if the id is missing or has the wrong type, and names
 * the field in the message.
 */
package com.yn.club.usercenter.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yn.club.R;

public class RoomVisitorHistoryActivity_ViewBinding implements Unbinder {
  private RoomVisitorHistoryActivity target;

  @UiThread
  public RoomVisitorHistoryActivity_ViewBinding(RoomVisitorHistoryActivity target) {
    // The one-argument form searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomVisitorHistoryActivity_ViewBinding(RoomVisitorHistoryActivity target, View source) {
    this.target = target;

    target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRlRefresh'", SmartRefreshLayout.class);
    target.mRvContain = Utils.findRequiredViewAsType(source, R.id.rv_contain, "field 'mRvContain'", RecyclerView.class);
    target.mNothingView = Utils.findRequiredView(source, R.id.fl_content_main_tip_nothing, "field 'mNothingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomVisitorHistoryActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above catches a repeated call.
    this.target = null;

    target.mRlRefresh = null;
    target.mRvContain = null;
    target.mNothingView = null;
  }
}
