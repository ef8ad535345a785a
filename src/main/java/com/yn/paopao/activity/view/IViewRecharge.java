/*
 * Recharge view contract. It takes coin package list data, an order id and order status results,
 * and has a touch dispatch hook that returns an int.
 */
package com.yn.paopao.activity.view;

import android.view.MotionEvent;

import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.buy.PaoPaoListModel;
import com.yn.paopao.model.pay.OrderStatusModelWrapper;

/**
 * 充值
 */

interface IViewRecharge extends IViewBase {

    void setPaoPaoData(PaoPaoListModel data);

    int dispatchTouchEvent(MotionEvent ev);

    void setOrderId(String orderId);

    void getOrderstaus(OrderStatusModelWrapper orderStatusModel);
}
