/*
 * Holds a payment callback and an order id given to its constructor; no method here reads either
 * field.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.compent.pay.OnPayCallBack;

public class PresenterOrder {
    private OnPayCallBack callBack;
    private String orderid;
    public PresenterOrder(OnPayCallBack callBack,String orderid){
        this.callBack=callBack;
        this.orderid=orderid;
    }

}
