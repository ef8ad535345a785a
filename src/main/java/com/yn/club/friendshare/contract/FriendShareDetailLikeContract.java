/*
 * Declares the view and presenter for the paged list of likes on a share, keyed by friendShareId
 * and page. Results come back as a FriendShareDetailLikeModel.
 */
package com.yn.club.friendshare.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.friendshare.model.FriendShareDetailLikeModel;

public interface FriendShareDetailLikeContract {
    interface IFriendShareDetailLikeView extends BasicContract.IBasicView{
        void updateFriendShareDetailLikeView(FriendShareDetailLikeModel model);

    }
    interface IFriendShareDetailLikePresenter extends BasicContract.IBasicPresenter<IFriendShareDetailLikeView>{
        void getFriendShareDetailLike(String friendShareId,int page);


    }
}
