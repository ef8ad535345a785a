/*
 * Fetches the preset red-packet amounts and sends a red packet for a room, with both responses
 * coming back through onSuccess. loadData yields a RedPackageNumberWrapper, which goes to the view
 * as the amount options. sendRedPackage yields an OrderRedPackageWrapper, whose order ID is passed
 * to the view.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.network.MiniRest;
import com.yn.paopao.activity.view.IViewSendRedPackage;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.chat.RedPackageNumberWrapper;
import com.yn.paopao.model.order.OrderRedPackageWrapper;

public class PresenterSendRedPackage extends BasePresenter implements IPresenterSendRedPackage {

    public PresenterSendRedPackage(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean loadmore) {
        addSubscription(MiniRest.getInstance().getRedMoneyList());
    }

    @Override
    public void onSuccess(Object o) {
        // Both requests share this callback, so it dispatches by response type; any other type is
        // ignored.
        if (o instanceof RedPackageNumberWrapper){
            if (o != null) {
                ((IViewSendRedPackage) getIViewBase()).setMoneyNumbers((RedPackageNumberWrapper) o);
            }
        }else if (o instanceof OrderRedPackageWrapper){
            ((IViewSendRedPackage)getIViewBase()).setOrderId(((OrderRedPackageWrapper) o).getData().getOrder_id());
        }
    }

    @Override
    public void sendRedPackage(String room_id, Float momey) {
        addSubscription(MiniRest.getInstance().sendRedPackage(room_id, momey));
    }
}
