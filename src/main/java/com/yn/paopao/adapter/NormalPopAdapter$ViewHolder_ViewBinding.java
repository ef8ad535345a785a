/*
 * Connects a NormalPopAdapter row holder to its description text view. The constructor finds
 * R.id.tv_des in the source view and stores it on the holder. unbind clears that field and drops
 * the stored holder.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

public class NormalPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NormalPopAdapter.ViewHolder target;

  @UiThread
  public NormalPopAdapter$ViewHolder_ViewBinding(NormalPopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalPopAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;
  }
}
