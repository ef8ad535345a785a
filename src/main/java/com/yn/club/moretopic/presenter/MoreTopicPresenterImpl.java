package com.yn.club.moretopic.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;

/**
 * Both methods have empty bodies, so calling them sends no request and never calls updateView.
 */
public class MoreTopicPresenterImpl extends BasicPresenter<MoreTopicContract.MoreTopicView> implements MoreTopicContract.MoreTopicPresenter {
    public MoreTopicPresenterImpl(MoreTopicContract.MoreTopicView view) {
        super(view);
    }

    @Override
    public void getMoreTopicInfo() {

    }


    @Override
    public void setAttention(String mystart) {

    }
}
