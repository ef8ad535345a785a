/*
 * Pages a mixed order list into a recycler view. loadData lets the base class run its paging step
 * and then requests the page at pageindex; onSuccess appends the returned rows and refreshes the
 * adapter. The adapter built here opens an invitation detail screen on item click. A second
 * listener asks a separate order-status presenter to change that order's status.
 */
package com.yn.paopao.activity.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.activity.InvitationInfoActivity;
import com.yn.paopao.adapter.OrderMessageAdapter;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.model.order.OrderInfoListModel;
import com.yn.paopao.model.order.OrderInfoListWrapper;
import com.yn.paopao.model.qualificationcertification.OrderInfoModel;

import java.util.List;

public class PresenterOrderMessage extends PresenterRecyclerViewOnly implements IPresenterOrderMessage {
    public PresenterOrderMessage(IViewRecyclerViewOnly iViewRecyclerViewOnly) {
        super(iViewRecyclerViewOnly);
        // The status presenter is built around the same view object this list presenter uses.
        presenterOrderMessage = new PresentOrderStatus(iViewRecyclerViewOnly);
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        OrderMessageAdapter orderMessageAdapter = new OrderMessageAdapter(getIViewBase().getContext(),data);
        orderMessageAdapter.setOnItemClickCallBack(new BaseRecyclerAdapter.OnItemClickCallBack() {
            @Override
            public void clickItem(Object model) {
                // Each item must be an OrderInfoModel or the cast throws; its order id is passed
                // on as a string.
                IntentUtils.startActivity(getIViewBase().getContext(),
                        InvitationInfoActivity.class,
                        String.valueOf(((OrderInfoModel) model).getOrder_id()));
            }
        });
        orderMessageAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickCallBack() {
            @Override
            public void clickItem(Object model) {
                OrderInfoModel orderInfoModel = (OrderInfoModel) model;
                // Passes the fixed status 3 and an empty string for the order that was clicked.
                presenterOrderMessage.changeOrderStatu(orderInfoModel.getOrder_id(), 3, "");
            }
        });

        return orderMessageAdapter;
    }

    private PresentOrderStatus presenterOrderMessage;

    @Override
    public void loadData(boolean pullRefresh) {
        // The base paging step runs before the request reads pageindex.
        super.loadData(pullRefresh);
        addSubscription(MiniRest.getInstance().queryMixOrder(pageindex));
    }

    @Override
    public void onSuccess(Object object) {
        super.onSuccess(object);
        if(object instanceof OrderInfoListWrapper){
            // Each page is appended to the shared list and this method clears nothing. The
            // wrapper's data is cast to OrderInfoListModel, whose own list holds the rows.
            getData().addAll(((OrderInfoListModel)((OrderInfoListWrapper) object).getData()).getData());
            getBaseRecyclerAdapter().notifyDataSetChanged();
        }
    }
}
