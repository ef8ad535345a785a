/*
 * Loads wallet information for the view and offers two calls through SoundQualityManager: fetching
 * a random voice recommendation and placing a single order. Those two use their own callbacks
 * instead of onSuccess. Only MyWalletRespWrapper replies reach onSuccess's view update.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.network.MiniRest;
import com.yn.club.soundquality.interfaces.HttpRequestCallBack;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.model.RandomRecommandModel;
import com.yn.paopao.activity.view.ViewMyWallet;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.wallet.MyWalletRespWrapper;

public class PresenterMyWallet extends BasePresenter implements IPresenterMyWallet {

    public PresenterMyWallet(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean showLoading) {
        // The wallet request is always sent with 0.
        addSubscription(MiniRest.getInstance().getMyWalletInfo(0));
    }

    @Override
    public void onSuccess(Object object) {
        if (object instanceof MyWalletRespWrapper) {
            getIViewBase().onLoadSuccess(object);
        }
    }

    @Override
    public void requestSoundRecommand() {
        // A failed recommendation is ignored, so no popup and no message appear.
        SoundQualityManager.getInstance().getRandomVoiceMsg(new HttpRequestCallBack<RandomRecommandModel>() {
            @Override
            public void success(RandomRecommandModel model) {
                ((ViewMyWallet) getIViewBase()).showRandomRecommandPop(model);
            }

            @Override
            public void failed(int code, String msg) {

            }
        });
    }

    @Override
    public void singleOrder(String orderId) {
        // Both outcomes hide the small loading indicator, whose showing is left to the caller. On
        // success the view gets null instead of the returned data.
        SoundQualityManager.getInstance().requestCall(orderId, new HttpRequestCallBack() {
            @Override
            public void success(Object data) {
                ((ViewMyWallet) getIViewBase()).singleOrderSuccess(null);
                hideSmallLoading();
            }

            @Override
            public void failed(int code, String msg) {
                ((ViewMyWallet) getIViewBase()).singleOrderFailed(code, msg);
                hideSmallLoading();
            }
        }, false);
    }
}
