/*
 * Chat presenter contract: loading conversation data by id, querying the mutual order,
 * recommendations, placing an order and adding a friend.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * 聊天Presenter
 */
public interface IPresenterChat extends IPresenterBase {

    void loadAllData(final String mobId);

    void queryMutualOrder();

    void getRecommand(String otherId);

    //多人通话推荐
    void singleOrder(String text, int type, boolean isAudioChat);


    //添加好友
    void addFriend(String to);

}
