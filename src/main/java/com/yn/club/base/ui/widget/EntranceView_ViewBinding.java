/*
 * Binds EntranceView's banner, list and list container fields to views found by id in the inflated
 * layout, and clears them on unbind. The single-argument constructor searches inside the target
 * view itself.
 */
package com.yn.club.base.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.youth.banner.Banner;

public class EntranceView_ViewBinding implements Unbinder {
  private EntranceView target;

  @UiThread
  public EntranceView_ViewBinding(EntranceView target) {
    this(target, target);
  }

  @UiThread
  public EntranceView_ViewBinding(EntranceView target, View source) {
    this.target = target;

    // Each lookup fails at bind time when the id is missing or of a different type, rather than
    // leaving a null field.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.rlAc = Utils.findRequiredViewAsType(source, R.id.rl_ac, "field 'rlAc'", RecyclerView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.ll_rl_layout, "field 'rlLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntranceView target = this.target;
    // A second unbind throws because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.rlAc = null;
    target.rlLayout = null;
  }
}
