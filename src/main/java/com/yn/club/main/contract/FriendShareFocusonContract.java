/*
 * Pairs the friend share feed presenter with its view. The presenter loads feeds by type and page,
 * optionally for a user id, loads a user's own feed and recommendations, and acts on items by id:
 * like, delete, block and report. It also follows or unfollows between two user ids, uploads a
 * video body, and starts or stops music for a list item. The view receives the loaded list or a
 * failure code and message, plus a callback for each action.
 */
package com.yn.club.main.contract;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.main.adapter.FriendShareListAdapter;
import com.yn.club.main.model.FriendshipFocusOnItemBean;
import com.yn.club.main.model.FriendshipFocusOnListBean;

import okhttp3.RequestBody;

public interface  FriendShareFocusonContract {
    interface IFriendShareFocusonPresenter extends BasicContract.IBasicPresenter<IFriendShareFocusonView> {
        void getFriendShareFocusonListByType(String type,String page);

        /**
         * Overload of the method above that also takes a user id.
         */
        void getFriendShareFocusonListByType(String type,String page, String userid);

        void getMyShareFocusonListByType(String userid);

        void getFriendShareRecommendListByType(int type, int rows, int page);

        void getFriendShareLike(String id);

        void getFriendShareDelete(String id);

        void getFriendShareBlack(String id);

        void getFriendShareReport(String id);

        void getFriendShareFocuson(String userid, String userId2);

        void getFriendShareCancleFocuson(String userid, String userId2);

        void uploadVideo(RequestBody body);

        void clickStartMusicPlay(int index, View view, FriendshipFocusOnItemBean leftInfo, RecyclerView mRecyclerView, FriendShareListAdapter friendShareListAdapter);

        void clickStopMusicPlay(int itemIndex, FriendShareListAdapter friendShareListAdapter);


    }

    interface IFriendShareFocusonView extends BasicContract.IBasicView {

        void updateFriendShareFocusonListView(FriendshipFocusOnListBean friendshipFocusOnListBean);

        void updateFriendShareFocusonListViewFailure(int code,String msg);

        /**
         * A Void parameter can only be null, so this callback and the other Void ones carry no
         * data beyond the fact that they were called.
         */
        void updateLikeView(Void dataBean);

        void updateFocusView(String dataBean);

        void updateDeleteView(Void dataBean);

        void updateCancleFocusonView(Void dataBean);

        void updateBlackView(Void dataBean);

        void updateReportView(String dataBean);

        void updateMusicPlayIndex(int index);

    }
}
