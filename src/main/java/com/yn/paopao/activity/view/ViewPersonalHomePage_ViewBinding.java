/*
 * ButterKnife binding for ViewPersonalHomePage. The constructor looks up every required view in
 * the source tree and writes it into the target's fields. Eleven views also get debounced click
 * listeners that call the target's handlers. Those eleven are kept in private fields so unbind can
 * remove their listeners after the target's fields are cleared. unbind runs once: it nulls target,
 * so a second call throws.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.base.ui.widget.SexAndAgeView;
import com.yn.paopao.R;
import com.youth.banner.Banner;

/**
 * Binds the ViewPersonalHomePage fields and its clicks; unbind() clears them once.
 */
public class ViewPersonalHomePage_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private ViewPersonalHomePage target;

  /**
   * Every clicked view is held here only for listener removal in unbind. Some are also target
   * fields; others are not.
   */
  private View tvSetLabelView;

  private View tvGuanzhuView;

  private View tvFansView;

  private View layInRoomView;

  /**
   * lay_b_attation, lay_b_chat and iv_look_ai are bound for clicks only; the target has no field
   * for them.
   */
  private View layBAttationView;

  private View layBChatView;

  private View ivLookAiView;

  private View tvToolbarBackView;

  private View ivCpView;

  private View ivEditUserInfoView;

  private View saveView;

  @UiThread
  public ViewPersonalHomePage_ViewBinding(final ViewPersonalHomePage target, View source) {
    this.target = target;

    // This variable is reused for each clicked view before that view is stored in its own field.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another class; the quoted text names the field in that message.
    target.pagerImg = Utils.findRequiredViewAsType(source, R.id.pager_img, "field 'pagerImg'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tvIdNumber is bound to R.id.tv_number, so its field name and id name differ.
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvIdNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvJobs = Utils.findRequiredViewAsType(source, R.id.tv_jobs, "field 'tvJobs'", TextView.class);
    // sexAge is bound to R.id.sv_view, which must be a SexAndAgeView.
    target.sexAge = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'sexAge'", SexAndAgeView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    // findRequiredView keeps the plain View type, so loadingView is not cast.
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.iv_medal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'iv_medal'", ImageView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.lay_top_min_height = Utils.findRequiredView(source, R.id.lay_top_min_height, "field 'lay_top_min_height'");
    // toolbar is held as a ViewGroup, so any layout group under tool_bar passes the check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", ViewGroup.class);
    target.clHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'clHead'", CollapsingToolbarLayout.class);
    target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.mAppbarLayout, "field 'mAppbarLayout'", AppBarLayout.class);
    target.iv_ai_0 = Utils.findRequiredViewAsType(source, R.id.iv_ai_0, "field 'iv_ai_0'", ImageView.class);
    target.iv_ai_1 = Utils.findRequiredViewAsType(source, R.id.iv_ai_1, "field 'iv_ai_1'", ImageView.class);
    target.iv_ai_2 = Utils.findRequiredViewAsType(source, R.id.iv_ai_2, "field 'iv_ai_2'", ImageView.class);
    target.iv_b_guanzhu = Utils.findRequiredViewAsType(source, R.id.iv_b_guanzhu, "field 'iv_b_guanzhu'", ImageView.class);
    target.iv_b_liao = Utils.findRequiredViewAsType(source, R.id.iv_b_liao, "field 'iv_b_liao'", ImageView.class);
    target.lay_b_bottom = Utils.findRequiredView(source, R.id.lay_b_bottom, "field 'lay_b_bottom'");
    target.tv_b_ai = Utils.findRequiredViewAsType(source, R.id.tv_b_ai, "field 'tv_b_ai'", TextView.class);
    // mRadioRroup is bound to R.id.radio_group, and the two radio buttons below are bound
    // separately.
    target.mRadioRroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioRroup'", RadioGroup.class);
    target.radio_info = Utils.findRequiredViewAsType(source, R.id.radio_info, "field 'radio_info'", RadioButton.class);
    target.radio_dynamic = Utils.findRequiredViewAsType(source, R.id.radio_dynamic, "field 'radio_dynamic'", RadioButton.class);
    target.iv_show_label = Utils.findRequiredViewAsType(source, R.id.iv_show_label, "field 'iv_show_label'", ImageView.class);
    target.tvAddFriends = Utils.findRequiredViewAsType(source, R.id.tv_add_friends, "field 'tvAddFriends'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.lay_show_nothing = Utils.findRequiredView(source, R.id.lay_show_nothing, "field 'lay_show_nothing'");
    // tv_set_label is both a field and a click target. Its field is a plain View, so no castView
    // step is needed.
    view = Utils.findRequiredView(source, R.id.tv_set_label, "field 'tv_set_label' and method 'tv_set_label'");
    target.tv_set_label = view;
    tvSetLabelView = view;
    // ButterKnife's debounced listener collapses clicks fired in quick succession into a single
    // handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_set_label();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tv_guanzhu' and method 'togoAttation'");
    // castView throws if tv_guanzhu is not a TextView; the same view is then kept for unbind.
    target.tv_guanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
    tvGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togoAttation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans, "field 'tv_fans' and method 'togoFans'");
    // tv_fans is found once and serves both as the field and as the click source for togoFans.
    target.tv_fans = Utils.castView(view, R.id.tv_fans, "field 'tv_fans'", TextView.class);
    tvFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togoFans();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_in_room, "field 'lay_in_room' and method 'inRoomClicked'");
    // lay_in_room is stored as a plain View on the target and also clicks through to
    // inRoomClicked.
    target.lay_in_room = view;
    layInRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inRoomClicked();
      }
    });
    // This view is click only: it calls clickAttation, and only this class keeps the view.
    view = Utils.findRequiredView(source, R.id.lay_b_attation, "method 'clickAttation'");
    layBAttationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAttation();
      }
    });
    // This view is click only: it calls clickChat, and no target field is set.
    view = Utils.findRequiredView(source, R.id.lay_b_chat, "method 'clickChat'");
    layBChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChat();
      }
    });
    // This view is click only: it calls gotoAi, and the target keeps no reference.
    view = Utils.findRequiredView(source, R.id.iv_look_ai, "method 'gotoAi'");
    ivLookAiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoAi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_back, "field 'tvBack' and method 'backClicked'");
    // tv_toolbar_back must be an ImageView for tvBack, or castView throws.
    target.tvBack = Utils.castView(view, R.id.tv_toolbar_back, "field 'tvBack'", ImageView.class);
    tvToolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cp, "field 'iv_cp' and method 'ivCpClicked'");
    // iv_cp is both a field and the source of ivCpClicked.
    target.iv_cp = Utils.castView(view, R.id.iv_cp, "field 'iv_cp'", ImageView.class);
    ivCpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_user_info, "field 'mIvEditUserInfo' and method 'editUserInfoClick'");
    // iv_edit_user_info must be an ImageView; it feeds mIvEditUserInfo and editUserInfoClick.
    target.mIvEditUserInfo = Utils.castView(view, R.id.iv_edit_user_info, "field 'mIvEditUserInfo'", ImageView.class);
    ivEditUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editUserInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'tvSave' and method 'saveClicked'");
    // R.id.save must be an ImageView for tvSave; clicks on it call saveClicked.
    target.tvSave = Utils.castView(view, R.id.save, "field 'tvSave'", ImageView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPersonalHomePage target = this.target;
    // This check stops a second unbind, which would otherwise reach the nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All target fields are cleared, including those that are also click targets, so the target no
    // longer reaches its views.
    target.pagerImg = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvIdNumber = null;
    target.tvAddress = null;
    target.tvJobs = null;
    target.sexAge = null;
    target.tvDesc = null;
    target.mViewPager = null;
    target.loadingView = null;
    target.iv_level = null;
    target.iv_medal = null;
    target.tvRoomName = null;
    target.lay_in_room = null;
    target.lay_top_min_height = null;
    target.tvBack = null;
    target.toolbar = null;
    target.tvSave = null;
    target.clHead = null;
    target.mAppbarLayout = null;
    target.mIvEditUserInfo = null;
    target.iv_ai_0 = null;
    target.iv_ai_1 = null;
    target.iv_ai_2 = null;
    target.iv_cp = null;
    target.iv_b_guanzhu = null;
    target.iv_b_liao = null;
    target.tv_guanzhu = null;
    target.tv_fans = null;
    target.lay_b_bottom = null;
    target.tv_b_ai = null;
    target.mRadioRroup = null;
    target.radio_info = null;
    target.radio_dynamic = null;
    target.tv_set_label = null;
    target.iv_show_label = null;
    target.tvAddFriends = null;
    target.tvState = null;
    target.lay_show_nothing = null;

    // Each anonymous listener holds target, so the listener is removed before the view reference
    // is dropped.
    tvSetLabelView.setOnClickListener(null);
    tvSetLabelView = null;
    tvGuanzhuView.setOnClickListener(null);
    tvGuanzhuView = null;
    tvFansView.setOnClickListener(null);
    tvFansView = null;
    layInRoomView.setOnClickListener(null);
    layInRoomView = null;
    layBAttationView.setOnClickListener(null);
    layBAttationView = null;
    layBChatView.setOnClickListener(null);
    layBChatView = null;
    ivLookAiView.setOnClickListener(null);
    ivLookAiView = null;
    tvToolbarBackView.setOnClickListener(null);
    tvToolbarBackView = null;
    ivCpView.setOnClickListener(null);
    ivCpView = null;
    ivEditUserInfoView.setOnClickListener(null);
    ivEditUserInfoView = null;
    // The save view is cleared last, in the order the clicks were bound.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
