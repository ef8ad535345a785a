/*
 * Looks up the fragment's label_tab view and assigns it to mLabelTab, and unbind clears it. unbind
 * may run only once: it sets target to null, so a second call throws IllegalStateException.
 */
package com.yn.club.main.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.club.base.ui.widget.LabelsView;

public class FriendShareFocusonHotFragment_ViewBinding implements Unbinder {
  private FriendShareFocusonHotFragment target;

  @UiThread
  public FriendShareFocusonHotFragment_ViewBinding(FriendShareFocusonHotFragment target,
      View source) {
    this.target = target;

    // Throws if the view is absent from the layout or is not a LabelsView.
    target.mLabelTab = Utils.findRequiredViewAsType(source, R.id.label_tab, "field 'mLabelTab'", LabelsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendShareFocusonHotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelTab = null;
  }
}
