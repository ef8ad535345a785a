/*
 * A ButterKnife binding that looks up three views by id under a source view and assigns them to
 * RoomHornView's package-visible fields. unbind() nulls those fields again.
 */
package com.yn.paopao.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class RoomHornView_ViewBinding implements Unbinder {
  private RoomHornView target;

  @UiThread
  public RoomHornView_ViewBinding(RoomHornView target) {
    // Uses the target itself as the root to search.
    this(target, target);
  }

  @UiThread
  public RoomHornView_ViewBinding(RoomHornView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type; the string names
    // the field in that error.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomHornView target = this.target;
    // target is nulled on the next line, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_name = null;
    target.tv_content = null;
  }
}
