/*
 * Binds the ten views of a rank row into RankRecyclerAdapter.ItemViewHolder and releases them
 * again. Each view is found in the source by id and checked against its type, so an item_rank
 * layout missing one of these ids fails when the holder is created. unbind nulls every field and
 * throws if it is called a second time.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.base.ui.widget.SexAndAgeView;
import com.yn.paopao.R;

public class RankRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RankRecyclerAdapter.ItemViewHolder target;

  @UiThread
  public RankRecyclerAdapter$ItemViewHolder_ViewBinding(RankRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ll_main_item = Utils.findRequiredViewAsType(source, R.id.ll_main_item, "field 'll_main_item'", LinearLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.iv_trophy = Utils.findRequiredViewAsType(source, R.id.iv_trophy, "field 'iv_trophy'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_medal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'iv_medal'", ImageView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // The field ivGrade is bound from the id iv_grade; the field name and the id differ here.
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
    // Typed only as ViewGroup, so any container class in the layout matches.
    target.fl_number_layout = Utils.findRequiredViewAsType(source, R.id.fl_number_layout, "field 'fl_number_layout'", ViewGroup.class);
    // The field mSexView comes from the id sv_view.
    target.mSexView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'mSexView'", SexAndAgeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankRecyclerAdapter.ItemViewHolder target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main_item = null;
    target.tv_no = null;
    target.iv_trophy = null;
    target.iv_img = null;
    target.tv_name = null;
    target.iv_medal = null;
    target.tv_money = null;
    target.ivGrade = null;
    target.fl_number_layout = null;
    target.mSexView = null;
  }
}
