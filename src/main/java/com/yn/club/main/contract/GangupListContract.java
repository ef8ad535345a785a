/*
 * Pairs the gangup list presenter, which loads lists by type name and page and starts, stops or
 * resets refreshing, with a view that shows results and scrolls to top.
 */
package com.yn.club.main.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.main.model.GangupPageListBean;

public interface GangupListContract {
    interface IGangupLisPresenter extends BasicContract.IBasicPresenter<IGangupLisView> {
        void getGangupListByType(String typeName, int page);

        void startRefrush();

        void stopRefrush();

        void resetRefrush();
    }

    interface IGangupLisView extends BasicContract.IBasicView {
        void updateGangupListView(int refreshType, GangupPageListBean gangupPageListBeanList);

        void scrollToTop();

    }
}
