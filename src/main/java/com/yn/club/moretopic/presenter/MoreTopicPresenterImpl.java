/*
 * Presenter for the topic fragments: it requests the recommended topics from ApiRest and hands the
 * result, which may be null, to the view.
 */
package com.yn.club.moretopic.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.friendshare.model.Recommend;

/**
 * Loads the recommended topics for the view; setAttention has no caller and an empty body.
 */
public class MoreTopicPresenterImpl extends BasicPresenter<MoreTopicContract.MoreTopicView> implements MoreTopicContract.MoreTopicPresenter {
    public MoreTopicPresenterImpl(MoreTopicContract.MoreTopicView view) {
        super(view);
    }

    @Override
    public void getMoreTopicInfo() {
        // The subscriber is built with the current view and registered through addSubscription;
        // only success reaches updateView, after the adapter's own success handling.
        addSubscription(ApiRest.getInstance().getRecommendTopic(), new NetworkSubscriberWithLoadBarAdapter<Recommend>(getView()) {
            @Override
            public void onSuccess(Recommend result) {
                super.onSuccess(result);
                getView().updateView(result);
            }
        });
    }


    @Override
    public void setAttention(String mystart) {

    }
}
