/*
 * Fetches one page of amusement items for a type and hands it to the view. The request comes from
 * ApiRest and is registered with addSubscription. The page-load subscriber's own onSuccess runs
 * before the view update.
 */
package com.yn.club.main.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithPageLoadAdapter;
import com.yn.club.main.contract.AmusementPageListContract;
import com.yn.club.main.model.AmusementItemRespone;

public class AmusementPageListPresenterImpl extends BasicPresenter<AmusementPageListContract.IAmusementPageListView>
        implements AmusementPageListContract.IAmusementPageListPresenter {

    public AmusementPageListPresenterImpl(AmusementPageListContract.IAmusementPageListView view) {
        super(view);
    }

    @Override
    public void getAmusementPageListByType(int type, final int page) {
        addSubscription(ApiRest.getInstance().getAmusementListData(String.valueOf(type),
                "", page), new NetworkSubscriberWithPageLoadAdapter<AmusementItemRespone>(getView()) {
            @Override
            public void onSuccess(AmusementItemRespone amusementItemRespone) {
                super.onSuccess(amusementItemRespone);
                // page is captured from the call, so the view gets back the same page number it
                // asked for along with the response.
                getView().updateAmusementPageListView(page, amusementItemRespone);
            }
        });
    }
}
