/*
 * Connects a ViewStartInvitations to its layout. The constructor looks up each widget in the
 * source view by id and stores it in the target's fields. Clicks on the avatar, type, way, time
 * and send-frame views are routed to the target's handler methods. Those five clickable views are
 * also kept in this object's own fields so that unbind can detach their listeners later.
 * Construction runs on the UI thread, and unbind may run only once; after it, the target's widget
 * fields are null.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewStartInvitations_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding has already been released.
   */
  private ViewStartInvitations target;

  /**
   * Kept separately from the target's fields because unbind nulls those first and still needs
   * these references to remove each click listener.
   */
  private View ivHeadImgView;
  private View tvTypeView;
  private View tvWayView;
  private View tvTimeView;
  private View sendLayoutView;

  @UiThread
  public ViewStartInvitations_ViewBinding(final ViewStartInvitations target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: if the layout lacks this id, the library throws an exception
    // whose message includes this description, so a layout change fails at bind time instead of
    // leaving a null for later.
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onIvHeadImgClicked'");
    // castView checks the found view against CircleImageView and fails with the field name if the
    // layout declares another widget type.
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", CircleImageView.class);
    ivHeadImgView = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one, so a quick double tap calls onIvHeadImgClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvHeadImgClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TintTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onTvTypeClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TintTextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_way, "field 'tvWay' and method 'onTvWayClicked'");
    target.tvWay = Utils.castView(view, R.id.tv_way, "field 'tvWay'", TintTextView.class);
    tvWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvWayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onTvTimeClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TintTextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvTimeClicked();
      }
    });
    // The tvPrice field is filled from the tv_balance id; the description string names the field,
    // not the id.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvPrice'", TintTextView.class);
    target.etRequirement = Utils.findRequiredViewAsType(source, R.id.et_requirement, "field 'etRequirement'", EditText.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'send'", TextView.class);
    // Clicks on the fl_send frame trigger onTvSend, not clicks on the tv_send text bound just
    // above.
    view = Utils.findRequiredView(source, R.id.fl_send, "field 'sendLayout' and method 'onTvSend'");
    target.sendLayout = Utils.castView(view, R.id.fl_send, "field 'sendLayout'", FrameLayout.class);
    sendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSend();
      }
    });
    // These are the same ids that ViewTipNothing looks up for its empty-state tip.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.fl_content_main_tip_nothing, "field 'emptyView'", LinearLayout.class);
    target.ivNothing = Utils.findRequiredViewAsType(source, R.id.iv_tip_img_nothing, "field 'ivNothing'", ImageView.class);
    target.tvNothing = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvNothing'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.ll_main_layout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still works on the old
    // target while a second unbind call sees null and throws.
    ViewStartInvitations target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadImg = null;
    target.tvName = null;
    target.tvType = null;
    target.tvWay = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.etRequirement = null;
    target.send = null;
    target.sendLayout = null;
    target.emptyView = null;
    target.ivNothing = null;
    target.tvNothing = null;
    target.mainLayout = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the target.
    ivHeadImgView.setOnClickListener(null);
    ivHeadImgView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvWayView.setOnClickListener(null);
    tvWayView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    sendLayoutView.setOnClickListener(null);
    sendLayoutView = null;
  }
}
