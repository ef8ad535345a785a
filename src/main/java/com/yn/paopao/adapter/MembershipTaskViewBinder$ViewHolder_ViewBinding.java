/*
 * Binds a MembershipTaskViewBinder.ViewHolder: the constructor looks up the title, the detail
 * container, the three detail texts and the action button, each required and type-checked, and
 * unbind nulls them. No click listeners are bound here; the holder attaches its own in assign.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class MembershipTaskViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private MembershipTaskViewBinder.ViewHolder target;

  @UiThread
  public MembershipTaskViewBinder$ViewHolder_ViewBinding(MembershipTaskViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.tv_instruction = Utils.findRequiredViewAsType(source, R.id.tv_instruction, "field 'tv_instruction'", TextView.class);
    target.tv_experience_value = Utils.findRequiredViewAsType(source, R.id.tv_experience_value, "field 'tv_experience_value'", TextView.class);
    target.tv_paopao_icon = Utils.findRequiredViewAsType(source, R.id.tv_paopao_icon, "field 'tv_paopao_icon'", TextView.class);
    target.tv_goto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tv_goto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipTaskViewBinder.ViewHolder target = this.target;
    // The guard makes unbind single-use: a second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_detail = null;
    target.tv_instruction = null;
    target.tv_experience_value = null;
    target.tv_paopao_icon = null;
    target.tv_goto = null;
  }
}
