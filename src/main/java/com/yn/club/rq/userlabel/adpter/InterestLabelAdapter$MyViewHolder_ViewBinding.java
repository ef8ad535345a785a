/*
 * Butter Knife binding for the interest-label row holder: it finds the required tv_content
 * TextView in the row view and stores it in mTvContent. unbind nulls that field and throws if it
 * is called again.
 */
package com.yn.club.rq.userlabel.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class InterestLabelAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private InterestLabelAdapter.MyViewHolder target;

  @UiThread
  public InterestLabelAdapter$MyViewHolder_ViewBinding(InterestLabelAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestLabelAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
