/*
 * Wires a GamePlayFragment to its inflated view, using ButterKnife's helper calls. The constructor
 * looks up the recycler and text view by id, and the lookup throws if a view is missing or has the
 * wrong type. It also routes the close icon's clicks to the fragment's click method. unbind clears
 * the same fields and listener, and it can succeed only once.
 */
package com.yn.club.groupchatroom.ui.dialog.goldenegg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class GamePlayFragment_ViewBinding implements Unbinder {
  private GamePlayFragment target;

  private View ivCloseView;

  @UiThread
  public GamePlayFragment_ViewBinding(final GamePlayFragment target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
    ivCloseView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap calls dismiss only
    // once.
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
    GamePlayFragment target = this.target;
    // A second call to unbind fails here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.content = null;

    // Removing the listener drops its reference to the fragment, so the view no longer keeps it
    // reachable.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
