/*
 * Butter Knife binding for LabelListAdapter's row holder: finds the required iv_item_text TextView
 * in the row view and assigns it; unbind nulls that field and throws if it is called a second
 * time.
 */
package com.yn.club.rq.userlabel.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class LabelListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private LabelListAdapter.ItemViewHolder target;

  @UiThread
  public LabelListAdapter$ItemViewHolder_ViewBinding(LabelListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_item_text = Utils.findRequiredViewAsType(source, R.id.iv_item_text, "field 'iv_item_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_text = null;
  }
}
