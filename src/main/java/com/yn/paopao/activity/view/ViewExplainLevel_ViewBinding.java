/*
 * Looks up ViewExplainLevel's two text views and its RecyclerView in a source view and stores them
 * in its fields; no click listeners are attached.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewExplainLevel_ViewBinding implements Unbinder {
  private ViewExplainLevel target;

  @UiThread
  public ViewExplainLevel_ViewBinding(ViewExplainLevel target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlExplain = Utils.findRequiredViewAsType(source, R.id.rl_explain, "field 'rlExplain'", RecyclerView.class);
    target.tvHow = Utils.findRequiredViewAsType(source, R.id.tv_how, "field 'tvHow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewExplainLevel target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.rlExplain = null;
    target.tvHow = null;
  }
}
