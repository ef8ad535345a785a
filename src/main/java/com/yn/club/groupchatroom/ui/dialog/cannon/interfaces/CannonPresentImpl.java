/*
 * Presenter for the cannon game that issues five network requests. Each request is registered with
 * addSubscription and handled by a NetworkSubscriberWithLoadBarAdapter built on the current view.
 * Every handler first runs the base onSuccess or onFailure, and then each success except gold's
 * passes the parsed bean to the matching view callback. getFire goes through ApiRest while the
 * other four use MiniRest. getFire and getCannonConfig end every failure with the shared
 * updateRoomGoldError callback, after their own toast handling.
 */
package com.yn.club.groupchatroom.ui.dialog.cannon.interfaces;

import com.yn.club.base.PPApplication;
import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.ui.dialog.cannon.bean.CannonConfigure;
import com.yn.club.groupchatroom.ui.dialog.cannon.bean.HelpCannonMessageBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.LotteryGoldBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.PpcoinBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.RecordBean;

public class  CannonPresentImpl   extends BasicPresenter<CannonContract.IPreEnterRoomView> implements CannonContract.IPreCannonPresent {
    public CannonPresentImpl(CannonContract.IPreEnterRoomView iPreEnterRoomView) {
        super(iPreEnterRoomView);
    }

    @Override
    public void gold() {
        addSubscription(MiniRest.getInstance().getDiamond(), new NetworkSubscriberWithLoadBarAdapter<PpcoinBean>(getView()) {
            @Override
            public void onSuccess(PpcoinBean data) {
                super.onSuccess(data);

            }

            @Override
            public void onFailure(int resultCode, String message, BaseBean<PpcoinBean> result) {
                super.onFailure(resultCode, message, result);
            }
        });
    }

    @Override
    public void wins() {
        addSubscription(MiniRest.getInstance().getWinsCannon(), new NetworkSubscriberWithLoadBarAdapter<RecordBean>(getView()) {
            @Override
            public void onSuccess(RecordBean data) {
                super.onSuccess(data);
                getView().getWinsData(data);
            }

            @Override
            public void onFailure(int resultCode, String message, BaseBean<RecordBean> result) {
                super.onFailure(resultCode, message, result);
            }
        });
    }

    @Override
    public void help() {
        addSubscription(MiniRest.getInstance().getHelpMessageCannon(), new NetworkSubscriberWithLoadBarAdapter<HelpCannonMessageBean>(getView()) {
            @Override
            public void onSuccess(HelpCannonMessageBean data) {
                super.onSuccess(data);
                getView().getHelpMessage(data);
            }

            @Override
            public void onFailure(int resultCode, String message, BaseBean<HelpCannonMessageBean> result) {
                super.onFailure(resultCode, message, result);

            }
        });
    }

    @Override
    public void getCannonConfig(int type) {
        // type is captured by the anonymous subscriber and handed back with the result, so the
        // view can tell which request a config answers when several are in flight.
        addSubscription(MiniRest.getInstance().getCannonConfig(), new NetworkSubscriberWithLoadBarAdapter<CannonConfigure>(getView()) {
            @Override
            public void onSuccess(CannonConfigure data) {
                super.onSuccess(data);
                getView().updataCannonConfig(data, type);
            }

            @Override
            public void onFailure(int resultCode, String message, BaseBean<CannonConfigure> result) {
                super.onFailure(resultCode, message, result);
                // The server's message is shown as a long toast through the application context,
                // which stays valid even if the view's activity has gone.
                ToastUtils.makeLongText(message,PPApplication.getInstance().getApplicationContext());
                // A config failure uses the same updateRoomGoldError callback as a fire failure,
                // so this call alone does not tell the view which request failed.
                getView().updateRoomGoldError();

            }
        });
    }

    @Override
    public void getFire(String room_id, String type_id) {
        // Unlike the other requests, this one goes through ApiRest, and room_id and type_id are
        // passed to it unchanged.
        addSubscription(ApiRest.getInstance().getFire(room_id, type_id), new NetworkSubscriberWithLoadBarAdapter<LotteryGoldBean>(getView()) {

            @Override
            public void onSuccess(LotteryGoldBean data) {
                super.onSuccess(data);
                getView().updateRoomCannon(data);
            }

            @Override
            public void onFailure(int resultCode, String message, BaseBean<LotteryGoldBean> result) {
                super.onFailure(resultCode, message, result);
                // Only result code 405 gets this fixed toast text; any other code shows no toast
                // here beyond what the base onFailure does.
                if (resultCode==405){
                    ToastUtils.makeLongText("当前余额不足，请充值", PPApplication.getInstance().getApplicationContext());
                }
                // This runs for every failure, 405 or not, so the view always gets an error
                // callback.
                getView().updateRoomGoldError();
            }
        });
    }

}
