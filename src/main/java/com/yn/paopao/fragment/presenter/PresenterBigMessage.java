/*
 * Base presenter for the big-message screen; its loadData body is empty, so a load request sends
 * nothing.
 */
package com.yn.paopao.fragment.presenter;

import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

public class PresenterBigMessage extends BasePresenter implements IPresenterBigMessage {

    public PresenterBigMessage(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

}
