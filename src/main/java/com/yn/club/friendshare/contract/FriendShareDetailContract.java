/*
 * Declares the view and presenter for a share's detail page. The presenter is typed to the view
 * through BasicContract.IBasicPresenter, and each request returns through a matching view
 * callback. Focus, like, report, delete and block act on a friendShareId. Posting a comment
 * bundles the at-mentioned users and topics into strings. A Qiniu token request and the forwarding
 * of activity results support media and contact picking.
 */
package com.yn.club.friendshare.contract;

import android.content.Intent;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.friendshare.model.ContactItemModel;
import com.yn.club.friendshare.model.FriendShareDetailModel;
import com.yn.club.friendshare.model.QiniuModel;
import com.yn.club.friendshare.model.QueryOtherModel;
import com.yn.club.friendshare.model.SendCommentModel;

public interface FriendShareDetailContract {
    interface IFriendShareDetailView extends BasicContract.IBasicView{
        void updateView(FriendShareDetailModel model);
        void updateFocusView(Void model);
        void updateCancleFocusonView(Void model);
        void updateUserInfo(QueryOtherModel model);
        void updateLikeView(Void model);
        void updateReportView(String model);
        void updateDeleteView(Void model);
        void updateBlackView(Void model);
        void updateComment(SendCommentModel model);
        /**
         * Receives a content string on finishing, unlike the other Void-typed callbacks.
         */
        void finishdView(String content);
        void getQiniuToken(QiniuModel model);
        void getContact(ContactItemModel model);
    }
    interface IFriendShareDetailPresenter extends BasicContract.IBasicPresenter<IFriendShareDetailView>{
        void getDataInfo(String userId,String friendShareId);
        void getFriendShareFocuson(String userId,String friendShareId);
        void getFriendShareCancleFocuson(String userId,String friendShareId);
        void getUserInfo(String userId);
        void getFriendShareLike(String friendShareId);
        void getFriendShareReport(String friendShareId);
        void getFriendShareDelete(String friendShareId);
        void getFriendShareBlack(String friendShareId);
        /**
         * atUserIdArr and topicArr travel as single strings, so the caller must join the ids and
         * topics before calling; mediaType is an int.
         */
        void getComment(String friendShareId,String content,String userId,String atUserIdArr,String topicArr,int mediaType);
        void getQiniuToken(int type, int mediaCount);
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
