package com.yn.club.moretopic.presenter;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.lovefans.bean.LoveFansBean;

public interface MoreTopicContract {

    /**
     * The view receives the fans bean as loaded, which may be null.
     */
    public interface MoreTopicView extends BasicContract.IBasicView {
        void updateView(LoveFansBean fansBean);

    }

    public interface MoreTopicPresenter extends BasicContract.IBasicPresenter<MoreTopicView> {
        void getMoreTopicInfo();

        /**
         * The implementation names this parameter mystart, but it is the user id.
         */
        void setAttention(String userId);

    }
}
