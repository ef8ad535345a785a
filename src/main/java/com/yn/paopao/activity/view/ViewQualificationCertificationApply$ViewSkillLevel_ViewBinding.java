/*
 * Finds the cancel view of the skill-level bottom sheet and routes its clicks to
 * ViewSkillLevel.onClickCancel through a debouncing listener. unbind later removes that listener
 * and drops both references.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewQualificationCertificationApply$ViewSkillLevel_ViewBinding implements Unbinder {
  private ViewQualificationCertificationApply.ViewSkillLevel target;

  /**
   * Kept only so that unbind can detach the click listener from the same view it was attached to.
   */
  private View view2131297474;

  @UiThread
  public ViewQualificationCertificationApply$ViewSkillLevel_ViewBinding(final ViewQualificationCertificationApply.ViewSkillLevel target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    view2131297474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewQualificationCertificationApply.ViewSkillLevel target = this.target;
    // A second unbind throws here, before the listener is cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297474.setOnClickListener(null);
    view2131297474 = null;
  }
}
