/*
 * Connects the dialog fragment's view fields and click handler to a root view, and can undo that
 * once. The constructor looks up each required view by id, casts it into the matching fragment
 * field, and attaches listeners that send both buttons to the one click method. unbind clears the
 * fields and the listeners.
 */
package com.yn.club.main.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class NewcomerPackageDialogFragment_ViewBinding implements Unbinder {
  private NewcomerPackageDialogFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are nulled.
   */
  private View ikonwView;

  private View closeView;

  @UiThread
  public NewcomerPackageDialogFragment_ViewBinding(final NewcomerPackageDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups throw, with the quoted description, when the id is absent from the
    // source view or the view has the wrong type.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_ikonw, "field 'iv_ikonw' and method 'click'");
    target.iv_ikonw = Utils.castView(view, R.id.iv_ikonw, "field 'iv_ikonw'", TextView.class);
    ikonwView = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, which
    // keeps a double tap from starting PackageActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'click'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewcomerPackageDialogFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.iv_ikonw = null;
    target.iv_close = null;

    ikonwView.setOnClickListener(null);
    ikonwView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
