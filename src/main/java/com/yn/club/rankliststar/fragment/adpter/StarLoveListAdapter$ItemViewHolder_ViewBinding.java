/*
 * Connects the view fields of a StarLoveListAdapter.ItemViewHolder to the views in one row, and
 * later releases them. The constructor looks up each of the seven ids under the given root with
 * Utils.findRequiredViewAsType, which throws if a view is absent or of another type. unbind must
 * follow a successful bind and may run only once per binding.
 */
package com.yn.club.rankliststar.fragment.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class StarLoveListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private StarLoveListAdapter.ItemViewHolder target;

  @UiThread
  public StarLoveListAdapter$ItemViewHolder_ViewBinding(StarLoveListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.iv_img0 = Utils.findRequiredViewAsType(source, R.id.iv_img0, "field 'iv_img0'", ImageView.class);
    target.iv_img1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
    target.tv_name0 = Utils.findRequiredViewAsType(source, R.id.tv_name0, "field 'tv_name0'", TextView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.iv_gift_img = Utils.findRequiredViewAsType(source, R.id.iv_gift_img, "field 'iv_gift_img'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarLoveListAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target null and throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tv_index = null;
    target.iv_img0 = null;
    target.iv_img1 = null;
    target.tv_name0 = null;
    target.tv_name1 = null;
    target.iv_gift_img = null;
    target.tv_time = null;
  }
}
