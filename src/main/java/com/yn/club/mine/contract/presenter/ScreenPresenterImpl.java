/*
 * Presenter that runs three network calls from ApiRest and forwards each successful result to the
 * matching view callback: the screen list goes to updateView, and the empty results of adding and
 * removing a user go to updateScreenUser and updateDelScreenUser. Each call is registered through
 * addSubscription with a subscriber built from the current view.
 */
package com.yn.club.mine.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.mine.contract.ScreenContract;
import com.yn.club.mine.model.ScreenListModel;

public class ScreenPresenterImpl extends BasicPresenter<ScreenContract.IScreenView> implements ScreenContract.IScreenPresenter {

    public ScreenPresenterImpl(ScreenContract.IScreenView view) {
        super(view);
    }

    @Override
    public void getScreenInfo(int id) {
        addSubscription(ApiRest.getInstance().screenList(id), new NetworkSubscriberWithLoadBarAdapter<ScreenListModel>(getView()) {
                @Override
                public void onSuccess(ScreenListModel data) {
                    // The adapter's own success handling runs first, then the result goes to the
                    // view; only success is overridden here, so failures never reach these view
                    // callbacks.
                    super.onSuccess(data);
                    ScreenPresenterImpl.this.getView().updateView(data);
                }
            });
    }

    @Override
    public void screenUser(String userId) {
        addSubscription(ApiRest.getInstance().screenUser(userId), new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                ScreenPresenterImpl.this.getView().updateScreenUser(data);
            }
        });
    }

    @Override
    public void delScreenUser(String userId) {
        addSubscription(ApiRest.getInstance().delScreenUser(userId), new NetworkSubscriberWithLoadBarAdapter<Void>(getView()) {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                ScreenPresenterImpl.this.getView().updateDelScreenUser(data);
            }
        });
    }

}
