/*
 * Connects a PagerHotTalkAdapter.ItemViewHolder to the five views of one hot-talk item. The
 * constructor finds each view by id in source and stores it in the holder, and unbind, allowed
 * only once, clears the holder fields and drops the holder reference.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

public class PagerHotTalkAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private PagerHotTalkAdapter.ItemViewHolder target;

  @UiThread
  public PagerHotTalkAdapter$ItemViewHolder_ViewBinding(PagerHotTalkAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageViewWithCorner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TintTextView.class);
    // Field names and ids differ here: tvDesc comes from tv_title, tvRenqi from tv_popularity and
    // tvNumber from tv_num. A missing id or a wrong view type throws an exception that names the
    // field.
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvDesc'", TintTextView.class);
    target.tvRenqi = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'tvRenqi'", TintTextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNumber'", TintTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagerHotTalkAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvName = null;
    target.tvDesc = null;
    target.tvRenqi = null;
    target.tvNumber = null;
  }
}
