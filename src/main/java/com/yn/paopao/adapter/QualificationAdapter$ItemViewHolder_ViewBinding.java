/*
 * Binds the three views of a qualification row into QualificationAdapter.ItemViewHolder and
 * releases them again. The constructor finds each view in the source by id and checks its type, so
 * a missing view or a wrong type fails at once with the field's name. unbind nulls the fields and
 * may run only once.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class QualificationAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private QualificationAdapter.ItemViewHolder target;

  @UiThread
  public QualificationAdapter$ItemViewHolder_ViewBinding(QualificationAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualificationAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already nulled and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_name = null;
    target.tv_income = null;
  }
}
