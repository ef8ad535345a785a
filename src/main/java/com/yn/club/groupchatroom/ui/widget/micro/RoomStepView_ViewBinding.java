/*
 * Connects a RoomStepView to its layout: each child view is found by id and stored in the view's
 * fields, and the three step areas get click listeners that forward to clickStep. unbind undoes
 * both, clearing the fields and detaching the listeners, and can succeed only once.
 */
package com.yn.club.groupchatroom.ui.widget.micro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class RoomStepView_ViewBinding implements Unbinder {
  private RoomStepView target;

  /**
   * Kept so unbind can remove the click listener from the first step area after the target's
   * fields are cleared; the next two fields do the same for the other two areas.
   */
  private View view2131296822;

  private View view2131296823;

  private View view2131296824;

  @UiThread
  public RoomStepView_ViewBinding(RoomStepView target) {
    // The view itself serves as the search root, since RoomStepView is a View holding its own
    // layout.
    this(target, target);
  }

  @UiThread
  public RoomStepView_ViewBinding(final RoomStepView target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the exception thrown when the id is missing or the view
    // has the wrong type.
    target.tv_step1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tv_step1'", TextView.class);
    target.tv_step2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tv_step2'", TextView.class);
    target.tv_step3 = Utils.findRequiredViewAsType(source, R.id.tv_step3, "field 'tv_step3'", TextView.class);
    target.view_line_step1 = Utils.findRequiredView(source, R.id.view_line_step1, "field 'view_line_step1'");
    target.view_line_step2 = Utils.findRequiredView(source, R.id.view_line_step2, "field 'view_line_step2'");
    target.view_line_step3 = Utils.findRequiredView(source, R.id.view_line_step3, "field 'view_line_step3'");
    view = Utils.findRequiredView(source, R.id.lay_click_step1, "field 'lay_click_step1' and method 'clickStep'");
    target.lay_click_step1 = view;
    view2131296822 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, before clickStep
    // applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStep(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_click_step2, "field 'lay_click_step2' and method 'clickStep'");
    target.lay_click_step2 = view;
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStep(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_click_step3, "field 'lay_click_step3' and method 'clickStep'");
    target.lay_click_step3 = view;
    view2131296824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStep(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomStepView target = this.target;
    // A second call finds target already null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_step1 = null;
    target.tv_step2 = null;
    target.tv_step3 = null;
    target.view_line_step1 = null;
    target.view_line_step2 = null;
    target.view_line_step3 = null;
    target.lay_click_step1 = null;
    target.lay_click_step2 = null;
    target.lay_click_step3 = null;

    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296824.setOnClickListener(null);
    view2131296824 = null;
  }
}
