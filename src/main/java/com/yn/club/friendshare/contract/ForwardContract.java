/*
 * Declares the view and presenter for forwarding a dynamic, the presenter typed to the view
 * through BasicContract.IBasicPresenter. User info, publish results, contacts and topic tags each
 * return to the view through their own callback.
 */
package com.yn.club.friendshare.contract;

import android.content.Intent;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.friendshare.model.ContactItemModel;
import com.yn.club.friendshare.model.QueryOtherModel;
import com.yn.club.friendshare.model.ReleaseDynamicsModel;
import com.yn.club.friendshare.model.TagModel;

import okhttp3.RequestBody;

public interface ForwardContract {
    interface IForwardView extends BasicContract.IBasicView{

        void getContact(ContactItemModel model);
        void updateUserInfo(QueryOtherModel model);
        void releaseCallBack(ReleaseDynamicsModel model);
        void getHuati(TagModel model);

    }
    interface IForwardPresenter extends BasicContract.IBasicPresenter<IForwardView>{

        void getUserInfo(String userId);
        void releaseDynamics(RequestBody body); // 发布动态
        /**
         * Forwards the host's activity results to the presenter; the view's getContact and
         * getHuati take the models produced from them.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
