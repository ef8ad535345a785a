/*
 * Wires the four views of an AmusementPageListAdapter.Holdler row to the holder's fields, and
 * unbind clears them again, as a ButterKnife Unbinder. The constructor runs on the UI thread
 * against the row's inflated view. After that, unbind may be called once.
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

public class AmusementPageListAdapter$Holdler_ViewBinding implements Unbinder {
  private AmusementPageListAdapter.Holdler target;

  @UiThread
  public AmusementPageListAdapter$Holdler_ViewBinding(AmusementPageListAdapter.Holdler target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view is of another class.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvOnlineNum = Utils.findRequiredViewAsType(source, R.id.tv_online_num, "field 'mTvOnlineNum'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmusementPageListAdapter.Holdler target = this.target;
    // The field is nulled right after this check, so a second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvType = null;
    target.mTvOnlineNum = null;
    target.mTvName = null;
  }
}
