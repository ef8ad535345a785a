/*
 * Connects OneButtonDialog's title, description and confirm fields to views by id and sets them
 * back to null on unbind.
 */
package com.yn.paopao.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;
import com.yn.paopao.widget.cornerviews.CusTomTextView;

public class OneButtonDialog_ViewBinding implements Unbinder {
  private OneButtonDialog target;

  /**
   * Searches the dialog's whole window through its decor view, which holds the views only after
   * content has been set.
   */
  @UiThread
  public OneButtonDialog_ViewBinding(OneButtonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneButtonDialog_ViewBinding(OneButtonDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TintTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TintTextView.class);
    target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_ensure, "field 'tvEnsure'", CusTomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneButtonDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvEnsure = null;
  }
}
