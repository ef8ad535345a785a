/*
 * Connects the room-tip dialog's fields and click handlers to the inflated layout, and undoes that
 * on unbind. The constructor finds the title, content and go-to views by id, keeps the two
 * clickable views, and sends their debounced clicks to onClickGoto and closeDialog; unbind clears
 * the target's fields and removes both listeners.
 */
package com.yn.paopao.activity.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class PresenterEnterRoomSelf$ViewRoomCreatableContent_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PresenterEnterRoomSelf.ViewRoomCreatableContent target;

  private View viewBtnGoto;

  private View viewIvCloseDialog;

  @UiThread
  public PresenterEnterRoomSelf$ViewRoomCreatableContent_ViewBinding(
      final PresenterEnterRoomSelf.ViewRoomCreatableContent target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // One lookup serves both the field and the click handler, so the same view is cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_goto, "field 'btn_goto' and method 'onClickGoto'");
    target.btn_goto = Utils.castView(view, R.id.btn_goto, "field 'btn_goto'", Button.class);
    viewBtnGoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoto();
      }
    });
    // The close icon is not a field on the target; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_close_dialog, "method 'closeDialog'");
    viewIvCloseDialog = view;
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
    PresenterEnterRoomSelf.ViewRoomCreatableContent target = this.target;
    // Unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.btn_goto = null;

    // Removing the listeners drops the anonymous listeners, which hold the target.
    viewBtnGoto.setOnClickListener(null);
    viewBtnGoto = null;
    viewIvCloseDialog.setOnClickListener(null);
    viewIvCloseDialog = null;
  }
}
