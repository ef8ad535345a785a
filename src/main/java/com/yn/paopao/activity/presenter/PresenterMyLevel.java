/*
 * Requests the user's level on load and hands the reply only to BasePresenter's onSuccess.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.network.MiniRest;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;

public class PresenterMyLevel extends BasePresenter implements IPresenterMyLevel {
    public PresenterMyLevel(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean showLoading) {
        addSubscription(MiniRest.getInstance().getMyLevel());
    }

    @Override
    public void onSuccess(Object object) {
        // No level-specific handling here; the reply goes only to the superclass.
        super.onSuccess(object);

    }
}
