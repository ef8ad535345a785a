/*
 * Row holder for image messages; both constructors hand their arguments unchanged to
 * BaseChatHolder, and the longer one also passes the sender avatar, adapter and long-click
 * listener.
 */
package com.yn.paopao.adapter.chat;

import android.view.View;

import com.yn.paopao.base.BaseRecyclerAdapter;

public class ImageMessageViewholder extends BaseChatHolder {
    public ImageMessageViewholder(View itemView) {
        super(itemView);
    }

    public ImageMessageViewholder(View itemView, String sendAvater, BaseRecyclerAdapter baseRecyclerAdapter, BaseRecyclerAdapter.OnItemLongClickCallBack listener) {
        super(itemView, sendAvater, baseRecyclerAdapter, listener);
    }
}
