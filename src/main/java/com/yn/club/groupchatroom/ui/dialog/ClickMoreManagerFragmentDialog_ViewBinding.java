/*
 * Connects the menu dialog's annotated fields and click handlers to views in its inflated layout,
 * and disconnects them again. The constructor looks up each view by id, stores four of them into
 * the dialog's fields, and attaches a debouncing click listener to twelve views, each forwarding
 * to one handler method on the dialog. It keeps its own reference to every clicked view. unbind
 * must run once, after the constructor, and reverses the work: it clears the dialog's view fields,
 * removes every listener and drops the stored views.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.paopao.widget.item.NorMalItemViewWithLine;

public class ClickMoreManagerFragmentDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ClickMoreManagerFragmentDialog target;

  /**
   * Each of these fields holds one clicked view, so unbind can remove its listener without looking
   * the view up again.
   */
  private View view2131297736;

  private View view2131297762;

  private View view2131297857;

  private View view2131297486;

  private View view2131297494;

  private View view2131297731;

  private View view2131297114;

  private View view2131297477;

  private View view2131297485;

  private View view2131297712;

  private View view2131297772;

  private View view2131297474;

  @UiThread
  public ClickMoreManagerFragmentDialog_ViewBinding(final ClickMoreManagerFragmentDialog target,
      View source) {
    this.target = target;

    View view;
    // ll_close_room is only stored and never clicked, so it gets no listener. A missing id makes
    // the lookup throw, and the quoted text names the field in the error message.
    target.ll_close_room = Utils.findRequiredViewAsType(source, R.id.ll_close_room, "field 'll_close_room'", LinearLayout.class);
    // One lookup serves both the field and the click binding: the view is found, cast to TextView
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_close_talk_screen, "field 'tv_close_talk_screen' and method 'closeTalkScreen'");
    target.tv_close_talk_screen = Utils.castView(view, R.id.tv_close_talk_screen, "field 'tv_close_talk_screen'", TextView.class);
    view2131297486 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeTalkScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward_statistics_on_micro, "field 'tv_reward_statistics_on_micro' and method 'rewardStatisticsOnMicro'");
    target.tv_reward_statistics_on_micro = Utils.castView(view, R.id.tv_reward_statistics_on_micro, "field 'tv_reward_statistics_on_micro'", TextView.class);
    view2131297731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rewardStatisticsOnMicro();
      }
    });
    view = Utils.findRequiredView(source, R.id.nv_black, "field 'nvBlack' and method 'blackManager'");
    target.nvBlack = Utils.castView(view, R.id.nv_black, "field 'nvBlack'", NorMalItemViewWithLine.class);
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.blackManager();
      }
    });
    // From here on, views are bound only for clicks, so the dialog holds no field for them.
    view = Utils.findRequiredView(source, R.id.tv_room_base_info, "method 'roomBaseInfo'");
    view2131297736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roomBaseInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'setting'");
    view2131297762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_users_online, "method 'usersOnline'");
    view2131297857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.usersOnline();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_down, "method 'countDown'");
    view2131297494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countDown();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_capital_detail, "method 'capitalDetail'");
    view2131297477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.capitalDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_room, "method 'closeRoom'");
    view2131297485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit_room, "method 'quitRoom'");
    view2131297712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quitRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_room, "method 'shareRoom'");
    view2131297772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    view2131297474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClickMoreManagerFragmentDialog target = this.target;
    // Copying target to a local and nulling the field first makes a second unbind call fail fast
    // with this exception instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's fields stops it from keeping views from a torn-down layout.
    target.ll_close_room = null;
    target.tv_close_talk_screen = null;
    target.tv_reward_statistics_on_micro = null;
    target.nvBlack = null;

    // The listeners capture the dialog, so detaching them breaks the link from the views back to
    // it.
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
    view2131297731.setOnClickListener(null);
    view2131297731 = null;
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131297736.setOnClickListener(null);
    view2131297736 = null;
    view2131297762.setOnClickListener(null);
    view2131297762 = null;
    view2131297857.setOnClickListener(null);
    view2131297857 = null;
    view2131297494.setOnClickListener(null);
    view2131297494 = null;
    view2131297477.setOnClickListener(null);
    view2131297477 = null;
    view2131297485.setOnClickListener(null);
    view2131297485 = null;
    view2131297712.setOnClickListener(null);
    view2131297712 = null;
    view2131297772.setOnClickListener(null);
    view2131297772 = null;
    view2131297474.setOnClickListener(null);
    view2131297474 = null;
  }
}
