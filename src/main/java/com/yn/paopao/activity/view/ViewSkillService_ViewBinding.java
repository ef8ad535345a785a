/*
 * Binds ViewSkillService's four views and three click handlers to the inflated source, and undoes
 * all of it in unbind. Any missing required id throws during construction through
 * Utils.findRequired*. The three clickable views are kept in fields so unbind can detach their
 * listeners, and calling unbind after the bindings are cleared throws IllegalStateException.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewSkillService_ViewBinding implements Unbinder {
  private ViewSkillService target;

  private View viewInvite;

  private View viewBack;

  private View viewBaseInfo;

  @UiThread
  public ViewSkillService_ViewBinding(final ViewSkillService target, View source) {
    this.target = target;

    View view;
    target.ivHeaderImg = Utils.findRequiredViewAsType(source, R.id.iv_header_img, "field 'ivHeaderImg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // ll_invite is both a field and a click target, so it is looked up once and then cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_invite, "field 'llInvite' and method 'onViewClicked'");
    target.llInvite = Utils.castView(view, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    viewInvite = view;
    // The debounced listener forwards to onViewClicked and drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    viewBack = Utils.findRequiredView(source, R.id.tv_toolbar_back, "method 'onClickBack'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    viewBaseInfo = Utils.findRequiredView(source, R.id.ll_base_info, "method 'onClickBaseInfo'");
    viewBaseInfo.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBaseInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewSkillService target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the guard above.
    this.target = null;

    target.ivHeaderImg = null;
    target.tvName = null;
    target.tvDesc = null;
    target.llInvite = null;

    // Each stored clickable view loses its listener before its reference is dropped.
    viewInvite.setOnClickListener(null);
    viewInvite = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBaseInfo.setOnClickListener(null);
    viewBaseInfo = null;
  }
}
