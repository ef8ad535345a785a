/*
 * Looks up the twelve view fields of MyRoomHeadBanner.ViewHolder by id in the inflated header view
 * and sets them all to null in unbind. Six fields serve the first room card and six matching ones
 * with the _blind_date suffix serve the second. Each lookup requires the id to exist with the
 * stated class. unbind is allowed only once per binding.
 */
package com.yn.paopao.holder.myroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class MyRoomHeadBanner$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private MyRoomHeadBanner.ViewHolder target;

  @UiThread
  public MyRoomHeadBanner$ViewHolder_ViewBinding(MyRoomHeadBanner.ViewHolder target, View source) {
    this.target = target;

    target.tvCreateRoom = Utils.findRequiredViewAsType(source, R.id.tv_create_room, "field 'tvCreateRoom'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tv_room_type = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tv_room_type'", TextView.class);
    // The field lay_roomDetail is bound to ll_room_detail, so the field name and the id differ;
    // renaming either one must keep this pairing.
    target.lay_roomDetail = Utils.findRequiredViewAsType(source, R.id.ll_room_detail, "field 'lay_roomDetail'", LinearLayout.class);
    target.tv_create_room_blind_date = Utils.findRequiredViewAsType(source, R.id.tv_create_room_blind_date, "field 'tv_create_room_blind_date'", TextView.class);
    target.ivHead_blind_date = Utils.findRequiredViewAsType(source, R.id.iv_head_blind_date, "field 'ivHead_blind_date'", ImageView.class);
    target.tvName_blind_date = Utils.findRequiredViewAsType(source, R.id.tv_name_blind_date, "field 'tvName_blind_date'", TextView.class);
    target.tvId_blind_date = Utils.findRequiredViewAsType(source, R.id.tv_id_blind_date, "field 'tvId_blind_date'", TextView.class);
    target.tv_room_type_blind_date = Utils.findRequiredViewAsType(source, R.id.tv_room_type_blind_date, "field 'tv_room_type_blind_date'", TextView.class);
    // Same naming mismatch as above: lay_roomDetail_blind_date reads from
    // ll_room_detail_blind_date.
    target.lay_roomDetail_blind_date = Utils.findRequiredViewAsType(source, R.id.ll_room_detail_blind_date, "field 'lay_roomDetail_blind_date'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRoomHeadBanner.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind stops at the null check above
    // instead of clearing again.
    this.target = null;

    target.tvCreateRoom = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.tv_room_type = null;
    target.lay_roomDetail = null;
    target.tv_create_room_blind_date = null;
    target.ivHead_blind_date = null;
    target.tvName_blind_date = null;
    target.tvId_blind_date = null;
    target.tv_room_type_blind_date = null;
    target.lay_roomDetail_blind_date = null;
  }
}
