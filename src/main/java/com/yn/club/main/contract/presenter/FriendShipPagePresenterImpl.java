/*
 * Presenter for the friend-share page. loadData runs the base class refresh and then
 * getFriendShipPageInfo. getUserInfo fetches another user's profile through ApiRest with a
 * load-bar subscriber. On success it forwards the model to the view; on failure it shows the
 * server's error message as a short toast.
 */
package com.yn.club.main.contract.presenter;

import com.yn.club.base.PPApplication;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.friendshare.model.QueryOtherModel;
import com.yn.club.main.contract.FriendSharePageContract;

public class FriendShipPagePresenterImpl extends BasicPresenter<FriendSharePageContract.IFriendSharePageView>
        implements FriendSharePageContract.IFriendSharePagePresenter {

    public FriendShipPagePresenterImpl(FriendSharePageContract.IFriendSharePageView view) {
        super(view);
    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
        getFriendShipPageInfo();

    }

    @Override
    public void getFriendShipPageInfo() {

    }

    @Override
    public void getUserInfo(String userId) {
        // userId is passed unchanged to getQueryOther, and each call adds its own subscription.
        addSubscription(ApiRest.getInstance().getQueryOther(userId), new NetworkSubscriberWithLoadBarAdapter<QueryOtherModel>(getView()) {
            @Override
            public void onSuccess(QueryOtherModel queryOtherModel) {
                super.onSuccess(queryOtherModel);
                getView().updateUserInfo(queryOtherModel);
            }

            @Override
            public void onFailure(int code, String errorMessage, BaseBean<QueryOtherModel> baseBean) {
                super.onFailure(code, errorMessage, baseBean);
                // The toast uses the application-wide context from PPApplication rather than the
                // view.
                ToastUtils.makeShortText(errorMessage, PPApplication.getInstance().getApplicationContext());
            }
        });
    }
}
