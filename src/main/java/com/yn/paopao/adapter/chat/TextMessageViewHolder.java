/*
 * Row holder for text messages whose constructor and assign both defer wholly to BaseChatHolder,
 * so a text row is bound entirely by the base class.
 */
package com.yn.paopao.adapter.chat;

import android.view.View;

import com.yn.paopao.base.BaseRecyclerAdapter;

public class TextMessageViewHolder extends BaseChatHolder {




    public TextMessageViewHolder(View itemView, String sendAvater, BaseRecyclerAdapter baseRecyclerAdapter, BaseRecyclerAdapter.OnItemLongClickCallBack listener) {
        super(itemView, sendAvater, baseRecyclerAdapter, listener);
    }

    @Override
    public void assign(Object o) {
        super.assign(o);

    }
}
