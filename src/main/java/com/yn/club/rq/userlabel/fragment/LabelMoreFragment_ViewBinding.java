/*
 * Binds the fragment's grid, title and button views by id into its fields. It routes clicks on
 * iv_skip and iv_go_back to the fragment's methods through DebouncingOnClickListener. It keeps
 * both clickable views itself, so unbind can remove their listeners after nulling the fragment's
 * fields.
 */
package com.yn.club.rq.userlabel.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class LabelMoreFragment_ViewBinding implements Unbinder {
  private LabelMoreFragment target;

  private View viewSkip;

  private View viewGoBack;

  @UiThread
  public LabelMoreFragment_ViewBinding(final LabelMoreFragment target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // One iv_skip view is both the tv_iv_skip field and the skip click target, so it is looked up
    // once and cast to TextView. castView throws if it is another type.
    view = Utils.findRequiredView(source, R.id.iv_skip, "field 'tv_iv_skip' and method 'iv_skip'");
    target.tv_iv_skip = Utils.castView(view, R.id.iv_skip, "field 'tv_iv_skip'", TextView.class);
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_skip(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_back, "method 'iv_go_back'");
    viewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_go_back(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelMoreFragment target = this.target;
    // A repeated unbind throws. After the check, the listeners are detached from the stored views,
    // not through the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tv_title = null;
    target.tv_iv_skip = null;

    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
  }
}
