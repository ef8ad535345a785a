/*
 * Looks up each view of a rank row inside a source view and stores it in the matching field of a
 * MainRankRecyclerAdapter.ViewHolder, then clears those fields again on unbind. The constructor
 * must run before the holder's fields are used, and unbind may be called only once per binding.
 */
package com.yn.club.ranklist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.paopao.widget.FrequencyView;

public class MainRankRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null so that a second unbind can be detected.
   */
  private MainRankRecyclerAdapter.ViewHolder target;

  @UiThread
  public MainRankRecyclerAdapter$ViewHolder_ViewBinding(MainRankRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is by resource id and is cast to the stated type; the text names the holder
    // field for the error raised when a required view is absent or has another type.
    target.ll_main_item = Utils.findRequiredViewAsType(source, R.id.ll_main_item, "field 'll_main_item'", LinearLayout.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.iv_medal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'iv_medal'", ImageView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
    target.flAge = Utils.findRequiredViewAsType(source, R.id.fl_age, "field 'flAge'", ViewGroup.class);
    target.fvCopper = Utils.findRequiredViewAsType(source, R.id.fv_copper, "field 'fvCopper'", FrequencyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRankRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call fails on the check above.
    this.target = null;

    // Dropping the view references leaves the holder without links to the row's views.
    target.ll_main_item = null;
    target.tv_no = null;
    target.iv_img = null;
    target.tv_name = null;
    target.tv_age = null;
    target.iv_medal = null;
    target.tv_money = null;
    target.ivGrade = null;
    target.flAge = null;
    target.fvCopper = null;
  }
}
