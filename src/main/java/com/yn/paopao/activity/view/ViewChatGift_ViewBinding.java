/*
 * Connects ViewChatGift to its layout. The constructor looks up the four fields and wires the
 * number chooser and recharge views to their methods through debounced click listeners. unbind
 * clears those fields and listeners again.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewChatGift_ViewBinding implements Unbinder {
  private ViewChatGift target;

  /**
   * Kept so unbind can remove the listener from the number chooser view.
   */
  private View view2131296938;

  /**
   * Kept so unbind can remove the listener from the recharge view.
   */
  private View view2131297720;

  @UiThread
  public ViewChatGift_ViewBinding(final ViewChatGift target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or of another type, naming the field or method in the
    // message.
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_num_gift = Utils.findRequiredViewAsType(source, R.id.tv_num_gift, "field 'tv_num_gift'", TextView.class);
    target.tv_give = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tv_give'", TextView.class);
    target.ivLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_gift_number, "method 'chooseGiftNumber'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseGiftNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'recharge'");
    view2131297720 = view;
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
    ViewChatGift target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.tv_num_gift = null;
    target.tv_give = null;
    target.ivLoad = null;

    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131297720.setOnClickListener(null);
    view2131297720 = null;
  }
}
