/*
 * Gift panel contract; giveGift takes a sender, a receiver id and a list position.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

/**
 * 礼物列表面板 Presenter
 */
public interface IPresenterChatGift extends IPresenterRecyclerViewOnly {

    void giveGift(String sender, long receiver, int position);

}
