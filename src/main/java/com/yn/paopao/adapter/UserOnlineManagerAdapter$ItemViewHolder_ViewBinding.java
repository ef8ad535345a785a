/*
 * Wires the five row views of a UserOnlineManagerAdapter.ItemViewHolder to the views found by
 * resource id in an inflated row, and clears those references again when unbind is called.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.base.ui.widget.SexAndAgeView;
import com.yn.paopao.R;

public class UserOnlineManagerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private UserOnlineManagerAdapter.ItemViewHolder target;

  @UiThread
  public UserOnlineManagerAdapter$ItemViewHolder_ViewBinding(UserOnlineManagerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from the row or the view is of another class, so a layout change fails here at bind time.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.sv_view = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'sv_view'", SexAndAgeView.class);
    target.iv_medal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'iv_medal'", ImageView.class);
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOnlineManagerAdapter.ItemViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_name = null;
    target.sv_view = null;
    target.iv_medal = null;
    target.ivGrade = null;
  }
}
