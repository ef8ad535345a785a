/*
 * Butter Knife binding that finds the pager and the dot layout in the activity's views and stores
 * them in the activity's fields, failing if either id is absent; unbind clears both fields.
 */
package com.yn.club.rq.userlabel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.club.base.ui.widget.StaticViewPager;

public class UserLabelActivity_ViewBinding implements Unbinder {
  private UserLabelActivity target;

  @UiThread
  public UserLabelActivity_ViewBinding(UserLabelActivity target) {
    // The decor view is used as the search root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLabelActivity_ViewBinding(UserLabelActivity target, View source) {
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", StaticViewPager.class);
    target.lay_point = Utils.findRequiredView(source, R.id.lay_point, "field 'lay_point'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLabelActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.lay_point = null;
  }
}
