/*
 * Assigns the six row views of UserUpMicroWaitingByQueueAdapter.ItemViewHolder from an inflated
 * row by resource id, failing at bind time when a required id is missing or of the wrong class,
 * and clears every reference on unbind.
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

public class UserUpMicroWaitingByQueueAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private UserUpMicroWaitingByQueueAdapter.ItemViewHolder target;

  @UiThread
  public UserUpMicroWaitingByQueueAdapter$ItemViewHolder_ViewBinding(
      UserUpMicroWaitingByQueueAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // tv_sex_age is bound as a SexAndAgeView, so the layout must use that widget under this id.
    target.tv_sex_age = Utils.findRequiredViewAsType(source, R.id.tv_sex_age, "field 'tv_sex_age'", SexAndAgeView.class);
    target.iv_medal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'iv_medal'", ImageView.class);
    // The invite button is the view the adapter shows only to room managers or the creator.
    target.tv_make_another_hold_micro_together = Utils.findRequiredViewAsType(source, R.id.tv_make_another_hold_micro_together, "field 'tv_make_another_hold_micro_together'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserUpMicroWaitingByQueueAdapter.ItemViewHolder target = this.target;
    // Unbinding a second time throws, since target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_index = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_sex_age = null;
    target.iv_medal = null;
    target.tv_make_another_hold_micro_together = null;
  }
}
