/*
 * Binds the `MapView`, title and save views into a `ViewMap`'s fields by id, and routes clicks on
 * save and the toolbar back view to its `onViewClicked`. The constructor does all lookups, and
 * `unbind` reverses them once.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

public class ViewMap_ViewBinding implements Unbinder {
  private ViewMap target;

  /**
   * Clicked views are kept here so `unbind` can remove their listeners.
   */
  private View view2131297291;

  private View view2131297832;

  @UiThread
  public ViewMap_ViewBinding(final ViewMap target, View source) {
    this.target = target;

    View view;
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TintTextView.class);
    // Save is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TintTextView.class);
    view2131297291 = view;
    // The debouncing listener drops rapid repeat clicks before calling the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_back, "method 'onViewClicked'");
    view2131297832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewMap target = this.target;
    // Clearing `target` first makes a second `unbind` throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.tvTitle = null;
    target.save = null;

    view2131297291.setOnClickListener(null);
    view2131297291 = null;
    view2131297832.setOnClickListener(null);
    view2131297832 = null;
  }
}
