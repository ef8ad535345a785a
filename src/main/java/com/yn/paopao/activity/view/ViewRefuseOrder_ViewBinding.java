package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

/**
 * Binds ViewRefuseOrder's views; tv_ensure is both assigned to a field and wired to
 * onViewClicked().
 */
public class ViewRefuseOrder_ViewBinding implements Unbinder {
  private ViewRefuseOrder target;

  private View tvEnsureView;

  @UiThread
  public ViewRefuseOrder_ViewBinding(final ViewRefuseOrder target, View source) {
    this.target = target;

    View view;
    target.rvReason = Utils.findRequiredViewAsType(source, R.id.rv_reason, "field 'rvReason'", RecyclerView.class);
    target.etOtherReason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'etOtherReason'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TintTextView.class);
    // The description names both the field and the method, so the error raised for a missing view
    // points at both.
    view = Utils.findRequiredView(source, R.id.tv_ensure, "field 'tvEnsure' and method 'onViewClicked'");
    // castView throws if the layout's tv_ensure is not a TintTextView, so the mismatch shows at
    // bind time and not at first use.
    target.tvEnsure = Utils.castView(view, R.id.tv_ensure, "field 'tvEnsure'", TintTextView.class);
    // Kept separately because target.tvEnsure is set to null in unbind() before the listener is
    // cleared.
    tvEnsureView = view;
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
    ViewRefuseOrder target = this.target;
    // Calling unbind() a second time is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReason = null;
    target.etOtherReason = null;
    target.tvNum = null;
    target.tvEnsure = null;

    tvEnsureView.setOnClickListener(null);
    tvEnsureView = null;
  }
}
