package com.yn.club.moretopic.presenter;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.friendshare.model.Recommend;

public interface MoreTopicContract {

    /**
     * The view receives the recommended topics as loaded, which may be null.
     */
    public interface MoreTopicView extends BasicContract.IBasicView {
        void updateView(Recommend recommend);

    }

    public interface MoreTopicPresenter extends BasicContract.IBasicPresenter<MoreTopicView> {
        void getMoreTopicInfo();

        /**
         * The implementation names this parameter mystart, but it is the user id.
         */
        void setAttention(String userId);

    }
}
