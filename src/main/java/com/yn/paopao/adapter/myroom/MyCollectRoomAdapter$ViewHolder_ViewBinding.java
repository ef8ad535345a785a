/*
 * Finds the four views of a collected-room row by id, checks that each exists and has the expected
 * type, and stores them on the holder. unbind reverses this by setting all four fields to null. A
 * second unbind call throws, because the binding's own target reference is cleared first.
 */
package com.yn.paopao.adapter.myroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class MyCollectRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCollectRoomAdapter.ViewHolder target;

  @UiThread
  public MyCollectRoomAdapter$ViewHolder_ViewBinding(MyCollectRoomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing or mistyped view fails here, with an error that names the quoted field.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectRoomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvStatus = null;
    target.tvId = null;
  }
}
