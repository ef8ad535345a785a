/*
 * Connects BlindDateDialogFragment to its inflated layout. The constructor looks up each bound
 * view by id in source, assigns it to the fragment's field and attaches click listeners to the
 * save and close views, and unbind later clears all of this. The two view fields keep the clicked
 * views so that their listeners can be removed. Construction must come before unbind, and unbind
 * can run only once.
 */
package com.yn.club.groupchatroom.ui.dialog.successfulblinddate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

public class BlindDateDialogFragment_ViewBinding implements Unbinder {
  private BlindDateDialogFragment target;

  private View view2131297749;

  private View view2131297926;

  @UiThread
  public BlindDateDialogFragment_ViewBinding(final BlindDateDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type, and the
    // message names the field.
    target.iv_head_left = Utils.findRequiredViewAsType(source, R.id.iv_head_left, "field 'iv_head_left'", ImageViewWithCorner.class);
    target.iv_head_right = Utils.findRequiredViewAsType(source, R.id.iv_head_right, "field 'iv_head_right'", ImageViewWithCorner.class);
    target.tv_left_name = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tv_left_name'", TextView.class);
    target.tv_right_name = Utils.findRequiredViewAsType(source, R.id.tv_right_name, "field 'tv_right_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", ImageView.class);
    // tv_saveImage is first found as a plain view because it is both a field and the click source
    // for click; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_saveImage, "field 'tv_saveImage' and method 'click'");
    target.tv_saveImage = Utils.castView(view, R.id.tv_saveImage, "field 'tv_saveImage'", TextView.class);
    view2131297749 = view;
    // DebouncingOnClickListener filters out rapid repeat taps before it forwards a click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.tv_countdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tv_countdown'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // The close view has no field on the fragment, so it is held only in view2131297926, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.view_countdown_close, "method 'view_countdown_close'");
    view2131297926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.view_countdown_close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindDateDialogFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head_left = null;
    target.iv_head_right = null;
    target.tv_left_name = null;
    target.tv_right_name = null;
    target.tv_time = null;
    target.tv_text = null;
    target.tv_code = null;
    target.tv_saveImage = null;
    target.rl_layout = null;
    target.tv_countdown = null;
    target.linearLayout = null;

    // Removing the listeners drops their captured references to the fragment, so the views no
    // longer hold it.
    view2131297749.setOnClickListener(null);
    view2131297749 = null;
    view2131297926.setOnClickListener(null);
    view2131297926 = null;
  }
}
