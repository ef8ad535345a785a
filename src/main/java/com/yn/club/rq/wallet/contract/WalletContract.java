/*
 * Wallet screen contract: the view gets one extra callback, onLoadSuccess, which receives the
 * loaded wallet response.
 */
package com.yn.club.rq.wallet.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.paopao.model.wallet.MyWalletResp;

public class WalletContract {
    public interface IView extends BasicContract.IBasicView {
        void onLoadSuccess(MyWalletResp wallet);
    }

    public interface IPresenter extends BasicContract.IBasicPresenter<IView> {
    }
}
