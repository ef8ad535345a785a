/*
 * Binds SoundQualityRoomActivity's nineteen view fields and eight click handlers to its layout
 * through ButterKnife, following the same pattern as the phone screen's binding. Each id is looked
 * up under a root view and cast to the field's declared type. Clickable views get a debouncing
 * listener that forwards to the matching activity method. unbind clears the target and every
 * field, then detaches and forgets each listener view; calling it twice throws.
 */
package com.yn.club.soundquality.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.club.base.ui.widget.EntranceView;
import com.yn.paopao.widget.cornerviews.CusTomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SoundQualityRoomActivity_ViewBinding implements Unbinder {
  private SoundQualityRoomActivity target;

  /**
   * ivMicro, ivStop and ivHandsFree are also activity fields; the other five views are held only
   * here so unbind can remove their listeners.
   */
  private View ivMicroView;
  private View ivStopView;
  private View ivHandsFreeView;
  private View ivMinimizeView;
  private View llGiftView;
  private View llMusicView;
  private View flBuyerView;
  private View flSellerView;

  @UiThread
  public SoundQualityRoomActivity_ViewBinding(SoundQualityRoomActivity target) {
    // Defaults the lookup root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoundQualityRoomActivity_ViewBinding(final SoundQualityRoomActivity target, View source) {
    this.target = target;

    View view;
    // Each plain lookup throws, naming the quoted field, if the id is absent or the view has a
    // different type.
    target.tvMyPpCoins = Utils.findRequiredViewAsType(source, R.id.tv_my_pp_coins, "field 'tvMyPpCoins'", CusTomTextView.class);
    target.tvNetworkState = Utils.findRequiredViewAsType(source, R.id.tv_network_state, "field 'tvNetworkState'", TintTextView.class);
    target.ivSeller = Utils.findRequiredViewAsType(source, R.id.iv_seller, "field 'ivSeller'", CircleImageView.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller_name, "field 'tvSellerName'", TintTextView.class);
    target.tvSellerAge = Utils.findRequiredViewAsType(source, R.id.tv_seller_age, "field 'tvSellerAge'", TintTextView.class);
    target.ivSellerSpeaker = Utils.findRequiredViewAsType(source, R.id.iv_seller_speaker, "field 'ivSellerSpeaker'", ImageView.class);
    target.ivSellerVoice = Utils.findRequiredViewAsType(source, R.id.iv_seller_voice, "field 'ivSellerVoice'", ImageView.class);
    target.ivBuyer = Utils.findRequiredViewAsType(source, R.id.iv_buyer, "field 'ivBuyer'", CircleImageView.class);
    target.tvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tvBuyerName'", TintTextView.class);
    target.tvBuyerAge = Utils.findRequiredViewAsType(source, R.id.tv_buyer_age, "field 'tvBuyerAge'", TintTextView.class);
    target.ivBuyerSpeaker = Utils.findRequiredViewAsType(source, R.id.iv_buyer_speaker, "field 'ivBuyerSpeaker'", ImageView.class);
    target.ivBuyerVoice = Utils.findRequiredViewAsType(source, R.id.iv_buyer_voice, "field 'ivBuyerVoice'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RecyclerView.class);
    // Microphone, stop and hands-free are both fields and click targets, so the single found view
    // is cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_micro, "field 'ivMicro' and method 'onIvMicroClicked'");
    target.ivMicro = Utils.castView(view, R.id.iv_micro, "field 'ivMicro'", ImageView.class);
    ivMicroView = view;
    // Debouncing ignores a rapid repeat click, so a quick double tap toggles the microphone once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvMicroClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stop, "field 'ivStop' and method 'onIvStopClicked'");
    target.ivStop = Utils.castView(view, R.id.iv_stop, "field 'ivStop'", ImageView.class);
    ivStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvStopClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hands_free, "field 'ivHandsFree' and method 'onIvHandsFreeClicked'");
    target.ivHandsFree = Utils.castView(view, R.id.iv_hands_free, "field 'ivHandsFree'", ImageView.class);
    ivHandsFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvHandsFreeClicked();
      }
    });
    target.tvTalkingTime = Utils.findRequiredViewAsType(source, R.id.tv_talking_time, "field 'tvTalkingTime'", TintTextView.class);
    // Typed as ViewGroup, so the layout may use any container class for this id without breaking
    // the cast.
    target.flToolBar = Utils.findRequiredViewAsType(source, R.id.fl_tool_bar, "field 'flToolBar'", ViewGroup.class);
    target.viewEv = Utils.findRequiredViewAsType(source, R.id.view_ev, "field 'viewEv'", EntranceView.class);
    // From here on, views are found only to attach handlers and are not assigned to any activity
    // field.
    view = Utils.findRequiredView(source, R.id.iv_minimize, "method 'onIvMinimizeClicked'");
    ivMinimizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvMinimizeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gift, "method 'onLlGiftClicked'");
    llGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlGiftClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_music, "method 'onLlMusicClicked'");
    llMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlMusicClicked();
      }
    });
    // The buyer and seller frames forward to separate handlers, so each side's tap is told apart
    // by the view that received it.
    view = Utils.findRequiredView(source, R.id.fl_buyer, "method 'onBuyerClicked'");
    flBuyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuyerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_seller, "method 'onSellerClicked'");
    flSellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundQualityRoomActivity target = this.target;
    // Rejects a second unbind; clearing the target on the next line makes any later call reach
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to views that belong to the
    // finished layout.
    target.tvMyPpCoins = null;
    target.tvNetworkState = null;
    target.ivSeller = null;
    target.tvSellerName = null;
    target.tvSellerAge = null;
    target.ivSellerSpeaker = null;
    target.ivSellerVoice = null;
    target.ivBuyer = null;
    target.tvBuyerName = null;
    target.tvBuyerAge = null;
    target.ivBuyerSpeaker = null;
    target.ivBuyerVoice = null;
    target.rlMessage = null;
    target.ivMicro = null;
    target.ivStop = null;
    target.ivHandsFree = null;
    target.tvTalkingTime = null;
    target.flToolBar = null;
    target.viewEv = null;

    // Each listener is removed in the order it was attached, and each stored view is cleared so
    // this binder keeps no view references after unbinding.
    ivMicroView.setOnClickListener(null);
    ivMicroView = null;
    ivStopView.setOnClickListener(null);
    ivStopView = null;
    ivHandsFreeView.setOnClickListener(null);
    ivHandsFreeView = null;
    ivMinimizeView.setOnClickListener(null);
    ivMinimizeView = null;
    llGiftView.setOnClickListener(null);
    llGiftView = null;
    llMusicView.setOnClickListener(null);
    llMusicView = null;
    flBuyerView.setOnClickListener(null);
    flBuyerView = null;
    flSellerView.setOnClickListener(null);
    flSellerView = null;
  }
}
