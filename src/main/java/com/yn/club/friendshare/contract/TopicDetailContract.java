/*
 * Pairs a topic detail view with a presenter that takes a string and returns a string title
 * through updateView.
 */
package com.yn.club.friendshare.contract;

import com.yn.club.base.contract.BasicContract;

public interface TopicDetailContract {
    interface ITopicDetailView extends BasicContract.IBasicView{
        void updateView(String s);

    }
    interface ITopicDetailPresenter extends BasicContract.IBasicPresenter<ITopicDetailView>{
        void getTopicTitle(String s);
    }
}
