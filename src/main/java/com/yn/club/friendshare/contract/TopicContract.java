/*
 * Declares the view and presenter for the topic picker. Three requests (searchTopic, getTopicList
 * and getRecommendhead) each feed a view callback, and the history list arrives as TopicHistory
 * entries from the dao package.
 */
package com.yn.club.friendshare.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.friendshare.dao.TopicHistory;
import com.yn.club.friendshare.model.Recommend;
import com.yn.club.friendshare.model.TopicListModel;

import java.util.List;

public interface TopicContract {
    interface ITopicView extends BasicContract.IBasicView{
        /**
         * Takes locally stored TopicHistory records, not a network model as the other two
         * callbacks do.
         */
        void updateView(List<TopicHistory> list);
        void updateTopic(TopicListModel topicList);
        void updateRecommend(Recommend list);

    }
    interface ITopicPresenter extends BasicContract.IBasicPresenter<ITopicView>{
        void searchTopic(String s);
        void getTopicList();
        void getRecommendhead();
    }
}
