/*
 * Attaches the five views of a SearchRecommanRoomAdapter.Holdler row to the holder's fields by id,
 * and clears them again on unbind.
 */
package com.yn.club.rq.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class SearchRecommanRoomAdapter$Holdler_ViewBinding implements Unbinder {
  private SearchRecommanRoomAdapter.Holdler target;

  @UiThread
  public SearchRecommanRoomAdapter$Holdler_ViewBinding(SearchRecommanRoomAdapter.Holdler target,
      View source) {
    this.target = target;

    // lay_item_room is bound as a plain View, while the other four are cast to their widget types.
    // Any missing id throws with the field name.
    target.lay_item_room = Utils.findRequiredView(source, R.id.lay_item_room, "field 'lay_item_room'");
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvOnlineNum = Utils.findRequiredViewAsType(source, R.id.tv_online_num, "field 'mTvOnlineNum'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRecommanRoomAdapter.Holdler target = this.target;
    // A second call throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the row's views so the holder no longer references them.
    target.lay_item_room = null;
    target.mIvHead = null;
    target.mTvType = null;
    target.mTvOnlineNum = null;
    target.mTvName = null;
  }
}
