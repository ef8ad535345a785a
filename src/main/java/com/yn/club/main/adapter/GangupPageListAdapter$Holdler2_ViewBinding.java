/*
 * Binds the six view fields of a Holdler2 list holder to the views with matching ids inside an
 * inflated item layout, and clears them again. The constructor does every lookup at once against
 * the source view, and unbind later releases the holder's references to those views.
 */
package com.yn.club.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class GangupPageListAdapter$Holdler2_ViewBinding implements Unbinder {
  private GangupPageListAdapter.Holdler2 target;

  @UiThread
  public GangupPageListAdapter$Holdler2_ViewBinding(GangupPageListAdapter.Holdler2 target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so the
    // layout must keep these ids and view types.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvOnlineNum = Utils.findRequiredViewAsType(source, R.id.tv_online_num, "field 'mTvOnlineNum'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.tv_join = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tv_join'", TextView.class);
    target.gray = Utils.findRequiredViewAsType(source, R.id.gray, "field 'gray'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GangupPageListAdapter.Holdler2 target = this.target;
    // The null target doubles as the already-unbound marker, so a second unbind call throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvType = null;
    target.mTvOnlineNum = null;
    target.mTvName = null;
    target.tv_join = null;
    target.gray = null;
  }
}
