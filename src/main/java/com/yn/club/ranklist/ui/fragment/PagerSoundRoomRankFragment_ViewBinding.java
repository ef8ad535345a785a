/*
 * Wires PagerSoundRoomRankFragment to its layout and sets up every click target on the ranking
 * page. The constructor binds three period tabs (week, all, hour), the list and its refresh
 * layout, and three podium slots named sliver, gold and copper. Each slot gets an avatar, name,
 * age text, medal, level, value text and a FrequencyView. Clicks from the tabs, the three avatars
 * and three container views are each routed to a separate fragment method through debouncing
 * listeners. unbind nulls all 29 bound fields, detaches all 9 listeners, and may run only once per
 * binding.
 */
package com.yn.club.ranklist.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yn.club.R;
import com.yn.paopao.widget.FrequencyView;
import com.yn.paopao.widget.PPRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PagerSoundRoomRankFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is non-null from construction until unbind, and unbind uses that
   * to detect a second call.
   */
  private PagerSoundRoomRankFragment target;

  /**
   * This field and the eight view fields below it hold every view that received a click listener,
   * so unbind can detach them all, including the three containers that have no field on the
   * fragment.
   */
  private View tvRankWeekView;

  private View tvRankAllView;

  private View tvRankHourView;

  private View ivRankSliverView;

  private View ivRankGoldView;

  private View ivRankCopperView;

  private View llSliverView;

  private View llGoldView;

  private View llCopperView;

  @UiThread
  public PagerSoundRoomRankFragment_ViewBinding(final PagerSoundRoomRankFragment target,
      View source) {
    this.target = target;

    // One local variable is reused for every view that needs both a field and a listener, so each
    // block must store it in its own field before the next lookup overwrites it.
    View view;
    // findRequiredView and castView are split here because the same view feeds a field and a click
    // handler; the combined description names both in any missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_rank_week, "field 'tvRankWeek' and method 'onTvRankWeekClicked'");
    target.tvRankWeek = Utils.castView(view, R.id.tv_rank_week, "field 'tvRankWeek'", TintTextView.class);
    tvRankWeekView = view;
    // Butter Knife's debouncing listener blocks a second click that arrives before the first has
    // been handled, and that block applies across all debounced views, not only this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRankWeekClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank_all, "field 'tvRankAll' and method 'onTvRankAllClicked'");
    target.tvRankAll = Utils.castView(view, R.id.tv_rank_all, "field 'tvRankAll'", TintTextView.class);
    tvRankAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRankAllClicked();
      }
    });
    // The hour tab follows the same pattern as week and all; its click handler is called on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tv_rank_hour, "field 'tvRankHour' and method 'onTvRankHourClicked'");
    target.tvRankHour = Utils.castView(view, R.id.tv_rank_hour, "field 'tvRankHour'", TintTextView.class);
    tvRankHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRankHourClicked();
      }
    });
    // The list and refresh layout are bound as fields only; any click or scroll handling for them
    // has to be set up by the fragment itself.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", PPRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Clicking the silver avatar calls rankSliverClicked, which is a different method from
    // sliverClicked, the handler for the slot's ll_sliver container.
    view = Utils.findRequiredView(source, R.id.iv_rank_sliver, "field 'ivRankSliver' and method 'rankSliverClicked'");
    target.ivRankSliver = Utils.castView(view, R.id.iv_rank_sliver, "field 'ivRankSliver'", CircleImageView.class);
    ivRankSliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rankSliverClicked();
      }
    });
    target.tvNameSliver = Utils.findRequiredViewAsType(source, R.id.tv_name_sliver, "field 'tvNameSliver'", TintTextView.class);
    // The silver slot's age view is stored in sexSliver, while the gold and copper age views use
    // the svAge prefix, so code that handles all three slots must use these field names as they
    // are.
    target.sexSliver = Utils.findRequiredViewAsType(source, R.id.sv_age_sliver, "field 'sexSliver'", TextView.class);
    target.ivMedalSliver = Utils.findRequiredViewAsType(source, R.id.iv_medal_sliver, "field 'ivMedalSliver'", ImageView.class);
    target.ivLevelSliver = Utils.findRequiredViewAsType(source, R.id.iv_level_sliver, "field 'ivLevelSliver'", ImageView.class);
    target.tvValueSliver = Utils.findRequiredViewAsType(source, R.id.tv_value_sliver, "field 'tvValueSliver'", TintTextView.class);
    // The gold slot repeats the silver pattern: its avatar calls rankGoldClicked and the views
    // below fill the gold name, age, medal, level and value fields.
    view = Utils.findRequiredView(source, R.id.iv_rank_gold, "field 'ivRankGold' and method 'rankGoldClicked'");
    target.ivRankGold = Utils.castView(view, R.id.iv_rank_gold, "field 'ivRankGold'", CircleImageView.class);
    ivRankGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rankGoldClicked();
      }
    });
    target.tvNameGold = Utils.findRequiredViewAsType(source, R.id.tv_name_gold, "field 'tvNameGold'", TintTextView.class);
    target.svAgeGold = Utils.findRequiredViewAsType(source, R.id.sv_age_gold, "field 'svAgeGold'", TextView.class);
    target.ivMedalGold = Utils.findRequiredViewAsType(source, R.id.iv_medal_gold, "field 'ivMedalGold'", ImageView.class);
    target.ivLevelGold = Utils.findRequiredViewAsType(source, R.id.iv_level_gold, "field 'ivLevelGold'", ImageView.class);
    target.tvValueGold = Utils.findRequiredViewAsType(source, R.id.tv_value_gold, "field 'tvValueGold'", TintTextView.class);
    // The copper slot repeats the same pattern, with its avatar calling rankCopperClicked.
    view = Utils.findRequiredView(source, R.id.iv_rank_copper, "field 'ivRankCopper' and method 'rankCopperClicked'");
    target.ivRankCopper = Utils.castView(view, R.id.iv_rank_copper, "field 'ivRankCopper'", CircleImageView.class);
    ivRankCopperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rankCopperClicked();
      }
    });
    target.tvNameCopper = Utils.findRequiredViewAsType(source, R.id.tv_name_copper, "field 'tvNameCopper'", TintTextView.class);
    target.svAgeCopper = Utils.findRequiredViewAsType(source, R.id.sv_age_copper, "field 'svAgeCopper'", TextView.class);
    target.ivMedalCopper = Utils.findRequiredViewAsType(source, R.id.iv_medal_copper, "field 'ivMedalCopper'", ImageView.class);
    target.ivLevelCopper = Utils.findRequiredViewAsType(source, R.id.iv_level_copper, "field 'ivLevelCopper'", ImageView.class);
    target.tvValueCopper = Utils.findRequiredViewAsType(source, R.id.tv_value_copper, "field 'tvValueCopper'", TintTextView.class);
    // The collapsing toolbar, app bar and center container are bound as fields only, with no
    // listeners.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.mAppbarLayout, "field 'mAppbarLayout'", AppBarLayout.class);
    target.flCenter = Utils.findRequiredViewAsType(source, R.id.fl_center, "field 'flCenter'", ViewGroup.class);
    // One FrequencyView is bound for each podium slot; these are also fields only.
    target.fvGold = Utils.findRequiredViewAsType(source, R.id.fv_gold, "field 'fvGold'", FrequencyView.class);
    target.fvSliver = Utils.findRequiredViewAsType(source, R.id.fv_sliver, "field 'fvSliver'", FrequencyView.class);
    target.fvCopper = Utils.findRequiredViewAsType(source, R.id.fv_copper, "field 'fvCopper'", FrequencyView.class);
    // The three slot containers are bound for their click methods only and have no fragment field,
    // so the binding's own reference is the only way to detach their listeners later.
    view = Utils.findRequiredView(source, R.id.ll_sliver, "method 'sliverClicked'");
    llSliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sliverClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gold, "method 'goldClicked'");
    llGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goldClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copper, "method 'copperClicked'");
    llCopperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copperClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PagerSoundRoomRankFragment target = this.target;
    // A repeated unbind throws here instead of calling setOnClickListener on view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding drops its reference to the fragment before the
    // individual fields are reset.
    this.target = null;

    // Nulling every field stops the fragment from keeping references to views after its layout is
    // torn down; any fragment code that runs later must expect these to be null.
    target.tvRankWeek = null;
    target.tvRankAll = null;
    target.tvRankHour = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivRankSliver = null;
    target.tvNameSliver = null;
    target.sexSliver = null;
    target.ivMedalSliver = null;
    target.ivLevelSliver = null;
    target.tvValueSliver = null;
    target.ivRankGold = null;
    target.tvNameGold = null;
    target.svAgeGold = null;
    target.ivMedalGold = null;
    target.ivLevelGold = null;
    target.tvValueGold = null;
    target.ivRankCopper = null;
    target.tvNameCopper = null;
    target.svAgeCopper = null;
    target.ivMedalCopper = null;
    target.ivLevelCopper = null;
    target.tvValueCopper = null;
    target.collapsingToolbarLayout = null;
    target.mAppbarLayout = null;
    target.flCenter = null;
    target.fvGold = null;
    target.fvSliver = null;
    target.fvCopper = null;

    // Each listener is detached because the anonymous listeners capture the fragment, and each
    // view reference is then dropped so the binding holds no views either.
    tvRankWeekView.setOnClickListener(null);
    tvRankWeekView = null;
    tvRankAllView.setOnClickListener(null);
    tvRankAllView = null;
    tvRankHourView.setOnClickListener(null);
    tvRankHourView = null;
    ivRankSliverView.setOnClickListener(null);
    ivRankSliverView = null;
    ivRankGoldView.setOnClickListener(null);
    ivRankGoldView = null;
    ivRankCopperView.setOnClickListener(null);
    ivRankCopperView = null;
    llSliverView.setOnClickListener(null);
    llSliverView = null;
    llGoldView.setOnClickListener(null);
    llGoldView = null;
    llCopperView.setOnClickListener(null);
    llCopperView = null;
  }
}
