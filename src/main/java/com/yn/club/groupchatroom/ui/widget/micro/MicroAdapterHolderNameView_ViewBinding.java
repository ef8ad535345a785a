/*
 * Binds the three label views of a MicroAdapterHolderNameView by id and nulls them on unbind;
 * construction throws if any id is missing, and a second unbind throws.
 */
package com.yn.club.groupchatroom.ui.widget.micro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class MicroAdapterHolderNameView_ViewBinding implements Unbinder {
  private MicroAdapterHolderNameView target;

  @UiThread
  public MicroAdapterHolderNameView_ViewBinding(MicroAdapterHolderNameView target) {
    this(target, target);
  }

  @UiThread
  public MicroAdapterHolderNameView_ViewBinding(MicroAdapterHolderNameView target, View source) {
    this.target = target;

    // lay_who_hold is kept as a plain View, so no type check is made for it.
    target.lay_who_hold = Utils.findRequiredView(source, R.id.lay_who_hold, "field 'lay_who_hold'");
    target.tv_who_hold_index = Utils.findRequiredViewAsType(source, R.id.tv_who_hold_index, "field 'tv_who_hold_index'", TextView.class);
    target.tv_who_hold_name = Utils.findRequiredViewAsType(source, R.id.tv_who_hold_name, "field 'tv_who_hold_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroAdapterHolderNameView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay_who_hold = null;
    target.tv_who_hold_index = null;
    target.tv_who_hold_name = null;
  }
}
