/*
 * Connects a ViewCreateRoom to the views under a source view. The constructor looks up seven
 * widgets by id, stores them in the target's fields, and attaches click listeners that forward
 * taps on five views to pickImg, createRoomMakeTrue, inputName, inputNotice and setLock. The five
 * listener views are also kept in this object's own fields so that unbind can detach them. unbind
 * may be called only once; it clears the target's fields and the listeners and leaves this object
 * unusable.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewCreateRoom_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value means the bindings are
   * already cleared.
   */
  private ViewCreateRoom target;

  /**
   * These views hold click listeners and are kept only so unbind can remove them; ll_room_name,
   * ll_room_notice and ll_room_lock are reached only through these fields, never through the
   * target.
   */
  private View view7f0901a0;

  private View view7f090495;

  private View view7f090237;

  private View view7f090235;

  private View view7f090238;

  @UiThread
  public ViewCreateRoom_ViewBinding(final ViewCreateRoom target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming the field and method from
    // the description string in its message; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_room_img, "field 'iv_room_img' and method 'pickImg'");
    target.iv_room_img = Utils.castView(view, R.id.iv_room_img, "field 'iv_room_img'", ImageView.class);
    view7f0901a0 = view;
    // DebouncingOnClickListener forwards a tap through doClick and drops further taps until a
    // re-enable that it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickImg();
      }
    });
    target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
    target.tv_room_notice = Utils.findRequiredViewAsType(source, R.id.tv_room_notice, "field 'tv_room_notice'", TextView.class);
    target.ll_room_type = Utils.findRequiredViewAsType(source, R.id.ll_room_type, "field 'll_room_type'", ViewGroup.class);
    target.tv_room_type = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tv_room_type'", TextView.class);
    target.tv_room_lock = Utils.findRequiredViewAsType(source, R.id.tv_room_lock, "field 'tv_room_lock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_room_make_true, "field 'tv_create_room_make_true' and method 'createRoomMakeTrue'");
    target.tv_create_room_make_true = Utils.castView(view, R.id.tv_create_room_make_true, "field 'tv_create_room_make_true'", TextView.class);
    view7f090495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createRoomMakeTrue();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room_name, "method 'inputName'");
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputName();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room_notice, "method 'inputNotice'");
    view7f090238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputNotice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_room_lock, "method 'setLock'");
    view7f090235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setLock();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewCreateRoom target = this.target;
    // Taking target into a local and nulling the field first makes a second unbind call fail here
    // with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_room_img = null;
    target.tv_room_name = null;
    target.tv_room_notice = null;
    target.ll_room_type = null;
    target.tv_room_type = null;
    target.tv_room_lock = null;
    target.tv_create_room_make_true = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released target.
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f090495.setOnClickListener(null);
    view7f090495 = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
  }
}
