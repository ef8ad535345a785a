/*
 * Connects ViewRoomBaseInfo to its layout and its click handlers. The constructor stores eight
 * views in the target's fields and wires four clickable views to pickImg, onClickLock, inputName
 * and inputNotice. The clickable views are also kept here, because unbind needs them to remove the
 * listeners after it has nulled the target's fields.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewRoomBaseInfo_ViewBinding implements Unbinder {
  private ViewRoomBaseInfo target;

  /**
   * These clickable views are kept only so unbind can detach their listeners; the name and notice
   * rows have no field on the target.
   */
  private View ivRoomImgView;
  private View llRoomLockView;
  private View llRoomNameView;
  private View llRoomNoticeView;

  @UiThread
  public ViewRoomBaseInfo_ViewBinding(final ViewRoomBaseInfo target, View source) {
    this.target = target;

    View view;
    // The view is first fetched as a plain View because that same reference receives the listener
    // and is kept in ivRoomImgView; castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_room_img, "field 'iv_room_img' and method 'pickImg'");
    target.iv_room_img = Utils.castView(view, R.id.iv_room_img, "field 'iv_room_img'", ImageView.class);
    ivRoomImgView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls pickImg only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickImg();
      }
    });
    target.tv_room_id = Utils.findRequiredViewAsType(source, R.id.tv_room_id, "field 'tv_room_id'", TextView.class);
    target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
    target.tv_room_notice = Utils.findRequiredViewAsType(source, R.id.tv_room_notice, "field 'tv_room_notice'", TextView.class);
    target.ll_room_type = Utils.findRequiredViewAsType(source, R.id.ll_room_type, "field 'll_room_type'", ViewGroup.class);
    target.tv_room_type = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tv_room_type'", TextView.class);
    target.tv_room_lock = Utils.findRequiredViewAsType(source, R.id.tv_room_lock, "field 'tv_room_lock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_room_lock, "field 'll_room_lock' and method 'onClickLock'");
    target.ll_room_lock = Utils.castView(view, R.id.ll_room_lock, "field 'll_room_lock'", LinearLayout.class);
    llRoomLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLock();
      }
    });
    // Only the click is bound here, and the name row is not stored on the target.
    view = Utils.findRequiredView(source, R.id.ll_room_name, "method 'inputName'");
    llRoomNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputName();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room_notice, "method 'inputNotice'");
    llRoomNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputNotice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRoomBaseInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.iv_room_img = null;
    target.tv_room_id = null;
    target.tv_room_name = null;
    target.tv_room_notice = null;
    target.ll_room_type = null;
    target.tv_room_type = null;
    target.tv_room_lock = null;
    target.ll_room_lock = null;

    // Removing the listeners stops a later click from calling into the unbound target.
    ivRoomImgView.setOnClickListener(null);
    ivRoomImgView = null;
    llRoomLockView.setOnClickListener(null);
    llRoomLockView = null;
    llRoomNameView.setOnClickListener(null);
    llRoomNameView = null;
    llRoomNoticeView.setOnClickListener(null);
    llRoomNoticeView = null;
  }
}
