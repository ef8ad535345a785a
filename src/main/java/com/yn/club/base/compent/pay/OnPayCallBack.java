/*
 * Reports a payment's outcome: order id and message, or a failure state.
 */
package com.yn.club.base.compent.pay;

public interface OnPayCallBack {

    void paySuccess(String orderId, String num);

    void payFailure(String state);

}
