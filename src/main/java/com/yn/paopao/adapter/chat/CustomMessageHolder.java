/*
 * Row holder for custom messages that passes its view, sender avatar, adapter and click listener
 * straight to BaseChatHolder and adds nothing of its own.
 */
package com.yn.paopao.adapter.chat;

import android.view.View;

import com.yn.paopao.base.BaseRecyclerAdapter;

public class CustomMessageHolder extends BaseChatHolder {
	public CustomMessageHolder(View itemView) {
		super(itemView);

	}

	CustomMessageHolder(View view, String sendAvater, BaseRecyclerAdapter baseRecyclerAdapter, OnClickListener clickListener) {
		super(view, sendAvater, baseRecyclerAdapter,  clickListener);
	}
}
