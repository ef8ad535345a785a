/*
 * Binds the dialog's title TextView and grid RecyclerView into its fields, and unbind clears both.
 * findRequiredViewAsType throws if an id is missing or has another view type, and its message
 * names the field.
 */
package com.yn.club.rq.userlabel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class InterestSelectFragmentDialog_ViewBinding implements Unbinder {
  private InterestSelectFragmentDialog target;

  @UiThread
  public InterestSelectFragmentDialog_ViewBinding(InterestSelectFragmentDialog target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvContain = Utils.findRequiredViewAsType(source, R.id.rv_contain, "field 'mRvContain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestSelectFragmentDialog target = this.target;
    // Nulling target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvContain = null;
  }
}
