/*
 * Binds a ViewRecordVoice's duration label, hold-to-record label and delete icon from the given
 * source view, failing as soon as any of the three is absent. unbind clears the same three fields.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewQualificationCertificationApply$ViewRecordVoice_ViewBinding implements Unbinder {
  private ViewQualificationCertificationApply.ViewRecordVoice target;

  @UiThread
  public ViewQualificationCertificationApply$ViewRecordVoice_ViewBinding(ViewQualificationCertificationApply.ViewRecordVoice target,
      View source) {
    this.target = target;

    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_hold_down_to_record = Utils.findRequiredViewAsType(source, R.id.tv_hold_down_to_record, "field 'tv_hold_down_to_record'", TextView.class);
    target.idDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'idDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewQualificationCertificationApply.ViewRecordVoice target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws instead of
    // touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_duration = null;
    target.tv_hold_down_to_record = null;
    target.idDel = null;
  }
}
