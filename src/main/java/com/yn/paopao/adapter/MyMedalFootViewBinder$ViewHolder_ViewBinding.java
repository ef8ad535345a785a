/*
 * Connects the medal footer holder's privilege list view to its id, and clears it on unbind. The
 * lookup is type-checked, so a missing or non-RecyclerView view fails at bind time.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class MyMedalFootViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private MyMedalFootViewBinder.ViewHolder target;

  @UiThread
  public MyMedalFootViewBinder$ViewHolder_ViewBinding(MyMedalFootViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.ry_medal_privilege = Utils.findRequiredViewAsType(source, R.id.ry_medal_privilege, "field 'ry_medal_privilege'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMedalFootViewBinder.ViewHolder target = this.target;
    // A repeated unbind throws, since the first call nulls target before clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_medal_privilege = null;
  }
}
