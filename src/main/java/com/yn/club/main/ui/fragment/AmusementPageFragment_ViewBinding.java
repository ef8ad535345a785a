/*
 * Binds the amusement page fragment's views and click handling to a layout root, then releases
 * them on unbind. The constructor looks up each view by id, casts it to the type of the fragment
 * field and stores it there. Seven of these views also get a debouncing click listener that
 * forwards to the fragment's single onClick. Those seven views are kept in fields so unbind can
 * detach their listeners. Binding is marked for the UI thread, and unbind may run only once per
 * instance.
 */
package com.yn.club.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.club.base.ui.widget.NavBarTitle;
import com.yn.paopao.widget.tablayout.TabLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment and the clicked views between bind and unbind; a null target means the
 * binding has already been released.
 */
public class AmusementPageFragment_ViewBinding implements Unbinder {
  private AmusementPageFragment target;

  /**
   * Each view field below keeps a view that had a click listener attached, so unbind can remove
   * that listener later.
   */
  private View view2131296617;

  private View view2131296746;

  private View view2131296755;

  private View view2131296638;

  private View view2131297915;

  private View view2131297914;

  private View view2131297913;

  @UiThread
  public AmusementPageFragment_ViewBinding(final AmusementPageFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a lookup and a listener.
    View view;
    // Each findRequiredViewAsType throws if the id is missing from source or the view is not of
    // the given class; the quoted string only names the member in that error message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTlContain = Utils.findRequiredViewAsType(source, R.id.tl_container_tabs, "field 'mTlContain'", TabLayout.class);
    target.mVpContain = Utils.findRequiredViewAsType(source, R.id.vp_container_pages_hottalk, "field 'mVpContain'", ViewPager.class);
    target.mNavrTitle = Utils.findRequiredViewAsType(source, R.id.amusement_nav_title, "field 'mNavrTitle'", NavBarTitle.class);
    target.mVgRankFrist = Utils.findRequiredViewAsType(source, R.id.rl_ranlist_first, "field 'mVgRankFrist'", ViewGroup.class);
    target.mVgRankSeconde = Utils.findRequiredViewAsType(source, R.id.rl_ranlist_seconde, "field 'mVgRankSeconde'", ViewGroup.class);
    target.mVgRankThree = Utils.findRequiredViewAsType(source, R.id.rl_ranlist_three, "field 'mVgRankThree'", ViewGroup.class);
    target.mCvRankFrist = Utils.findRequiredViewAsType(source, R.id.iv_rank_frist, "field 'mCvRankFrist'", CircleImageView.class);
    target.mCvRankSeconde = Utils.findRequiredViewAsType(source, R.id.iv_rank_seconde, "field 'mCvRankSeconde'", CircleImageView.class);
    target.mCvRankThree = Utils.findRequiredViewAsType(source, R.id.iv_rank_three, "field 'mCvRankThree'", CircleImageView.class);
    target.mIvRankMore = Utils.findRequiredViewAsType(source, R.id.iv_rank_more, "field 'mIvRankMore'", ImageView.class);
    // The view is looked up untyped first because the same instance must be cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_create_hall_up, "field 'mIvCreateHallUp' and method 'onClick'");
    target.mIvCreateHallUp = Utils.castView(view, R.id.iv_create_hall_up, "field 'mIvCreateHallUp'", AppCompatImageView.class);
    view2131296617 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same fragment onClick and passes the clicked view, so that
        // method has to tell the sources apart from the view it receives.
        target.onClick(p0);
      }
    });
    target.rl_nice_star_first = Utils.findRequiredViewAsType(source, R.id.rl_nice_star_first, "field 'rl_nice_star_first'", ViewGroup.class);
    target.rl_nice_star_second = Utils.findRequiredViewAsType(source, R.id.rl_nice_star_second, "field 'rl_nice_star_second'", ViewGroup.class);
    target.rl_nice_star_three = Utils.findRequiredViewAsType(source, R.id.rl_nice_star_three, "field 'rl_nice_star_three'", ViewGroup.class);
    target.iv_nice_star_three = Utils.findRequiredViewAsType(source, R.id.iv_nice_star_three, "field 'iv_nice_star_three'", ImageView.class);
    target.iv_nice_star_second = Utils.findRequiredViewAsType(source, R.id.iv_nice_star_second, "field 'iv_nice_star_second'", ImageView.class);
    target.iv_nice_star_frist = Utils.findRequiredViewAsType(source, R.id.iv_nice_star_frist, "field 'iv_nice_star_frist'", ImageView.class);
    target.rl_nice_cp_first = Utils.findRequiredViewAsType(source, R.id.rl_nice_cp_first, "field 'rl_nice_cp_first'", ViewGroup.class);
    target.rl_nice_cp_second = Utils.findRequiredViewAsType(source, R.id.rl_nice_cp_second, "field 'rl_nice_cp_second'", ViewGroup.class);
    target.iv_nice_cp_second = Utils.findRequiredViewAsType(source, R.id.iv_nice_cp_second, "field 'iv_nice_cp_second'", ImageView.class);
    target.iv_nice_cp_frist = Utils.findRequiredViewAsType(source, R.id.iv_nice_cp_frist, "field 'iv_nice_cp_frist'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_room, "field 'iv_room' and method 'onClick'");
    target.iv_room = Utils.castView(view, R.id.iv_room, "field 'iv_room'", ImageView.class);
    view2131296746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views only need a click handler, so no fragment field is set and the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.iv_head, "method 'onClick'");
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_rank_list, "method 'onClick'");
    view2131297915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_nice_star_list, "method 'onClick'");
    view2131297914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_nice_cp_list, "method 'onClick'");
    view2131297913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field the constructor set and detaches all seven click listeners. The anonymous
   * listeners capture the fragment, so leaving them on the views would keep it reachable from the
   * view tree.
   */
  @Override
  @CallSuper
  public void unbind() {
    AmusementPageFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException, so each binding
    // can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is copied to a local and cleared first, so the rest works on the local copy and the
    // instance already counts as released.
    this.target = null;

    target.mBanner = null;
    target.mTlContain = null;
    target.mVpContain = null;
    target.mNavrTitle = null;
    target.mVgRankFrist = null;
    target.mVgRankSeconde = null;
    target.mVgRankThree = null;
    target.mCvRankFrist = null;
    target.mCvRankSeconde = null;
    target.mCvRankThree = null;
    target.mIvRankMore = null;
    target.mIvCreateHallUp = null;
    target.rl_nice_star_first = null;
    target.rl_nice_star_second = null;
    target.rl_nice_star_three = null;
    target.iv_nice_star_three = null;
    target.iv_nice_star_second = null;
    target.iv_nice_star_frist = null;
    target.rl_nice_cp_first = null;
    target.rl_nice_cp_second = null;
    target.iv_nice_cp_second = null;
    target.iv_nice_cp_frist = null;
    target.iv_room = null;
    target.iv_search = null;

    // The stored field is the only handle kept on each clicked view, so its listener must be
    // removed before the reference is dropped.
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131297915.setOnClickListener(null);
    view2131297915 = null;
    view2131297914.setOnClickListener(null);
    view2131297914 = null;
    view2131297913.setOnClickListener(null);
    view2131297913 = null;
  }
}
