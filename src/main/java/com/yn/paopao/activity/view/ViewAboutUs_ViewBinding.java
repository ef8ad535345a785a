/*
 * Wires ViewAboutUs to its layout: the constructor finds each required view, casts the version
 * label into the target's field and sets debouncing click listeners that call the target's
 * handlers. It keeps each clicked view in a field so unbind can remove the listeners and drop
 * every reference.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

/**
 * Keeps target and views so unbind can detach listeners; unbind must run at most once.
 */
public class ViewAboutUs_ViewBinding implements Unbinder {
  private ViewAboutUs target;

  private View viewVersionNumber;
  private View viewSuggestionBack;
  private View viewGiveGoodComment;
  private View viewPrivateAgreement;
  private View viewUserAgreement;
  private View viewHelp;

  @UiThread
  public ViewAboutUs_ViewBinding(ViewAboutUs target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from source; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.tv_version_number, "field 'tvVersionNumber' and method 'onVersionNumberClicked'");
    target.tvVersionNumber = Utils.castView(view, R.id.tv_version_number, "field 'tvVersionNumber'", TintTextView.class);
    viewVersionNumber = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVersionNumberClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_suggestion_back, "method 'onLlSuggestionBackClicked'");
    viewSuggestionBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlSuggestionBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_give_good_comment, "method 'onLlGiveGoodCommentClicked'");
    viewGiveGoodComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlGiveGoodCommentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private_agreement, "method 'onLlPrivateAgreementClicked'");
    viewPrivateAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlPrivateAgreementClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "method 'onLlUserAgreementClicked'");
    viewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlUserAgreementClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onLlHelpClicked'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlHelpClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAboutUs target = this.target;
    // A second call finds target null and throws, so bindings are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so later calls fail fast even mid-cleanup.
    this.target = null;

    target.tvVersionNumber = null;

    // Removing listeners stops the views from keeping the target reachable after unbinding.
    viewVersionNumber.setOnClickListener(null);
    viewVersionNumber = null;
    viewSuggestionBack.setOnClickListener(null);
    viewSuggestionBack = null;
    viewGiveGoodComment.setOnClickListener(null);
    viewGiveGoodComment = null;
    viewPrivateAgreement.setOnClickListener(null);
    viewPrivateAgreement = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
  }
}
