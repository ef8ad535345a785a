/*
 * Presenter for the topic detail screen; getTopicTitle makes no request and passes the topic
 * string straight to the view's updateView.
 */
package com.yn.club.friendshare.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.friendshare.contract.TopicDetailContract;

/**
 * componentDesc：话题详情页面逻辑实现类
 *
 */
public class TopicDetailPresenterImpl extends BasicPresenter<TopicDetailContract.ITopicDetailView>
implements TopicDetailContract.ITopicDetailPresenter{


    public TopicDetailPresenterImpl(TopicDetailContract.ITopicDetailView view) {
        super(view);
    }

    @Override
    public void getTopicTitle(String topic) {
        getView().updateView(topic);
    }
}
