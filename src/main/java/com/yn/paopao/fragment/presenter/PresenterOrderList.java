/*
 * Runs a paged order list: it loads seller orders for type 0 and buyer orders for any other type.
 * Tapping an order opens its details, and row buttons are passed to a PresentOrderStatus. Page 0
 * replaces the list and reports onLoadSuccess, while later pages are appended and report
 * onLoadMoreSuccess. A BaseNullBean response, such as from evaluateOrder, reloads the list from
 * the start.
 */
package com.yn.paopao.fragment.presenter;

import android.support.v7.widget.RecyclerView;

import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.activity.InvitationInfoActivity;
import com.yn.paopao.activity.presenter.PresentOrderStatus;
import com.yn.paopao.adapter.OrderListAdapter;
import com.yn.paopao.base.BaseNullBean;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.global.order.OnOrderButtonClickListener;
import com.yn.paopao.model.order.OrderInfoListModel;
import com.yn.paopao.model.order.OrderInfoListWrapper;
import com.yn.paopao.model.qualificationcertification.OrderInfoModel;

import java.util.List;

public class PresenterOrderList extends PresenterRecyclerViewOnly implements IPresenterOrderList, OnOrderButtonClickListener {
    /**
     * Handles the order button actions; it is given the clicked row's model before each action.
     */
    private PresentOrderStatus presentOrderStatus;
    /**
     * 0 requests the seller side, any other value the buyer side.
     */
    public int type;

    public PresenterOrderList(IViewRecyclerViewOnly iViewBase, int type) {
        super(iViewBase);
        presentOrderStatus = new PresentOrderStatus(iViewBase);
        this.type = type;
    }

    @Override
    public void loadData(boolean refresh) {
        super.loadData(refresh);
        getOrderList();
    }


    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        OrderListAdapter orderListAdapter = new OrderListAdapter(getIViewBase().getContext(), data);
        // Row button clicks come back to onClick in this presenter.
        orderListAdapter.setOnItemChildeClickListener(this);
        orderListAdapter.setOnItemClickCallBack(object -> {
            if (object instanceof OrderInfoModel) {
                IntentUtils.startActivity(getIViewBase().getContext(), InvitationInfoActivity.class,
                        String.valueOf(((OrderInfoModel) object).getOrder_id()));
            }
        });
        return orderListAdapter;
    }

    @Override
    public void onSuccess(Object result) {
        super.onSuccess(result);
        if (result instanceof OrderInfoListWrapper) {
            // When pageindex is 0, the old rows are cleared before the new page is added, so a
            // refresh does not duplicate orders.
            if (pageindex == 0) {
                getData().clear();
            }
            OrderInfoListModel orderInfoListModel = ((OrderInfoListWrapper) result).getData();
            getData().addAll(orderInfoListModel.getData());
            getBaseRecyclerAdapter().notifyDataSetChanged();
            if (pageindex == 0)
                getIViewBase().onLoadSuccess(result);
            else
                ((IViewRecyclerViewOnly) getIViewBase()).onLoadMoreSuccess(result);
        } else if (result instanceof BaseNullBean) {
            // An empty-body response means an action finished; the list is reloaded with refresh
            // set so that its state is shown again.
            loadData(true);
        }
    }

    private void getOrderList() {
        // pageindex is whatever the superclass set in loadData.
        addSubscription(MiniRest.getInstance().getOrderList(pageindex, type == 0 ? "seller" : "buyer"));
    }

    @Override
    public void evaluateOrder(Long order_id, int overall_service, String overall_service_reviews,
                              String objective_reviews, int punctuality) {
        addSubscription(MiniRest.getInstance().evaluateOrder(order_id, overall_service, overall_service_reviews,
                objective_reviews, punctuality));

    }

    @Override
    public void onClick(int type, Long order_id, int position) {
        // The model is taken by position from the current data list, so the position must still
        // match a loaded row. The type parameter here is the button action, not the list side held
        // in the field.
        OrderInfoModel orderInfoModel = (OrderInfoModel) getData().get(position);
        presentOrderStatus.setModel(orderInfoModel);
        presentOrderStatus.onClick(type, order_id, position);
    }
}
