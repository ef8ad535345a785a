/*
 * Wires a GiftDialogFragment to its inflated view, using ButterKnife's helper calls. The
 * constructor fills the grid, layout section, confirm icon, award name and award image fields by
 * id. Each lookup throws if the view is missing or has the wrong type. The confirm icon's clicks
 * go through a debouncing listener to the fragment's click method. unbind nulls every one of those
 * fields and removes the listener, and throws on a second call.
 */
package com.yn.club.groupchatroom.ui.dialog.goldenegg;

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

public class GiftDialogFragment_ViewBinding implements Unbinder {
  private GiftDialogFragment target;

  private View iv_ikonwView;

  @UiThread
  public GiftDialogFragment_ViewBinding(final GiftDialogFragment target, View source) {
    this.target = target;

    View view;
    target.automatic = Utils.findRequiredViewAsType(source, R.id.automatic, "field 'automatic'", AutoMaticPageGridView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // The confirm icon is both a field and a click target, so it is found once. The same view is
    // then cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_ikonw, "field 'iv_ikonw' and method 'click'");
    target.iv_ikonw = Utils.castView(view, R.id.iv_ikonw, "field 'iv_ikonw'", ImageView.class);
    iv_ikonwView = view;
    // Rapid repeated taps are dropped by the debouncing listener, so the event or callback in
    // click fires once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.awardName = Utils.findRequiredViewAsType(source, R.id.awardName, "field 'awardName'", TextView.class);
    target.awardImage = Utils.findRequiredViewAsType(source, R.id.awardImage, "field 'awardImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftDialogFragment target = this.target;
    // Guards against a double unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.automatic = null;
    target.layout = null;
    target.iv_ikonw = null;
    target.awardName = null;
    target.awardImage = null;

    // Detaching the listener removes the last reference from the confirm view back to the
    // fragment.
    iv_ikonwView.setOnClickListener(null);
    iv_ikonwView = null;
  }
}
