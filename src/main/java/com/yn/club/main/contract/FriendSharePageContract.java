/*
 * Pairs the friend share page presenter with its view. Page info is signalled through updateView,
 * which takes no arguments, while user details arrive as a QueryOtherModel.
 */
package com.yn.club.main.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.friendshare.model.QueryOtherModel;

public interface FriendSharePageContract {
    interface IFriendSharePagePresenter extends BasicContract.IBasicPresenter<IFriendSharePageView> {
        void getFriendShipPageInfo();

        void getUserInfo(String userid);
    }

    interface IFriendSharePageView extends BasicContract.IBasicView {
        void updateView();

        void updateUserInfo(QueryOtherModel userInfo);
    }
}
