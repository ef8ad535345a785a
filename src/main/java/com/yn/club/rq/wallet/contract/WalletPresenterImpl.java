/*
 * Presenter for the wallet screen that fetches the wallet info and hands it to the view. loadData
 * runs the base presenter's loadData, then registers the request with addSubscription under a
 * subscriber tied to the current view. A successful response reaches the view through
 * onLoadSuccess, and a failure shows the server message as a short toast.
 */
package com.yn.club.rq.wallet.contract;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.model.wallet.MyWalletResp;

public class WalletPresenterImpl extends BasicPresenter<WalletContract.IView> implements WalletContract.IPresenter {
    public WalletPresenterImpl(WalletContract.IView view) {
        super(view);
    }

    @Override
    public void loadData(boolean isMore) {
        super.loadData(isMore);
        addSubscription(MiniRest.getInstance().getMyWalletInfo(0), new NetworkSubscriberWithLoadBarAdapter<MyWalletResp>(getView()) {
            @Override
            public void onSuccess(MyWalletResp wallet) {
                super.onSuccess(wallet);
                WalletPresenterImpl.this.getView().onLoadSuccess(wallet);
            }

            @Override
            public void onFailure(int errorCode, String msg, BaseBean<MyWalletResp> basePageBean) {
                super.onFailure(errorCode, msg, basePageBean);
                ToastUtils.showShort(msg);
            }

        });
    }
}
