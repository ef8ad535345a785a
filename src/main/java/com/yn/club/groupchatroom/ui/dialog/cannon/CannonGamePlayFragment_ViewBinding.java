/*
 * Looks up CannonGamePlayFragment's recycler_view, content and iv_close views under a root view
 * and sends close clicks to click(View). unbind undoes all of this and may run only once.
 */
package com.yn.club.groupchatroom.ui.dialog.cannon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class CannonGamePlayFragment_ViewBinding implements Unbinder {
  private CannonGamePlayFragment target;

  private View view2131296609;

  @UiThread
  public CannonGamePlayFragment_ViewBinding(final CannonGamePlayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so the
    // layout must contain both views.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
    view2131296609 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CannonGamePlayFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.content = null;

    view2131296609.setOnClickListener(null);
    view2131296609 = null;
  }
}
