/*
 * Connects a PutForwardAdapter.ViewHolder to the four views of one withdraw item. The constructor
 * finds each view by id in source and stores it in the holder, and a missing id or a wrong view
 * class throws an exception that names the field. unbind, allowed only once, clears those fields
 * and drops the holder reference.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;
import com.yn.paopao.widget.cornerviews.CusTomTextView;

public class PutForwardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PutForwardAdapter.ViewHolder target;

  @UiThread
  public PutForwardAdapter$ViewHolder_ViewBinding(PutForwardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCz = Utils.findRequiredViewAsType(source, R.id.tv_cz, "field 'tvCz'", CusTomTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TintTextView.class);
    target.tvPpNumber = Utils.findRequiredViewAsType(source, R.id.tv_pp_number, "field 'tvPpNumber'", TintTextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PutForwardAdapter.ViewHolder target = this.target;
    // Once target is null, a second unbind has nothing to clear and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCz = null;
    target.tvTitle = null;
    target.tvPpNumber = null;
    target.rlBg = null;
  }
}
