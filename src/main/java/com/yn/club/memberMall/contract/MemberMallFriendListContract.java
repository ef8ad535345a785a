/*
 * Declares the view and presenter pair for the mall's friend list. The presenter either loads the
 * whole list or searches for one user by keyword. It answers through the matching view callback: a
 * full response for the list, a single item for a search.
 */
package com.yn.club.memberMall.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.memberMall.model.FriendItemBean;
import com.yn.club.memberMall.model.FriendListRespone;

public interface MemberMallFriendListContract {

    interface IMemberMallFriendListView extends BasicContract.IBasicView {
        void onFriendListLoaded(FriendListRespone data);

        void onSearchUserLoaded(FriendItemBean data);
    }

    interface IMemberMallFriendListPresent extends BasicContract.IBasicPresenter<MemberMallFriendListContract.IMemberMallFriendListView> {

        /**
         * 搜索用户
         *
         * @param key_word
         */
        void searchUser(String key_word);

        /**
         * 获取好友列表
         */
        void getFriendLis();
    }
}
