/*
 * Binds the rl_sprout_new RecyclerView in the item view into SproutNewBanner.ViewHolder.sproutNew
 * and nulls it on unbind. Binding throws if the view is missing or is not a RecyclerView, and a
 * second unbind throws.
 */
package com.yn.paopao.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class SproutNewBanner$ViewHolder_ViewBinding implements Unbinder {
  private SproutNewBanner.ViewHolder target;

  @UiThread
  public SproutNewBanner$ViewHolder_ViewBinding(SproutNewBanner.ViewHolder target, View source) {
    this.target = target;

    target.sproutNew = Utils.findRequiredViewAsType(source, R.id.rv_sprout_new, "field 'sproutNew'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SproutNewBanner.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sproutNew = null;
  }
}
