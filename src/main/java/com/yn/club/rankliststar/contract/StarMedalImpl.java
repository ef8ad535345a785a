/*
 * Loads the star medal ranking for a StartMedalContract list view. getData registers the rest
 * request with addSubscription. On success the view gets the bean's list, or null when the bean is
 * null, and then removes its loading view. On failure the message is toasted and the loading view
 * is also removed, so the refresh indicator stops either way.
 */
package com.yn.club.rankliststar.contract;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.BasicSubscriber;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.rankliststar.bean.MedalBean;

public class StarMedalImpl extends BasicPresenter<StartMedalContract.IListView> implements StartMedalContract.IListPresenter {
    public StarMedalImpl(StartMedalContract.IListView iListView) {
        super(iListView);
    }

    @Override
    public void getData() {
        addSubscription(MiniRest.getInstance().getRankStarMedalList(), new BasicSubscriber<MedalBean>() {
            @Override
            public void onSuccess(MedalBean bean) {
                getView().getDataSuccess(bean == null ? null : bean.getList());
                getView().removeLoadingView();
            }

            @Override
            public void onFailure(int retCode, String msg, BaseBean bean) {
                ToastUtils.showShort(msg);
                getView().removeLoadingView();
            }

            // Nothing to do here, because success and failure already clear the loading view.
            @Override
            public void onCompleted() {

            }
        });
    }
}
