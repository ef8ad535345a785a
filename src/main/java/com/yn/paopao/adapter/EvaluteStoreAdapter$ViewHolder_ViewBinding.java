/*
 * Binds the view with id iv_store into EvaluteStoreAdapter.ViewHolder.ivStore, failing if it is
 * missing or not an ImageView, and nulls the field on unbind. Unbind works once per binding, since
 * the stored target is cleared and a second call throws.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class EvaluteStoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluteStoreAdapter.ViewHolder target;

  @UiThread
  public EvaluteStoreAdapter$ViewHolder_ViewBinding(EvaluteStoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluteStoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStore = null;
  }
}
