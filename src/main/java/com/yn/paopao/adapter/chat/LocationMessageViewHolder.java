/*
 * Row holder for location messages; both constructors pass their arguments unchanged to
 * BaseChatHolder, and the class is package-private, so only chat-package code can build it.
 */
package com.yn.paopao.adapter.chat;

import android.view.View;

import com.yn.paopao.base.BaseRecyclerAdapter;

class LocationMessageViewHolder extends BaseChatHolder {


    public LocationMessageViewHolder(View itemView, String sendAvater, BaseRecyclerAdapter baseRecyclerAdapter, BaseRecyclerAdapter.OnItemLongClickCallBack listener) {
        super(itemView, sendAvater, baseRecyclerAdapter, listener);
    }

    LocationMessageViewHolder(View itemView) {
        super(itemView);
    }


}
