/*
 * Binds the four widgets of ViewEditAliCount from a source view. Each is stored in its field and
 * given a debounced click listener that calls the matching handler: the account input calls
 * onAliClicked, confirm calls onViewClicked, the name input calls onNameClicked and the number
 * input calls onNumberClicked. unbind clears the fields and listeners and can run only once.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

public class ViewEditAliCount_ViewBinding implements Unbinder {
  private ViewEditAliCount target;

  /**
   * These four fields hold the listener views only so unbind can detach them.
   */
  private View view7f090233;

  private View view7f09048a;

  private View view7f090265;

  private View view7f090282;

  @UiThread
  public ViewEditAliCount_ViewBinding(final ViewEditAliCount target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws during binding, with the field and method
    // named in the message.
    view = Utils.findRequiredView(source, R.id.et_ali_count, "field 'etAliCount' and method 'onAliClicked'");
    target.etAliCount = Utils.castView(view, R.id.et_ali_count, "field 'etAliCount'", EditText.class);
    view7f090233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAliClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    // tvConfirm is cast to TintTextView, so the layout's view with this id must be that type.
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TintTextView.class);
    view7f09048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onNameClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", EditText.class);
    view7f090265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tvNumber' and method 'onNumberClicked'");
    target.tvNumber = Utils.castView(view, R.id.tv_number, "field 'tvNumber'", EditText.class);
    view7f090282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewEditAliCount target = this.target;
    // target is taken and nulled first, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAliCount = null;
    target.tvConfirm = null;
    target.tvName = null;
    target.tvNumber = null;

    // Removing the listeners keeps later taps from reaching the released ViewEditAliCount.
    view7f090233.setOnClickListener(null);
    view7f090233 = null;
    view7f09048a.setOnClickListener(null);
    view7f09048a = null;
    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f090282.setOnClickListener(null);
    view7f090282 = null;
  }
}
