package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

/**
 * Binds the creatable-room dialog's title, content, action button and close icon; unbind() may be
 * called only once.
 */
public class ViewRoomBaseInfo$ViewRoomCreatableContent_ViewBinding implements Unbinder {
  private ViewRoomBaseInfo.ViewRoomCreatableContent target;

  private View btnGotoView;

  private View ivCloseDialogView;

  @UiThread
  public ViewRoomBaseInfo$ViewRoomCreatableContent_ViewBinding(final ViewRoomBaseInfo.ViewRoomCreatableContent target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // btn_goto is needed both as a typed field and as a click target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.btn_goto, "field 'btn_goto' and method 'onClickGoto'");
    target.btn_goto = Utils.castView(view, R.id.btn_goto, "field 'btn_goto'", Button.class);
    btnGotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoto();
      }
    });
    // The close icon has no field; this reference exists only so that unbind() can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'closeDialog'");
    ivCloseDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRoomBaseInfo.ViewRoomCreatableContent target = this.target;
    // Throws on a repeated unbind() so teardown mistakes come to light.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.btn_goto = null;

    // Both listeners hold the target, so they are removed as well as the fields being nulled.
    btnGotoView.setOnClickListener(null);
    btnGotoView = null;
    ivCloseDialogView.setOnClickListener(null);
    ivCloseDialogView = null;
  }
}
