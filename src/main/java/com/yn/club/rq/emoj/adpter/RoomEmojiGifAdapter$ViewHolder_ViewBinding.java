/*
 * Binds a RoomEmojiGifAdapter.ViewHolder's two view fields to views found by id in the item root.
 * unbind clears those fields again, so the holder stops referencing the views.
 */
package com.yn.club.rq.emoj.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class RoomEmojiGifAdapter$ViewHolder_ViewBinding implements Unbinder {

    private RoomEmojiGifAdapter.ViewHolder target;

    @UiThread
    public RoomEmojiGifAdapter$ViewHolder_ViewBinding(RoomEmojiGifAdapter.ViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredView throws if the id is absent from source, so the item layout must
        // contain both ids; the quoted text only names the field in that error.
        target.item_grouproom = Utils.findRequiredView(source, R.id.item_grouproom, "field 'item_grouproom'");
        target.iv_item_gif = Utils.findRequiredViewAsType(source, R.id.iv_item_gif, "field 'iv_item_gif'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomEmojiGifAdapter.ViewHolder target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item_grouproom = null;
        target.iv_item_gif = null;
    }
}
