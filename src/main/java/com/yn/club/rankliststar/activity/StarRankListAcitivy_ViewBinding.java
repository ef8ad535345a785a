/*
 * Connects the star ranking activity to its layout. It finds the pager and the three labels,
 * assigns them to the activity's fields and sends label clicks to the activity's onClick. It keeps
 * its own references to the clickable views, so unbind can detach their listeners and release both
 * sides.
 */
package com.yn.club.rankliststar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class StarRankListAcitivy_ViewBinding implements Unbinder {
  private StarRankListAcitivy target;

  /**
   * Held separately because unbind clears the activity's fields before it removes these listeners.
   */
  private View rankLoveView;
  private View rankLuckView;
  private View rankMedalView;

  @UiThread
  public StarRankListAcitivy_ViewBinding(StarRankListAcitivy activity) {
    // Uses the window's decor view as the root for every lookup, so the activity's content must
    // already be set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public StarRankListAcitivy_ViewBinding(final StarRankListAcitivy target, View source) {
    this.target = target;

    target.vp_star_view_paper = Utils.findRequiredViewAsType(source, R.id.vp_star_view_paper, "field 'vp_star_view_paper'", ViewPager.class);
    View view;
    // The view is found once as a plain View, cast for the field and reused for the click
    // listener; the error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_rank_love, "field 'tv_rank_love' and method 'onClick'");
    target.tv_rank_love = Utils.castView(view, R.id.tv_rank_love, "field 'tv_rank_love'", TextView.class);
    rankLoveView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank_luck, "field 'tv_rank_luck' and method 'onClick'");
    target.tv_rank_luck = Utils.castView(view, R.id.tv_rank_luck, "field 'tv_rank_luck'", TextView.class);
    rankLuckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank_medal, "field 'tv_rank_medal' and method 'onClick'");
    target.tv_rank_medal = Utils.castView(view, R.id.tv_rank_medal, "field 'tv_rank_medal'", TextView.class);
    rankMedalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StarRankListAcitivy target = this.target;
    // The target reference is cleared at once, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_star_view_paper = null;
    target.tv_rank_love = null;
    target.tv_rank_luck = null;
    target.tv_rank_medal = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    rankLoveView.setOnClickListener(null);
    rankLoveView = null;
    rankLuckView.setOnClickListener(null);
    rankLuckView = null;
    rankMedalView.setOnClickListener(null);
    rankMedalView = null;
  }
}
