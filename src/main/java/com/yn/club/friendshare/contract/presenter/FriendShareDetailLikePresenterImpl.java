/*
 * Loads one page of the likes on a post's detail page and passes the parsed
 * FriendShareDetailLikeModel to the attached view.
 */
package com.yn.club.friendshare.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.friendshare.contract.FriendShareDetailLikeContract;
import com.yn.club.friendshare.model.FriendShareDetailLikeModel;

public class FriendShareDetailLikePresenterImpl extends BasicPresenter<FriendShareDetailLikeContract.IFriendShareDetailLikeView>
        implements FriendShareDetailLikeContract.IFriendShareDetailLikePresenter {

    public FriendShareDetailLikePresenterImpl(FriendShareDetailLikeContract.IFriendShareDetailLikeView view) {
        super(view);
    }

    /**
     * 好友圈详情页-点赞内容
     */
    @Override
    public void getFriendShareDetailLike(String shareId, int page) {
        // The share id and page go straight to the request; only success is handled here, after
        // the base subscriber's onSuccess, and the view receives the whole page model.
        addSubscription(ApiRest.getInstance().getFriendshareDetaillike(shareId, page), new NetworkSubscriberWithLoadBarAdapter<FriendShareDetailLikeModel>(getView()) {
            @Override
            public void onSuccess(FriendShareDetailLikeModel o) {
                super.onSuccess(o);
                FriendShareDetailLikePresenterImpl.this.getView().updateFriendShareDetailLikeView(o);
            }
        });
    }

}
