/*
 * Binds an order id to an OnPayCallBack so code can later report payment success or failure for
 * that order without passing the id again.
 */
package com.yn.paopao.model.pay;

import com.yn.club.base.compent.pay.OnPayCallBack;

public class OnPayCallBacker {
    private String orderId;
    private OnPayCallBack mOnPayCallBack;

    public OnPayCallBacker(String orderId, OnPayCallBack mOnPayCallBack) {
        this.orderId = orderId;
        this.mOnPayCallBack = mOnPayCallBack;
    }

    /**
     * Does nothing when the callback is null; passes an empty string as the second argument.
     */
    public void paySuccess() {
        if (mOnPayCallBack != null){
            mOnPayCallBack.paySuccess(orderId,"");
        }
    }

    public void payFailure() {
        if (mOnPayCallBack != null){
            mOnPayCallBack.payFailure(orderId);
        }
    }
}
