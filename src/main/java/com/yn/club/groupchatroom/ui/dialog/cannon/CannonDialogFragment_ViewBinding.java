/*
 * Binds CannonDialogFragment's annotated view fields to views found in the given source and routes
 * eight clickable ids to its click method. Each clickable view is also kept here so that unbind
 * can detach its listener. The constructor must run before the fragment touches any bound field.
 * unbind clears the fields and listeners, and works only once per binding.
 */
package com.yn.club.groupchatroom.ui.dialog.cannon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class CannonDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the binding as cleared.
   */
  private CannonDialogFragment target;

  /**
   * These references exist only so unbind can remove the listeners later.
   */
  private View startClickView;
  private View startClick2View;
  private View addView;
  private View imageView;
  private View image2View;
  private View layoutJianView;
  private View layoutJiaView;
  private View closeView;

  @UiThread
  public CannonDialogFragment_ViewBinding(final CannonDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // the layout must contain every listed id.
    view = Utils.findRequiredView(source, R.id.startClick, "field 'startClick' and method 'click'");
    target.startClick = Utils.castView(view, R.id.startClick, "field 'startClick'", LinearLayout.class);
    startClickView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on a later
    // main-thread post, which keeps a double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.gold_imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'gold_imageView'", ImageView.class);
    target.tv_diamon = Utils.findRequiredViewAsType(source, R.id.tv_diamon, "field 'tv_diamon'", TextView.class);
    target.gold1 = Utils.findRequiredViewAsType(source, R.id.glod1, "field 'gold1'", TextView.class);
    target.gold10 = Utils.findRequiredViewAsType(source, R.id.glod10, "field 'gold10'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_Less = Utils.findRequiredViewAsType(source, R.id.tv_Less, "field 'tv_Less'", ImageView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", ImageView.class);
    target.iv_zidan = Utils.findRequiredViewAsType(source, R.id.iv_zidan, "field 'iv_zidan'", ImageView.class);
    target.treasurechesteView = Utils.findRequiredViewAsType(source, R.id.TreasurechesteView, "field 'treasurechesteView'", ImageView.class);
    target.mtv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mtv_one'", TextView.class);
    target.mtv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mtv_two'", TextView.class);
    // These ids have no field on the fragment; they are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.startClick2, "method 'click'");
    startClick2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'click'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "method 'click'");
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image2, "method 'click'");
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutjian, "method 'click'");
    layoutJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutjia, "method 'click'");
    layoutJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'click'");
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
    CannonDialogFragment target = this.target;
    // A second unbind throws rather than failing on the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so the fragment must not use them after
    // unbind.
    target.startClick = null;
    target.gold_imageView = null;
    target.tv_diamon = null;
    target.gold1 = null;
    target.gold10 = null;
    target.tv_level = null;
    target.tv_Less = null;
    target.tv_add = null;
    target.iv_zidan = null;
    target.treasurechesteView = null;
    target.mtv_one = null;
    target.mtv_two = null;

    // Removing the listeners stops the views from holding a reference to the fragment.
    startClickView.setOnClickListener(null);
    startClickView = null;
    startClick2View.setOnClickListener(null);
    startClick2View = null;
    addView.setOnClickListener(null);
    addView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    image2View.setOnClickListener(null);
    image2View = null;
    layoutJianView.setOnClickListener(null);
    layoutJianView = null;
    layoutJiaView.setOnClickListener(null);
    layoutJiaView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
