/*
 * Connects the three empty-state views of ViewRoomBlackList to its layout by id, and unbind clears
 * those fields again.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewRoomBlackList_ViewBinding implements Unbinder {
  private ViewRoomBlackList target;

  @UiThread
  public ViewRoomBlackList_ViewBinding(ViewRoomBlackList target, View source) {
    this.target = target;

    // A missing id or a view of a different type makes the lookup fail here.
    target.ivTipImgNothing = Utils.findRequiredViewAsType(source, R.id.iv_tip_img_nothing, "field 'ivTipImgNothing'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The tip container is bound as a LinearLayout, so the layout must use that type for this id.
    target.flContentMainTipNothing = Utils.findRequiredViewAsType(source, R.id.fl_content_main_tip_nothing, "field 'flContentMainTipNothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRoomBlackList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a second unbind call throws at the check above.
    this.target = null;

    target.ivTipImgNothing = null;
    target.tvTip = null;
    target.flContentMainTipNothing = null;
  }
}
