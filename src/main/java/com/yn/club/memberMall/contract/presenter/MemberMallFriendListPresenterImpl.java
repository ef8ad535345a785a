/*
 * Presents either a member's friend list or a user search to one view. The constructor fixes the
 * mode. In list mode loadData requests the friend list. In search mode loading fetches nothing,
 * and results arrive only when searchUser is called with a keyword. Each request is registered
 * with addSubscription, and its success handler passes the response object unchanged to the
 * matching view callback.
 */
package com.yn.club.memberMall.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.memberMall.contract.MemberMallFriendListContract;
import com.yn.club.memberMall.model.FriendItemBean;
import com.yn.club.memberMall.model.FriendListRespone;

public class MemberMallFriendListPresenterImpl extends BasicPresenter<MemberMallFriendListContract.IMemberMallFriendListView> implements MemberMallFriendListContract.IMemberMallFriendListPresent{

    /**
     * Set once in the constructor; when true, loadData does not request the friend list.
     */
    private boolean isSearchUser;

    public MemberMallFriendListPresenterImpl(MemberMallFriendListContract.IMemberMallFriendListView view, boolean isSearchUser) {
        super(view);
        this.isSearchUser = isSearchUser;
    }
    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        if(!isSearchUser) {
            getFriendLis();
        }
    }

    @Override
    public void getFriendLis() {
        addSubscription(MiniRest.getInstance().getMemberFriendList(), new NetworkSubscriberWithLoadBarAdapter<FriendListRespone>(getView()){
            @Override
            public void onSuccess(FriendListRespone friendListRespone) {
                super.onSuccess(friendListRespone);
                getView().onFriendListLoaded(friendListRespone);
            }
        });
    }

    @Override
    public void searchUser(String keyword) {
        // The keyword goes straight into the search request, and a single FriendItemBean comes
        // back rather than a list.
        addSubscription(MiniRest.getInstance().getMemberSearchFriends(keyword), new NetworkSubscriberWithLoadBarAdapter<FriendItemBean>(getView()){
            @Override
            public void onSuccess(FriendItemBean friendItemBean) {
                super.onSuccess(friendItemBean);
                getView().onSearchUserLoaded(friendItemBean);
            }
        });
    }


}
