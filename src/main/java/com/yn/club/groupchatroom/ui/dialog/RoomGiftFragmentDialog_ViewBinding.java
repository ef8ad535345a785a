/*
 * ButterKnife binding for the gift dialog. The constructor looks up each required view by id,
 * stores it on the target and attaches debounced click listeners that call the target's handlers.
 * Every view that gets a listener is also kept in a field here. unbind clears the target's view
 * fields, then removes those listeners. unbind may run only once per binding.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

/**
 * Binds the gift dialog's views and click handlers, and keeps every view that got a listener so
 * unbind() can detach it.
 */
public class RoomGiftFragmentDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private RoomGiftFragmentDialog target;

  /**
   * One field per view that got a listener, kept only so unbind can detach it.
   */
  private View tvGiftTab0View;

  private View tvGiftTab1View;

  private View tvNumGiftView;

  private View layBtnOpenNobleView;

  private View tvGiveView;

  private View layKeyBoardView;

  private View tvGiftAllView;

  private View btnSureView;

  private View layBtnRechargeView;

  @UiThread
  public RoomGiftFragmentDialog_ViewBinding(final RoomGiftFragmentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type. The quoted
    // text names the field in that error.
    target.view_paper = Utils.findRequiredViewAsType(source, R.id.view_paper, "field 'view_paper'", ViewPager.class);
    // Looked up once and then cast, because the same view is both stored on the target and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_gift_tab0, "field 'tv_gift_tab0' and method 'selectTab0'");
    target.tv_gift_tab0 = Utils.castView(view, R.id.tv_gift_tab0, "field 'tv_gift_tab0'", TextView.class);
    tvGiftTab0View = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls selectTab0 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTab0();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift_tab1, "field 'tv_gift_tab1' and method 'selectTab1'");
    target.tv_gift_tab1 = Utils.castView(view, R.id.tv_gift_tab1, "field 'tv_gift_tab1'", TextView.class);
    tvGiftTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTab1();
      }
    });
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mTvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_num_gift, "field 'mTvGiftNum' and method 'chooseGiftNumber'");
    target.mTvGiftNum = Utils.castView(view, R.id.tv_num_gift, "field 'mTvGiftNum'", TextView.class);
    tvNumGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The only handler here that receives the clicked view.
        target.chooseGiftNumber(p0);
      }
    });
    target.lay_gif_content = Utils.findRequiredView(source, R.id.lay_gif_content, "field 'lay_gif_content'");
    target.lay_btn_send = Utils.findRequiredView(source, R.id.lay_btn_send, "field 'lay_btn_send'");
    // Stored as a plain View, so no cast step is needed.
    view = Utils.findRequiredView(source, R.id.lay_btn_open_noble, "field 'lay_btn_open_noble' and method 'openNoble'");
    target.lay_btn_open_noble = view;
    layBtnOpenNobleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNoble();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_give, "field 'mTvGive' and method 'giveGift'");
    target.mTvGive = Utils.castView(view, R.id.tv_give, "field 'mTvGive'", TextView.class);
    tvGiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.giveGift();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_key_board, "field 'lay_key_board' and method 'layKeyBoard'");
    target.lay_key_board = view;
    layKeyBoardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layKeyBoard();
      }
    });
    target.lay_root_gif_dialog = Utils.findRequiredViewAsType(source, R.id.lay_root_gif_dialog, "field 'lay_root_gif_dialog'", ViewGroup.class);
    target.mGvToSend = Utils.findRequiredViewAsType(source, R.id.gv_who_to_send, "field 'mGvToSend'", RecyclerView.class);
    target.mIvvLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'mIvvLoad'", ImageView.class);
    target.edt_input_num = Utils.findRequiredViewAsType(source, R.id.edt_input_num, "field 'edt_input_num'", EditText.class);
    target.lay_input_num = Utils.findRequiredView(source, R.id.lay_input_num, "field 'lay_input_num'");
    view = Utils.findRequiredView(source, R.id.tv_gift_all, "field 'tv_gift_all' and method 'tvGiftAll'");
    target.tv_gift_all = view;
    tvGiftAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGiftAll();
      }
    });
    // This view has no target field; it is looked up only to carry the listener.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'sureInputNum'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureInputNum();
      }
    });
    // Like btn_sure, this view carries only a listener and is not stored on the target.
    view = Utils.findRequiredView(source, R.id.lay_btn_recharge, "method 'recharge'");
    layBtnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recharge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomGiftFragmentDialog target = this.target;
    // Rejects a second call instead of nulling an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the target first; the local copy is used for the clearing below.
    this.target = null;

    // Releases the target's references to the old view tree once its view is gone.
    target.view_paper = null;
    target.tv_gift_tab0 = null;
    target.tv_gift_tab1 = null;
    target.mTvBalance = null;
    target.mTvGiftNum = null;
    target.lay_gif_content = null;
    target.lay_btn_send = null;
    target.lay_btn_open_noble = null;
    target.mTvGive = null;
    target.lay_key_board = null;
    target.lay_root_gif_dialog = null;
    target.mGvToSend = null;
    target.mIvvLoad = null;
    target.edt_input_num = null;
    target.lay_input_num = null;
    target.tv_gift_all = null;

    // Each stored view loses its listener, which held the target, then the field is cleared.
    tvGiftTab0View.setOnClickListener(null);
    tvGiftTab0View = null;
    tvGiftTab1View.setOnClickListener(null);
    tvGiftTab1View = null;
    tvNumGiftView.setOnClickListener(null);
    tvNumGiftView = null;
    layBtnOpenNobleView.setOnClickListener(null);
    layBtnOpenNobleView = null;
    tvGiveView.setOnClickListener(null);
    tvGiveView = null;
    layKeyBoardView.setOnClickListener(null);
    layKeyBoardView = null;
    tvGiftAllView.setOnClickListener(null);
    tvGiftAllView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    layBtnRechargeView.setOnClickListener(null);
    layBtnRechargeView = null;
  }
}
