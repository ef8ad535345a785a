/*
 * Binds a WaitForReceiptActivity's view fields to views in its layout and routes taps on the
 * cancel view to the activity's onViewClicked. The constructor looks up each required view under a
 * root view and stores it on the activity. unbind reverses this by clearing those fields and the
 * click listener, and it can succeed only once.
 */
package com.yn.club.soundquality.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WaitForReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs. Null afterwards marks the bindings as already cleared.
   */
  private WaitForReceiptActivity target;

  /**
   * Kept so that unbind can remove the listener from the cancel view.
   */
  private View tvCancelView;

  @UiThread
  public WaitForReceiptActivity_ViewBinding(WaitForReceiptActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitForReceiptActivity_ViewBinding(WaitForReceiptActivity target, View source) {
    this.target = target;

    target.viewProgressBar = Utils.findRequiredView(source, R.id.view_progress_bar, "field 'viewProgressBar'");
    target.tvWaitTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_time, "field 'tvWaitTime'", TintTextView.class);
    target.ivAnimotion = Utils.findRequiredViewAsType(source, R.id.iv_animotion, "field 'ivAnimotion'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvGetWomanNumber = Utils.findRequiredViewAsType(source, R.id.tv_get_woman_number, "field 'tvGetWomanNumber'", TintTextView.class);
    // The listener is a DebouncingOnClickListener, which filters out rapid repeat taps before they
    // reach onViewClicked.
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitForReceiptActivity target = this.target;
    // A second call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewProgressBar = null;
    target.tvWaitTime = null;
    target.ivAnimotion = null;
    target.ivHead = null;
    target.tvGetWomanNumber = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
