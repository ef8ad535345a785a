/*
 * Wires ViewSelectSex to its layout. The constructor looks up each required view by id, stores it
 * cast into the target's fields, and attaches click listeners that forward to the target's
 * handlers. It also keeps the clicked views so unbind can detach their listeners and clear every
 * field. The constructor is marked for the UI thread, and unbind may run only once.
 */
package com.yn.club.soundquality.contract.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.paopao.widget.cornerviews.CusTomTextView;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

public class ViewSelectSex_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private ViewSelectSex target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View view2131296976;

  private View view2131297042;

  private View view2131297532;

  @UiThread
  public ViewSelectSex_ViewBinding(final ViewSelectSex target, View source) {
    this.target = target;

    View view;
    target.ivManBorder = Utils.findRequiredViewAsType(source, R.id.iv_man_border, "field 'ivManBorder'", ImageViewWithCorner.class);
    target.tvSexMan = Utils.findRequiredViewAsType(source, R.id.tv_sex_man, "field 'tvSexMan'", TintTextView.class);
    target.ivWomanBorder = Utils.findRequiredViewAsType(source, R.id.iv_woman_border, "field 'ivWomanBorder'", ImageViewWithCorner.class);
    target.tvSexWoman = Utils.findRequiredViewAsType(source, R.id.tv_sex_woman, "field 'tvSexWoman'", TintTextView.class);
    // tv_enter is both a field and a click target, so it is found once, cast for the field, and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onTvEnterClicked'");
    target.tvEnter = Utils.castView(view, R.id.tv_enter, "field 'tvEnter'", CusTomTextView.class);
    view2131297532 = view;
    // DebouncingOnClickListener filters out rapid repeat taps before it calls the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvEnterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_man, "method 'onLlManClicked'");
    view2131296976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlManClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_woman, "method 'onLlWomanClicked'");
    view2131297042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlWomanClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewSelectSex target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivManBorder = null;
    target.tvSexMan = null;
    target.ivWomanBorder = null;
    target.tvSexWoman = null;
    target.tvEnter = null;

    // Each listener is removed so these views no longer hold the target through the anonymous
    // listener classes.
    view2131297532.setOnClickListener(null);
    view2131297532 = null;
    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131297042.setOnClickListener(null);
    view2131297042 = null;
  }
}
