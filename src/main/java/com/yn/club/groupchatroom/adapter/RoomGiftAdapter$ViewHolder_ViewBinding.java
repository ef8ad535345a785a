/*
 * Looks up every view of a gift row in the inflated item view and assigns it to the matching
 * holder field, then drops those references on unbind. Each lookup uses the required form, so a
 * layout lacking any of the ids fails at construction with a message naming the field.
 */
package com.yn.club.groupchatroom.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class RoomGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and the first unbind; it is null afterwards, which is how a
   * repeated unbind is detected and rejected.
   */
  private RoomGiftAdapter.ViewHolder target;

  @UiThread
  public RoomGiftAdapter$ViewHolder_ViewBinding(RoomGiftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ll_gift_count = Utils.findRequiredViewAsType(source, R.id.ll_gift_count, "field 'll_gift_count'", LinearLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.iv_gift_img = Utils.findRequiredViewAsType(source, R.id.iv_gift_img, "field 'iv_gift_img'", ImageView.class);
    target.tv_gift_name = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tv_gift_name'", TextView.class);
    target.tv_gift_price = Utils.findRequiredViewAsType(source, R.id.tv_gift_price, "field 'tv_gift_price'", TextView.class);
    // Field names and view ids differ in style here (tvChen comes from tv_chen), so a layout
    // change must keep the id used in this call, not the field name.
    target.tvChen = Utils.findRequiredViewAsType(source, R.id.tv_chen, "field 'tvChen'", TextView.class);
    target.gif_text = Utils.findRequiredViewAsType(source, R.id.gif_text, "field 'gif_text'", TextView.class);
    target.tv_nb_tag = Utils.findRequiredViewAsType(source, R.id.tv_nb_tag, "field 'tv_nb_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomGiftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_gift_count = null;
    target.tv_count = null;
    target.iv_gift_img = null;
    target.tv_gift_name = null;
    target.tv_gift_price = null;
    target.tvChen = null;
    target.gif_text = null;
    target.tv_nb_tag = null;
  }
}
