/*
 * Connects a ViewPagerRank to its three rank tab views. Each tab is found once, stored in the
 * matching target field and given a debounced listener that calls its click method. unbind
 * reverses this once, clearing the fields and removing the listeners.
 */
package com.yn.paopao.fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewPagerRank_ViewBinding implements Unbinder {
  private ViewPagerRank target;

  private View view2131297713;

  private View view2131297718;

  private View view2131297714;

  @UiThread
  public ViewPagerRank_ViewBinding(final ViewPagerRank target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and throws if the id is missing. castView then checks that the same
    // view is a TextView, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_rank_all, "field 'rankAll' and method 'allClicked'");
    target.rankAll = Utils.castView(view, R.id.tv_rank_all, "field 'rankAll'", TextView.class);
    view2131297713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank_week, "field 'rankWeek' and method 'weekClicked'");
    target.rankWeek = Utils.castView(view, R.id.tv_rank_week, "field 'rankWeek'", TextView.class);
    view2131297718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weekClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank_hour, "field 'tvRankHour' and method 'onTvRankHourClicked'");
    target.tvRankHour = Utils.castView(view, R.id.tv_rank_hour, "field 'tvRankHour'", TextView.class);
    view2131297714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRankHourClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerRank target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target must not touch its tab fields. Removing the listeners below also drops
    // their reference to the target.
    target.rankAll = null;
    target.rankWeek = null;
    target.tvRankHour = null;

    view2131297713.setOnClickListener(null);
    view2131297713 = null;
    view2131297718.setOnClickListener(null);
    view2131297718 = null;
    view2131297714.setOnClickListener(null);
    view2131297714 = null;
  }
}
