/*
 * Shows an order list whose empty-state tip depends on the page position. It reloads the first
 * page whenever an order status change is posted on the event bus or reported through
 * changeStatus.
 */
package com.yn.paopao.fragment.view;

import android.app.Activity;
import android.view.View;

import com.squareup.otto.Subscribe;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.main.ui.activity.MainActivity;
import com.yn.paopao.R;
import com.yn.paopao.activity.view.ViewTipNothing;
import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.event.OrderStatusChangedEvent;
import com.yn.paopao.model.qualificationcertification.StatusModel;

public class ViewOrderList extends ViewRecyclerViewOnly implements IViewOrderList {
    private int mPosition;

    public ViewOrderList(View parentView, int position) {
        super(parentView);
        // Registered here and unregistered in releaseMemory. The two calls must stay paired, or
        // the bus keeps delivering events to this view.
        BusProvider.getInstance().register(this);
        mPosition = position;
        mViewTipNothing.setImgRes(R.mipmap.icon_nothing);
        mViewTipNothing.setGotoTitle(getContext().getString(R.string.find_service));
        // Position 0 gets the receipt-order tip and position 1 the placed-order tip. Any other
        // position keeps whatever tip the base view set.
        switch (position) {
            case 0:
                mViewTipNothing.setTipRes(R.string.tip_nothing_receipt_order);
                break;
            case 1:
                mViewTipNothing.setTipRes(R.string.tip_nothing_place_order);
                break;
        }
    }

    @Override
    public void changeStatus(StatusModel statusModel) {
        getPresenter().loadData(true);
    }

    @Override
    protected ViewTipNothing.OnClickGotoCallBack getOnClickTipGotoCallBack() {
        // Position 0 has no goto action. On other positions the button opens MainActivity with 0
        // and finishes the host, which must be an Activity for the cast to succeed.
        if (mPosition == 0)
            return null;
        else {
            return view -> {
                IntentUtils.startActivity(getContext(), MainActivity.class, 0);
                ((Activity) getContext()).finish();
            };
        }
    }

    @Override
    public void releaseMemory() {
        super.releaseMemory();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * 订单状态变更
     */
    @Subscribe
    public void getOrderStatusChangedEvent(OrderStatusChangedEvent event) {
        getPresenter().loadData(true);
    }
}
