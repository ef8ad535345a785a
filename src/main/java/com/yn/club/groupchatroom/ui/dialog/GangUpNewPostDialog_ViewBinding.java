/*
 * Binds GangUpNewPostDialog's cancel icon, form container, game type list, two input fields and
 * post button by id from the dialog's root view. Taps on the cancel icon and the post button go to
 * onCancelClick and onPostClick through debouncing listeners. unbind is valid once: it nulls the
 * six view fields on the dialog, removes both listeners and throws if called again.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class GangUpNewPostDialog_ViewBinding implements Unbinder {
  private GangUpNewPostDialog target;

  /**
   * Both View fields exist so unbind can remove the listeners set in the constructor.
   */
  private View ivCancelView;

  private View tvPostView;

  @UiThread
  public GangUpNewPostDialog_ViewBinding(final GangUpNewPostDialog target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong class in castView, fails here with an exception that
    // quotes the description string.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel' and method 'onCancelClick'");
    target.mIvCancel = Utils.castView(view, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
    target.mLlGangUpContain = Utils.findRequiredViewAsType(source, R.id.ll_gangup_contain, "field 'mLlGangUpContain'", LinearLayout.class);
    target.mRvGameType = Utils.findRequiredViewAsType(source, R.id.rv_game_type, "field 'mRvGameType'", RecyclerView.class);
    target.mEtPopleCount = Utils.findRequiredViewAsType(source, R.id.ed_pople_count, "field 'mEtPopleCount'", EditText.class);
    target.mEtGameDes = Utils.findRequiredViewAsType(source, R.id.ed_pople_des, "field 'mEtGameDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'mTvPost' and method 'onPostClick'");
    target.mTvPost = Utils.castView(view, R.id.tv_post, "field 'mTvPost'", TextView.class);
    tvPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPostClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GangUpNewPostDialog target = this.target;
    // target is nulled right after this check, so any second unbind throws instead of touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCancel = null;
    target.mLlGangUpContain = null;
    target.mRvGameType = null;
    target.mEtPopleCount = null;
    target.mEtGameDes = null;
    target.mTvPost = null;

    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvPostView.setOnClickListener(null);
    tvPostView = null;
  }
}
