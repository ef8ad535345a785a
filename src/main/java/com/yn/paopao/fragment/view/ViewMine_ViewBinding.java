/*
 * Connects a ViewMine to the widgets under a root view. The constructor looks up each required
 * child by id, stores it in the target's fields and attaches debounced click listeners that
 * forward to the target's handler methods. Each view that carries a listener is also kept in this
 * object's own fields, so unbind can detach it later. unbind reverses the constructor and may run
 * only once; afterwards the target's bound fields are null and none of the listed views calls back
 * into the target.
 */
package com.yn.paopao.fragment.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.yn.paopao.R;

public class ViewMine_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. unbind sets it to null and treats that null as the
   * sign that the bindings were already cleared.
   */
  private ViewMine target;

  /**
   * Each View field below keeps one clickable view so unbind can remove its listener. Each is
   * written once in the constructor and set to null in unbind.
   */
  private View view2131297565;

  private View view2131296598;

  private View view2131296766;

  private View view2131297036;

  private View view2131297051;

  private View view2131297635;

  private View viewTvMySkill;

  private View viewTvMyOrder;

  private View view2131296871;

  private View view2131296876;

  private View view2131296874;

  private View view2131297634;

  private View view2131297629;

  private View view2131297891;

  private View view2131297568;

  private View view2131296830;

  private View view2131297569;

  private View view2131297571;

  private View view2131297630;

  private View view2131297633;

  private View tvApplyVoiceView;

  /**
   * Must run on the UI thread. Every lookup is required: if source has no child with a listed id,
   * or a child has the wrong type, the call throws and binding stops there. The fields bound
   * before that point stay set and the later ones stay untouched.
   */
  @UiThread
  public ViewMine_ViewBinding(ViewMine target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup with a checked cast. If the view is missing or
    // has another type, the exception message includes the description string, which names the
    // field.
    target.ll_base_info = Utils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'll_base_info'", LinearLayout.class);
    target.iv_bg_head = Utils.findRequiredViewAsType(source, R.id.iv_bg_head, "field 'iv_bg_head'", ImageView.class);
    target.tv_login_tip = Utils.findRequiredViewAsType(source, R.id.tv_login_tip, "field 'tv_login_tip'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.iv_medal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'iv_medal'", ImageView.class);
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.txt_follow_count = Utils.findRequiredViewAsType(source, R.id.txt_follow_count, "field 'txt_follow_count'", TextView.class);
    target.txt_fans_count = Utils.findRequiredViewAsType(source, R.id.txt_fans_count, "field 'txt_fans_count'", TextView.class);
    target.txt_fans_count_tag = Utils.findRequiredViewAsType(source, R.id.txt_fans_count_tag, "field 'txt_fans_count_tag'", TextView.class);
    target.tv_goto_room_history = Utils.findRequiredViewAsType(source, R.id.tv_goto_room_history, "field 'tv_goto_room_history'", TextView.class);
    target.iv_header_img = Utils.findRequiredViewAsType(source, R.id.iv_header_img, "field 'iv_header_img'", ImageView.class);
    target.tv_time_waited = Utils.findRequiredViewAsType(source, R.id.tv_time_waited, "field 'tv_time_waited'", TextView.class);
    target.sb_start_receipt = Utils.findRequiredViewAsType(source, R.id.sb_start_receipt, "field 'sb_start_receipt'", SwitchButton.class);
    // This view is both stored in a target field and made clickable, so it is fetched once with
    // findRequiredView and used for both. The description names the field and the method, so a
    // failure reports both.
    view = Utils.findRequiredView(source, R.id.tv_go_be_visible, "field 'tv_go_be_visible' and method 'goToBeInvisible'");
    // Assigned without a cast, as a plain View.
    target.tv_go_be_visible = view;
    view2131297565 = view;
    // DebouncingOnClickListener drops clicks on any debounced view that arrive before the
    // re-enable task it posts to the main thread has run. A fast double tap therefore runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the handler takes no argument.
        target.goToBeInvisible();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_voice, "field 'tv_apply_voice' and method 'applyVoice'");
    // castView checks the view already found against TextView, so one lookup serves both the field
    // and the listener.
    target.tv_apply_voice = Utils.castView(view, R.id.tv_apply_voice, "field 'tv_apply_voice'", TextView.class);
    // Kept so that unbind can remove this listener, which it does last.
    tvApplyVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyVoice();
      }
    });
    // Views bound only for a click are not stored on the target; the field in this object is the
    // only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set, "method 'goSet'");
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSet();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'userInfo'");
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.lovefans, "method 'lovfans'");
    view2131297051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The only handler in this binding that receives the clicked view, passed through as p0.
        target.lovfans(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_wallet, "method 'myWallet'");
    view2131297635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myWallet();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_skill, "method 'mySkill'");
    viewTvMySkill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mySkill();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'myOrder'");
    viewTvMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_dynamic, "method 'onClickDynamic'");
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDynamic();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_follow, "method 'onClickFollow'");
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFollow();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fans, "method 'onClickFans'");
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFans();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_store, "method 'myStore'");
    view2131297634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_grade, "method 'myGrade'");
    view2131297629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myGrade();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_room, "method 'myRoom'");
    view2131297891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myRoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_my_dynamic, "method 'gotoMyDynamic'");
    view2131297568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMyDynamic();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_goto_room_history, "method 'gotoRoomHistory'");
    view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoRoomHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_my_medal, "method 'gotoMyMedal'");
    view2131297569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMyMedal();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_share, "method 'gotoShare'");
    view2131297571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_help, "method 'toHelp'");
    view2131297630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHelp();
      }
    });
    // The last lookup; reaching the end of the constructor means every required view was found and
    // wired.
    view = Utils.findRequiredView(source, R.id.tv_my_service,"method 'myService'");
    view2131297633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myService();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewMine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so that any repeat call fails at the null check above.
    this.target = null;

    // Only the fields the constructor set on the target are nulled, so the target keeps no
    // references into this view tree. The target must not read these fields after unbind.
    target.ll_base_info = null;
    target.iv_bg_head = null;
    target.tv_login_tip = null;
    target.tv_name = null;
    target.tv_account = null;
    target.iv_medal = null;
    target.iv_level = null;
    target.txt_follow_count = null;
    target.txt_fans_count = null;
    target.txt_fans_count_tag = null;
    target.tv_goto_room_history = null;
    target.iv_header_img = null;
    target.tv_time_waited = null;
    target.sb_start_receipt = null;
    target.tv_go_be_visible = null;
    target.tv_apply_voice = null;

    // Removing each listener drops the anonymous listener objects, which hold the target, from the
    // views.
    view2131297565.setOnClickListener(null);
    view2131297565 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131297635.setOnClickListener(null);
    view2131297635 = null;
    viewTvMySkill.setOnClickListener(null);
    viewTvMySkill = null;
    viewTvMyOrder.setOnClickListener(null);
    viewTvMyOrder = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131297634.setOnClickListener(null);
    view2131297634 = null;
    view2131297629.setOnClickListener(null);
    view2131297629 = null;
    view2131297891.setOnClickListener(null);
    view2131297891 = null;
    view2131297568.setOnClickListener(null);
    view2131297568 = null;
    view2131296830.setOnClickListener(null);
    view2131296830 = null;
    view2131297569.setOnClickListener(null);
    view2131297569 = null;
    view2131297571.setOnClickListener(null);
    view2131297571 = null;
    view2131297630.setOnClickListener(null);
    view2131297630 = null;
    view2131297633.setOnClickListener(null);
    view2131297633 = null;
    // Removed last, though it was bound second. All 21 listeners attached in the constructor are
    // removed by this method.
    tvApplyVoiceView.setOnClickListener(null);
    tvApplyVoiceView = null;
  }
}
