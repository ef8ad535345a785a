/*
 * Binds the level screen's seven views from a root view into `ViewMyLevel`'s package-visible
 * fields by resource id. `unbind` nulls them all and works only once; it throws
 * `IllegalStateException` on a repeat call. No click listeners are set here, so only the field
 * references need clearing.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewMyLevel_ViewBinding implements Unbinder {
  private ViewMyLevel target;

  @UiThread
  public ViewMyLevel_ViewBinding(ViewMyLevel target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view is of another type, rather
    // than later at first use.
    target.iv_level_img = Utils.findRequiredViewAsType(source, R.id.iv_level_img, "field 'iv_level_img'", ImageView.class);
    target.pb_progress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pb_progress'", ProgressBar.class);
    target.tv_current_level = Utils.findRequiredViewAsType(source, R.id.tv_current_level, "field 'tv_current_level'", TextView.class);
    target.tv_next_level = Utils.findRequiredViewAsType(source, R.id.tv_next_level, "field 'tv_next_level'", TextView.class);
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    target.privilege = Utils.findRequiredViewAsType(source, R.id.rl_privilege, "field 'privilege'", RecyclerView.class);
    target.tvTopLever = Utils.findRequiredViewAsType(source, R.id.tv_top_lever, "field 'tvTopLever'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewMyLevel target = this.target;
    // Because `target` is nulled before the fields, a second call throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_level_img = null;
    target.pb_progress = null;
    target.tv_current_level = null;
    target.tv_next_level = null;
    target.tv_explain = null;
    target.privilege = null;
    target.tvTopLever = null;
  }
}
