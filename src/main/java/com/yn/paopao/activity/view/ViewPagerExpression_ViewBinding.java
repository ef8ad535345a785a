/*
 * Binds ViewPagerExpression's frame and emoticon picker fields from the layout. Each lookup throws
 * if the id is absent or the view has the wrong type, and the message names the field. unbind
 * clears both fields, and a second call throws because the first one nulled target.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;
import com.yn.paopao.widget.emoji.EmoticonPickerView;

public class ViewPagerExpression_ViewBinding implements Unbinder {
  private ViewPagerExpression target;

  @UiThread
  public ViewPagerExpression_ViewBinding(ViewPagerExpression target, View source) {
    this.target = target;

    target.fl_pager_expression_main = Utils.findRequiredViewAsType(source, R.id.fl_pager_expression_main, "field 'fl_pager_expression_main'", FrameLayout.class);
    target.emoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticonPickerView, "field 'emoticonPickerView'", EmoticonPickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerExpression target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_pager_expression_main = null;
    target.emoticonPickerView = null;
  }
}
