/*
 * Looks up the four view fields of MyRoomCollectBanner.ViewHolder by id in the inflated item view
 * and assigns them, then sets them back to null on unbind. The constructor has to run before the
 * holder touches any of those fields. After unbind the binding keeps no reference to the holder.
 */
package com.yn.paopao.holder.myroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class MyRoomCollectBanner$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses null here as its marker that the
   * bindings are gone.
   */
  private MyRoomCollectBanner.ViewHolder target;

  @UiThread
  public MyRoomCollectBanner$ViewHolder_ViewBinding(MyRoomCollectBanner.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if source has no view with this
    // id or the view is not of the given class, so the layout must contain all four ids with
    // matching types.
    target.rlMyCollect = Utils.findRequiredViewAsType(source, R.id.rl_my_collect, "field 'rlMyCollect'", RecyclerView.class);
    target.ivTipImgNothing = Utils.findRequiredViewAsType(source, R.id.iv_tip_img_nothing, "field 'ivTipImgNothing'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.flContentMainTipNothing = Utils.findRequiredViewAsType(source, R.id.fl_content_main_tip_nothing, "field 'flContentMainTipNothing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRoomCollectBanner.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMyCollect = null;
    target.ivTipImgNothing = null;
    target.tvTip = null;
    target.flContentMainTipNothing = null;
  }
}
