/*
 * Callback for an order button click that passes the order status, the user id and a state value.
 */
package com.yn.paopao.global.order;

public interface OnOrderButtonClickListener {
    void onClick(int orderStatus, Long uid, int state);
}
