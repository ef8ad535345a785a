/*
 * Binds the rl_comment RecyclerView into UserCommentBanner.ViewHolder.rlComment and nulls it on
 * unbind. Binding throws if the view is missing or has another type, and a second unbind throws.
 */
package com.yn.paopao.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class UserCommentBanner$ViewHolder_ViewBinding implements Unbinder {
  private UserCommentBanner.ViewHolder target;

  @UiThread
  public UserCommentBanner$ViewHolder_ViewBinding(UserCommentBanner.ViewHolder target,
      View source) {
    this.target = target;

    target.rlComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rlComment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCommentBanner.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlComment = null;
  }
}
