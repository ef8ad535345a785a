/*
 * Binds the certification screen's tip layout and two grid views, one for certified skills and one
 * for uncertified ones, into the target's fields by resource id. No click listeners are attached,
 * so unbind only nulls those three fields. It clears them once and throws on any later call.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewQualificationCertification_ViewBinding implements Unbinder {
  private ViewQualificationCertification target;

  @UiThread
  public ViewQualificationCertification_ViewBinding(ViewQualificationCertification target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view is not of the stated
    // type, so a layout without one of these views fails here, at bind time.
    target.ll_tip_qualification_certificated = Utils.findRequiredViewAsType(source, R.id.ll_tip_qualification_certificated, "field 'll_tip_qualification_certificated'", LinearLayout.class);
    target.gv_qualification_certificated = Utils.findRequiredViewAsType(source, R.id.gv_qualification_certificated, "field 'gv_qualification_certificated'", GridView.class);
    target.gv_qualification_uncertificated = Utils.findRequiredViewAsType(source, R.id.gv_qualification_uncertificated, "field 'gv_qualification_uncertificated'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewQualificationCertification target = this.target;
    // The nulled target marks a completed unbind, so a repeat call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tip_qualification_certificated = null;
    target.gv_qualification_certificated = null;
    target.gv_qualification_uncertificated = null;
  }
}
