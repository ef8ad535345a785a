/*
 * Presenter for the topic home screen that combines a local topic history with two network
 * requests. searchTopic and getRecommendhead each send one ApiRest request through addSubscription
 * and forward the returned model to the view on success.
 */
package com.yn.club.friendshare.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.dao.DbHelper;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.db.TopicHistoryDao;
import com.yn.club.friendshare.contract.TopicContract;
import com.yn.club.friendshare.model.Recommend;
import com.yn.club.friendshare.model.TopicListModel;

/**
 * componentDesc：话题主页逻辑实现类
 *
 */
public class TopicPresenterImpl extends BasicPresenter<TopicContract.ITopicView>
implements TopicContract.ITopicPresenter{


    public TopicPresenterImpl(TopicContract.ITopicView view) {
        super(view);
    }

    @Override
    public void getTopicList() {
        // The query runs inside this call rather than through a subscription. It orders rows by
        // Time, descending, and caps them at 20, so with 25 stored rows the view gets the 20
        // newest, and with fewer it gets them all.
        getView().updateView(DbHelper.getInstance().getDaoSession().getTopicHistoryDao().queryBuilder().orderDesc(TopicHistoryDao.Properties.Time).limit(20).list());
    }

    @Override
    public void searchTopic(String topic) {
        addSubscription(ApiRest.getInstance().getTopic(topic), new NetworkSubscriberWithLoadBarAdapter<TopicListModel>(getView()) {
            @Override
            public void onSuccess(TopicListModel result) {
                super.onSuccess(result);
                getView().updateTopic(result);
            }
        });
    }

    @Override
    public void getRecommendhead() {
        addSubscription(ApiRest.getInstance().getRecommendTopic(), new NetworkSubscriberWithLoadBarAdapter<Recommend>(getView()) {
            @Override
            public void onSuccess(Recommend result) {
                super.onSuccess(result);
                getView().updateRecommend(result);
            }
        });
    }
}
