/*
 * Requests the level explanation from the server; first loads and load-more both send the same
 * request through addSubscription.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.network.MiniRest;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

public class PresenterExplainLevel extends BasePresenter implements IPresenterExplainLevel {

    public PresenterExplainLevel(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean isLoadMore) {
        addSubscription(MiniRest.getInstance().getExplainLevel());
    }
}
