/*
 * Connects a RoomHeadView to the views in its layout and later removes that link. The two-argument
 * constructor looks up each required child under the source view by id and stores the typed view
 * in the target's field. For each clickable view it also adds a debouncing click listener that
 * calls a handler method on the target, and keeps that view in a field of its own. unbind must run
 * after construction and only once: it nulls the target's view fields and detaches every listener
 * the constructor added.
 */
package com.yn.club.groupchatroom.ui.widget.head;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.yn.club.R;
import com.yn.paopao.widget.ZoomDiskAnimationView;

public class RoomHeadView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private RoomHeadView target;

  /**
   * Clickable views kept only so unbind can remove the listeners set on them; for tv_bg_layout and
   * ll_personal_num these fields are the binding's only references, since the target has no field
   * for them.
   */
  private View shareClickView;
  private View collectClickView;
  private View moreClickView;
  private View ownerHeaderClickView;
  private View tagRankClickView;
  private View musicClickView;
  private View countTimeClickView;
  private View upMicroNumberClickView;
  private View tagNoticeClickView;
  private View bgLayoutClickView;
  private View personalNumClickView;

  /**
   * Uses the target itself as the root to search, for a target view that contains its own layout.
   */
  @UiThread
  public RoomHeadView_ViewBinding(RoomHeadView target) {
    this(target, target);
  }

  /**
   * target is final so the anonymous listeners can capture it; they call the captured target
   * directly, not this.target, so they keep firing until unbind detaches them.
   */
  @UiThread
  public RoomHeadView_ViewBinding(final RoomHeadView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field from the description
    // string when the id is absent under source or the view is not of the given class, so a layout
    // missing any of these ids stops construction here.
    target.iv_room_header_img = Utils.findRequiredViewAsType(source, R.id.iv_room_header_img, "field 'iv_room_header_img'", ImageView.class);
    target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
    target.tv_room_id = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tv_room_id'", TextView.class);
    target.tv_num_persons = Utils.findRequiredViewAsType(source, R.id.tv_num_persons, "field 'tv_num_persons'", TextView.class);
    target.iv_right_icon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'iv_right_icon'", ImageView.class);
    // For views with a handler, the view is found once as a plain View and then castView types it
    // for the field; the same reference serves the target field, the listener and the tracking
    // field.
    View view = Utils.findRequiredView(source, R.id.iv_room_share, "field 'iv_room_share' and method 'roomShare'");
    target.iv_room_share = Utils.castView(view, R.id.iv_room_share, "field 'iv_room_share'", ImageView.class);
    shareClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach doClick, so a double tap
    // does not run roomShare twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roomShare();
      }
    });
    // The local view is reassigned for each clickable id; its previous value is already saved in
    // its tracking field.
    view = Utils.findRequiredView(source, R.id.iv_collect_room, "field 'iv_collect_room' and method 'onCollectClicked'");
    target.iv_collect_room = Utils.castView(view, R.id.iv_collect_room, "field 'iv_collect_room'", ImageView.class);
    collectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'more'");
    // tv_more is typed ImageView here and iv_music below is typed TextView; castView checks
    // against the class given, not the field name.
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", ImageView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.more();
      }
    });
    // Display-only views get no listener and no tracking field.
    target.zv_bg_animation = Utils.findRequiredViewAsType(source, R.id.zv_bg_animation, "field 'zv_bg_animation'", ZoomDiskAnimationView.class);
    target.sv_headwear = Utils.findRequiredViewAsType(source, R.id.sv_headwear, "field 'sv_headwear'", SVGAImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_room_owner_header_img, "field 'iv_room_owner_header_img' and method 'roomOwnerClick'");
    target.iv_room_owner_header_img = Utils.castView(view, R.id.iv_room_owner_header_img, "field 'iv_room_owner_header_img'", ImageView.class);
    ownerHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roomOwnerClick();
      }
    });
    target.tv_room_owner_name = Utils.findRequiredViewAsType(source, R.id.tv_room_owner_name, "field 'tv_room_owner_name'", TextView.class);
    target.tv_room_owner_income = Utils.findRequiredViewAsType(source, R.id.tv_room_owner_income, "field 'tv_room_owner_income'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tag_rank, "field 'tv_tag_rank' and method 'rankListClick'");
    target.tv_tag_rank = Utils.castView(view, R.id.tv_tag_rank, "field 'tv_tag_rank'", TextView.class);
    tagRankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rankListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music, "field 'iv_music' and method 'onClickMusic'");
    target.iv_music = Utils.castView(view, R.id.iv_music, "field 'iv_music'", TextView.class);
    musicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMusic();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_count_time, "field 'tv_room_count_time' and method 'closeCountTime'");
    target.tv_room_count_time = Utils.castView(view, R.id.tv_room_count_time, "field 'tv_room_count_time'", TextView.class);
    countTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeCountTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_micro_number_waiting, "field 'tv_up_micro_number_waiting' and method 'onClickUpMicroNumberWaiting'");
    target.tv_up_micro_number_waiting = Utils.castView(view, R.id.tv_up_micro_number_waiting, "field 'tv_up_micro_number_waiting'", TextView.class);
    upMicroNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpMicroNumberWaiting();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag_notice, "field 'tv_tag_notice' and method 'showNotice'");
    target.tv_tag_notice = Utils.castView(view, R.id.tv_tag_notice, "field 'tv_tag_notice'", TextView.class);
    tagNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNotice();
      }
    });
    // tv_bg_layout and ll_personal_num are looked up only to attach handlers; the description
    // names just the method, since no target field receives them.
    view = Utils.findRequiredView(source, R.id.tv_bg_layout, "method 'back'");
    bgLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_num, "method 'onPersonalNumClicked'");
    personalNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonalNumClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so a second unbind call sees null
    // and throws instead of nulling fields again.
    RoomHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the target, so the target no longer refers to these
    // views after unbinding.
    target.iv_room_header_img = null;
    target.tv_room_name = null;
    target.tv_room_id = null;
    target.tv_num_persons = null;
    target.iv_right_icon = null;
    target.iv_room_share = null;
    target.iv_collect_room = null;
    target.tv_more = null;
    target.zv_bg_animation = null;
    target.sv_headwear = null;
    target.iv_room_owner_header_img = null;
    target.tv_room_owner_name = null;
    target.tv_room_owner_income = null;
    target.tv_tag_rank = null;
    target.iv_music = null;
    target.tv_room_count_time = null;
    target.tv_up_micro_number_waiting = null;
    target.tv_tag_notice = null;

    // Removing each listener drops the listener's captured reference to the target; each tracking
    // field is non-null here because the constructor either set it or threw.
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    ownerHeaderClickView.setOnClickListener(null);
    ownerHeaderClickView = null;
    tagRankClickView.setOnClickListener(null);
    tagRankClickView = null;
    musicClickView.setOnClickListener(null);
    musicClickView = null;
    countTimeClickView.setOnClickListener(null);
    countTimeClickView = null;
    upMicroNumberClickView.setOnClickListener(null);
    upMicroNumberClickView = null;
    tagNoticeClickView.setOnClickListener(null);
    tagNoticeClickView = null;
    bgLayoutClickView.setOnClickListener(null);
    bgLayoutClickView = null;
    personalNumClickView.setOnClickListener(null);
    personalNumClickView = null;
  }
}
