/*
 * Connects TwoButtonDialog's title, description, confirm and cancel fields to views by id and sets
 * them back to null on unbind; a second unbind throws.
 */
package com.yn.paopao.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class TwoButtonDialog_ViewBinding implements Unbinder {
  private TwoButtonDialog target;

  /**
   * Searches the dialog's decor view; the dialog itself binds against its inflated layout instead.
   */
  @UiThread
  public TwoButtonDialog_ViewBinding(TwoButtonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TwoButtonDialog_ViewBinding(TwoButtonDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view type differs, so any replacement layout
    // given to the dialog must hold all four ids as TextViews.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoButtonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvEnsure = null;
    target.tvCancel = null;
  }
}
