/*
 * Built with the default constructor, so no view is passed in. Its only work is forwarding follow,
 * unfollow and add-friend requests to addSubscription, and loadData does nothing.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.network.MiniRest;
import com.yn.club.usercenter.contract.model.AttentionLogic;
import com.yn.paopao.base.BasePresenter;

public class PresenterPersonalUserInfoHomePage extends BasePresenter{
    @Override
    public void loadData(boolean pullRefresh) {

    }
    public void attention(String id){
        addSubscription(AttentionLogic.getInstance().attention(id));
    }

    public void cancelStar(String s) {
        addSubscription(AttentionLogic.getInstance().cancelAttention(s));
    }

    public void addFriends(String useridstr) {
        addSubscription(MiniRest.getInstance().addFriends(useridstr));
    }
}
