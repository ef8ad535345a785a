/*
 * Pairs a presenter that fetches friend share live data with a view refreshed through an
 * updateView call that takes no arguments.
 */
package com.yn.club.main.contract;

import com.yn.club.base.contract.BasicContract;

public interface FriendShareFocusonHeaderContract {
    interface IFriendShareHeaderPresenter extends BasicContract.IBasicPresenter<IFriendShareHeaderView> {
        void getFriendShipLive();
    }

    interface IFriendShareHeaderView extends BasicContract.IBasicView {
        void updateView();
    }
}
