/*
 * Chat gift bar: a recycler list plus balance, purchase and dismiss calls.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

/**
 * 聊天界面的礼物栏
 */
public interface IViewChatGift extends IViewRecyclerViewOnly {

    void setBalance(float price);

    void buyGift(float price);

    void dismiss();
}
