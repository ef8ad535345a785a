/*
 * Binds a MembershipInfoViewBinder.ViewHolder: finds the avatar, grade icon, experience bar and
 * percentage views plus the two LinearLayout entries, and attaches click listeners that forward
 * taps to the holder's onClickMyMedal and onClickLuckDraw. The two clickable views are kept in
 * fields so unbind can detach their listeners as well as null the holder's fields.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class MembershipInfoViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private MembershipInfoViewBinder.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from the my-medal entry.
   */
  private View view2131296978;

  /**
   * Kept only so unbind can remove the click listener from the luck-draw entry.
   */
  private View view2131296972;

  @UiThread
  public MembershipInfoViewBinder$ViewHolder_ViewBinding(
      final MembershipInfoViewBinder.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.iv_header_img = Utils.findRequiredViewAsType(source, R.id.iv_header_img, "field 'iv_header_img'", ImageView.class);
    target.iv_membership_grade = Utils.findRequiredViewAsType(source, R.id.iv_membership_grade, "field 'iv_membership_grade'", ImageView.class);
    target.pb_exp = Utils.findRequiredViewAsType(source, R.id.pb_exp, "field 'pb_exp'", ProgressBar.class);
    target.tv_percentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tv_percentage'", TextView.class);
    // A plain findRequiredView followed by castView is used because the untyped View is also
    // needed for the listener; the message names both the field and the method for the error if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_my_medal, "field 'll_my_medal' and method 'onClickMyMedal'");
    target.ll_my_medal = Utils.castView(view, R.id.ll_my_medal, "field 'll_my_medal'", LinearLayout.class);
    view2131296978 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap calls onClickMyMedal
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyMedal();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_luck_draw, "field 'll_luck_draw' and method 'onClickLuckDraw'");
    target.ll_luck_draw = Utils.castView(view, R.id.ll_luck_draw, "field 'll_luck_draw'", LinearLayout.class);
    view2131296972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLuckDraw();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipInfoViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_header_img = null;
    target.iv_membership_grade = null;
    target.pb_exp = null;
    target.tv_percentage = null;
    target.ll_my_medal = null;
    target.ll_luck_draw = null;

    // The anonymous listeners capture target, so removing them drops those references to the
    // holder.
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
  }
}
