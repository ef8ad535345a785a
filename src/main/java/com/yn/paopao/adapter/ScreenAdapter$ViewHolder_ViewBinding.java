/*
 * Looks up a ScreenAdapter row's title text and nested RecyclerView by id and assigns them to the
 * holder, then nulls them on unbind. unbind throws if the bindings were already cleared.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ScreenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenAdapter.ViewHolder target;

  @UiThread
  public ScreenAdapter$ViewHolder_ViewBinding(ScreenAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing or mistyped view fails here with a message naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlRecy = Utils.findRequiredViewAsType(source, R.id.rl_recy, "field 'rlRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlRecy = null;
  }
}
