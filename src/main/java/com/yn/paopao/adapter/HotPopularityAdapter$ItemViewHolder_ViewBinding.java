/*
 * Assigns the five views of a popularity row (title, image, name, popularity label and number) to
 * HotPopularityAdapter.ItemViewHolder. Each lookup fails when the id is missing or the view is not
 * of the listed class. Unbind sets all five fields back to null. The target reference is cleared
 * on the first unbind, so calling it again throws IllegalStateException.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class HotPopularityAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HotPopularityAdapter.ItemViewHolder target;

  @UiThread
  public HotPopularityAdapter$ItemViewHolder_ViewBinding(HotPopularityAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPopularity = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'tvPopularity'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotPopularityAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvPopularity = null;
    target.tvNum = null;
  }
}
