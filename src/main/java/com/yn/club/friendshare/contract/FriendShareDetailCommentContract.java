/*
 * Declares the view and presenter for the comment list on a share's detail page. Loading is paged
 * by friendShareId and page number. Like, delete, block and report take a comment id, and each
 * result returns through its own view method. Audio playback is driven by the presenter: it is
 * given the RecyclerView and adapter, keeps the playing index itself, and reports it back through
 * updateMusicPlayIndex. onDestory lets the host release playback state.
 */
package com.yn.club.friendshare.contract;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.friendshare.adapter.FriendShareDetailCommentAdapter;
import com.yn.club.friendshare.model.FriendShareDetailCommentBean;
import com.yn.club.friendshare.model.FriendShareDetailCommentModel;
import com.yn.club.friendshare.model.QueryOtherModel;

public interface FriendShareDetailCommentContract {
    interface IFriendShareDetailCommentView extends BasicContract.IBasicView{
        void updateFriendShareDetailCommentView(FriendShareDetailCommentModel model);
        void updateUserInfo(QueryOtherModel model);
        /**
         * Void parameters mean these callbacks signal completion only and carry no data.
         */
        void updateLikeView(Void model);
        void updateDeleteView(Void model);
        void updateBlackView(Void model);
        void updateReportView();
        void updateMusicPlayIndex(int clickType);
    }
    interface IFriendShareDetailCommentPresenter extends BasicContract.IBasicPresenter<IFriendShareDetailCommentView>{
        void getFriendShareDetailComment(String friendShareId, int page);
        void getUserInfo(String userId);
        void getCommentLike(String commentId ,String userId);
        void getCommentDelete(String commentId);
        void getCommentBlack(String commentId);
        void getCommentReport(String commentId);
        /**
         * Receives the row position, the clicked view, the comment bean, the list and its adapter,
         * so the presenter can reach rows other than the clicked one.
         */
        void clickStartMusicPlay(int position, View view, FriendShareDetailCommentBean bean, RecyclerView rvComment, FriendShareDetailCommentAdapter mAdapter);
        void clickStopMusicPlay(int position, FriendShareDetailCommentAdapter mAdapter);
        /**
         * Callers read the current playing position from here rather than keeping a copy of their
         * own.
         */
        int getPlayingIndex();
        void onDestory();
    }
}
