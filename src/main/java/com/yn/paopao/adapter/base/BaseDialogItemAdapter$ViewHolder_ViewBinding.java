/*
 * Connects a BaseDialogItemAdapter.ViewHolder to its row view: the constructor stores the row's
 * tv_content view in the holder's tvContent field, and unbind drops that reference and the holder,
 * and may run only once.
 */
package com.yn.paopao.adapter.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

public class BaseDialogItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaseDialogItemAdapter.ViewHolder target;

  @UiThread
  public BaseDialogItemAdapter$ViewHolder_ViewBinding(BaseDialogItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException, naming tvContent, if the row lacks tv_content or that view is
    // not a TintTextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDialogItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
