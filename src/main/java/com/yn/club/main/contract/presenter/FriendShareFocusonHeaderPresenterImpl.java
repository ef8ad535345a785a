/*
 * Binds the friend-share header view to BasicPresenter through its constructor and implements the
 * header presenter contract.
 */
package com.yn.club.main.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.main.contract.FriendShareFocusonHeaderContract;

public class FriendShareFocusonHeaderPresenterImpl extends BasicPresenter<FriendShareFocusonHeaderContract.IFriendShareHeaderView>
        implements FriendShareFocusonHeaderContract.IFriendShareHeaderPresenter {

    public FriendShareFocusonHeaderPresenterImpl(FriendShareFocusonHeaderContract.IFriendShareHeaderView view) {
        super(view);
    }

    @Override
    public void getFriendShipLive() {
    }
}
