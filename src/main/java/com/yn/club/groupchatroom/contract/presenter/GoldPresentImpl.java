/*
 * Feeds the golden egg dialog. Each method fires one MiniRest request and hands the parsed bean
 * straight to a matching view callback: diamond balance, win records, help text, or the result of
 * a lottery draw. Every request goes through addSubscription with a load-bar subscriber tied to
 * the view. The calls share no state and can run in any order. Only the lottery draw reports
 * failure to the view; the other three rely on the adapter's default failure handling.
 */
package com.yn.club.groupchatroom.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithLoadBarAdapter;
import com.yn.club.groupchatroom.contract.GoldContract;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.HelpMessageBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.LotteryGoldBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.PpcoinBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.RecordBean;

public class GoldPresentImpl extends BasicPresenter<GoldContract.IPreEnterRoomView> implements GoldContract.IPreGoldPresent {

    public GoldPresentImpl(GoldContract.IPreEnterRoomView baseView) {
        super(baseView);
    }

    @Override
    public void gold() {

        addSubscription(MiniRest.getInstance().getDiamond(),
                new NetworkSubscriberWithLoadBarAdapter<PpcoinBean>(getView()) {
                    @Override
                    public void onSuccess(PpcoinBean ppcoinBean) {
                        super.onSuccess(ppcoinBean);
                        // The PpcoinBean reaches the view unchanged through its getDiamond
                        // callback.
                        getView().getDiamond(ppcoinBean);
                    }

                    @Override
                    public void onFailure(int code, String message, BaseBean<PpcoinBean> baseBean) {
                        super.onFailure(code, message, baseBean);
                    }
                });

    }

    @Override
    public void wins() {
        addSubscription(MiniRest.getInstance().getWins(),
                new NetworkSubscriberWithLoadBarAdapter<RecordBean>(getView()) {
                    @Override
                    public void onSuccess(RecordBean recordBean) {
                        super.onSuccess(recordBean);
                        // Win records go to getWinsData unchanged, with no filtering or sorting
                        // here.
                        getView().getWinsData(recordBean);
                    }

                    @Override
                    public void onFailure(int code, String message, BaseBean<RecordBean> baseBean) {
                        super.onFailure(code, message, baseBean);
                    }
                });
    }

    @Override
    public void help() {
        addSubscription(MiniRest.getInstance().getHelpMessage(),
                new NetworkSubscriberWithLoadBarAdapter<HelpMessageBean>(getView()) {
                    @Override
                    public void onSuccess(HelpMessageBean helpMessageBean) {
                        super.onSuccess(helpMessageBean);
                        // The help text bean is forwarded as it is. A failure shows nothing beyond
                        // what the adapter does.
                        getView().getHelpMessage(helpMessageBean);
                    }
                    @Override
                    public void onFailure(int code, String message, BaseBean<HelpMessageBean> baseBean) {
                        super.onFailure(code, message, baseBean);
                    }
                });
    }

    @Override
    public void getLotteryGoldInfo(int i) {
        // The value i is passed to MiniRest.prizeAdd without any range check here.
        addSubscription(MiniRest.getInstance().prizeAdd(i),
                new NetworkSubscriberWithLoadBarAdapter<LotteryGoldBean>(getView()) {
                    @Override
                    public void onSuccess(LotteryGoldBean lotteryGoldBean) {
                        super.onSuccess(lotteryGoldBean);
                        getView().updateRoomGold(lotteryGoldBean);
                    }

                    @Override
                    public void onFailure(int code, String message, BaseBean<LotteryGoldBean> baseBean) {
                        super.onFailure(code, message, baseBean);
                        // super runs first, so the adapter's default handling happens before the
                        // view is told the draw failed. None of the other requests here has a view
                        // callback for failure.
                        getView().updateRoomGoldError();
                    }
                });
    }
}
