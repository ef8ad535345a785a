/*
 * Connects RoomActivity's view fields to the views inside a source view and wires the click
 * handlers, using ButterKnife's Utils helpers. Each field is looked up by resource id and checked
 * for type. Nine clickable views are kept in private fields, and each gets a
 * DebouncingOnClickListener that forwards the click to a handler method on the activity. The
 * activity reference lives in target between the constructor and unbind(). unbind() nulls every
 * bound field on the activity, detaches the ten stored listeners and clears target, so a second
 * call throws.
 */
package com.yn.club.groupchatroom.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kd.easybarrage.BarrageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.yn.club.R;
import com.yn.club.base.ui.widget.EntranceView;
import com.yn.club.groupchatroom.ui.widget.head.RoomHeadView;
import com.yn.club.groupchatroom.ui.widget.micro.RoomStepView;
import com.yn.paopao.widget.RoomHornView;

/**
 * An Unbinder owned by RoomActivity. It is valid from construction until unbind() and cannot be
 * reused afterwards.
 */
public class RoomActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bindings are active. unbind() treats null as the "already cleared" state.
   */
  private RoomActivity target;

  /**
   * References to the views that received click listeners, kept so unbind() can remove those
   * listeners. Each field matches one findRequiredView call in the constructor.
   */
  private View view2131296627;

  private View view2131296697;

  private View view2131296600;

  private View view2131296505;

  private View view2131296699;

  private View view2131296798;

  private View view2131296799;

  private View view2131296631;

  private View view2131296708;

  private View view2131297849;

  @UiThread
  public RoomActivity_ViewBinding(RoomActivity target) {
    // Uses the window's decor view as the search root, so a view with any of the ids below is
    // found anywhere in the activity's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomActivity_ViewBinding(final RoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field when the id is
    // missing or the view has another type, so a layout change surfaces at bind time. Field
    // assignments happen in this order, and a failure leaves the later fields unset.
    target.mRoomHeadView = Utils.findRequiredViewAsType(source, R.id.layout_room_head, "field 'mRoomHeadView'", RoomHeadView.class);
    target.mVgRoomContain = Utils.findRequiredViewAsType(source, R.id.fl_contain_room, "field 'mVgRoomContain'", ViewGroup.class);
    target.mVgGlobalAnimContain = Utils.findRequiredViewAsType(source, R.id.rl_global_anim_contain, "field 'mVgGlobalAnimContain'", ViewGroup.class);
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrageView, "field 'barrageView'", BarrageView.class);
    target.mRoomHornView = Utils.findRequiredViewAsType(source, R.id.roomhornview, "field 'mRoomHornView'", RoomHornView.class);
    target.fl_content_main = Utils.findRequiredViewAsType(source, R.id.fl_content_main, "field 'fl_content_main'", FrameLayout.class);
    target.mRvPublicTalkScreen = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvPublicTalkScreen'", RecyclerView.class);
    target.rv_welcome_info = Utils.findRequiredViewAsType(source, R.id.rv_welcome_info, "field 'rv_welcome_info'", RecyclerView.class);
    target.rv_micro_holders = Utils.findRequiredViewAsType(source, R.id.rv_micro_holders, "field 'rv_micro_holders'", RecyclerView.class);
    // Clickable views use findRequiredView and then castView, because the same View object is
    // needed both for the typed field and for the listener. The description string names both the
    // field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.iv_expression, "field 'iv_expression' and method 'onClickExpression'");
    target.iv_expression = Utils.castView(view, R.id.iv_expression, "field 'iv_expression'", ImageView.class);
    // Stored before the listener is set, so unbind() can later reach this exact view to clear it.
    view2131296627 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled. This prevents rapid taps from opening the expression panel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExpression();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onClickMessage'");
    target.iv_message = Utils.castView(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
    view2131296697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_barrage, "field 'iv_barrage' and method 'onClickBarrage'");
    target.iv_barrage = Utils.castView(view, R.id.iv_barrage, "field 'iv_barrage'", ImageView.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBarrage();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_trumpet, "field 'fl_trumpet' and method 'onClickTrumpet'");
    target.fl_trumpet = Utils.castView(view, R.id.fl_trumpet, "field 'fl_trumpet'", FrameLayout.class);
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrumpet();
      }
    });
    target.iv_trumpet = Utils.findRequiredViewAsType(source, R.id.iv_trumpet, "field 'iv_trumpet'", ImageView.class);
    target.tv_trumpet_num = Utils.findRequiredViewAsType(source, R.id.tv_trumpet_num, "field 'tv_trumpet_num'", TextView.class);
    // The microphone switch forwards to microSwitch() and has no argument, so the activity reads
    // the current state itself.
    view = Utils.findRequiredView(source, R.id.iv_micro_switch, "field 'iv_micro_switch' and method 'microSwitch'");
    target.iv_micro_switch = Utils.castView(view, R.id.iv_micro_switch, "field 'iv_micro_switch'", ImageView.class);
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.microSwitch();
      }
    });
    // Bound as a TextView even though it shares the image-view prefix. The castView check would
    // throw if the layout used another type.
    view = Utils.findRequiredView(source, R.id.iv_up_micro, "field 'iv_up_micro' and method 'onClickUpMicro'");
    target.iv_up_micro = Utils.castView(view, R.id.iv_up_micro, "field 'iv_up_micro'", TextView.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpMicro();
      }
    });
    // A second view routed to the same onClickUpMicro() handler as iv_up_micro. Both trigger
    // identical behaviour, and each has its own stored field for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_up_micro2, "field 'iv_up_micro2' and method 'onClickUpMicro'");
    target.iv_up_micro2 = Utils.castView(view, R.id.iv_up_micro2, "field 'iv_up_micro2'", TextView.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpMicro();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onClickGift'");
    target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGift();
      }
    });
    // Forwards to muteAllRemoteAudio() with no parameter, leaving the toggle logic to the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_mute_all_remote_audio, "field 'ivMuteAllRemoteAudio' and method 'muteAllRemoteAudio'");
    target.ivMuteAllRemoteAudio = Utils.castView(view, R.id.iv_mute_all_remote_audio, "field 'ivMuteAllRemoteAudio'", ImageView.class);
    view2131296708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.muteAllRemoteAudio();
      }
    });
    // The unread-message label is both a bound field and a click target that calls
    // unReadMessageClicked().
    view = Utils.findRequiredView(source, R.id.tv_unread_message, "field 'mTvUnreadMessage' and method 'unReadMessageClicked'");
    target.mTvUnreadMessage = Utils.castView(view, R.id.tv_unread_message, "field 'mTvUnreadMessage'", TextView.class);
    view2131297849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unReadMessageClicked();
      }
    });
    // The remaining views are bound only as fields, with no listeners, so unbind() does not need
    // to hold view references for them.
    target.viewEv = Utils.findRequiredViewAsType(source, R.id.view_ev, "field 'viewEv'", EntranceView.class);
    target.mTvTopWelcome = Utils.findRequiredViewAsType(source, R.id.tv_top_welcome, "field 'mTvTopWelcome'", TextView.class);
    target.mSvSvgaPlay = Utils.findRequiredViewAsType(source, R.id.iv_svg, "field 'mSvSvgaPlay'", SVGAImageView.class);
    target.mIvNobilityWelcome = Utils.findRequiredViewAsType(source, R.id.iv_nobility_welcome, "field 'mIvNobilityWelcome'", ImageView.class);
    target.mTvNobilityWelcome = Utils.findRequiredViewAsType(source, R.id.tv_nobility_welcome, "field 'mTvNobilityWelcome'", TextView.class);
    target.view_step = Utils.findRequiredViewAsType(source, R.id.view_step, "field 'view_step'", RoomStepView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that may already belong to
    // a newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above applies even if a later step in this method throws.
    this.target = null;

    // Nulling every bound field releases the activity's view references, including those with no
    // listener.
    target.mRoomHeadView = null;
    target.mVgRoomContain = null;
    target.mVgGlobalAnimContain = null;
    target.barrageView = null;
    target.mRoomHornView = null;
    target.fl_content_main = null;
    target.mRvPublicTalkScreen = null;
    target.rv_welcome_info = null;
    target.rv_micro_holders = null;
    target.iv_expression = null;
    target.iv_message = null;
    target.iv_barrage = null;
    target.fl_trumpet = null;
    target.iv_trumpet = null;
    target.tv_trumpet_num = null;
    target.iv_micro_switch = null;
    target.iv_up_micro = null;
    target.iv_up_micro2 = null;
    target.ivGift = null;
    target.ivMuteAllRemoteAudio = null;
    target.mTvUnreadMessage = null;
    target.viewEv = null;
    target.mTvTopWelcome = null;
    target.mSvSvgaPlay = null;
    target.mIvNobilityWelcome = null;
    target.mTvNobilityWelcome = null;
    target.view_step = null;

    // Removing each listener matters because the anonymous listeners capture target. Without this,
    // a view that outlives the binding would keep calling handlers on the activity.
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296697.setOnClickListener(null);
    view2131296697 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296708.setOnClickListener(null);
    view2131296708 = null;
    view2131297849.setOnClickListener(null);
    view2131297849 = null;
  }
}
