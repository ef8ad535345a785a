/*
 * Red packet sending view: it gets money options and an order id, and has its own touch dispatch.
 */
package com.yn.paopao.activity.view;

import android.view.MotionEvent;

import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.chat.RedPackageNumberWrapper;

public interface IViewSendRedPackage extends IViewBase{
    boolean dispatchTouchEvent(MotionEvent ev);

    void setMoneyNumbers(RedPackageNumberWrapper wrapper);

    void setOrderId(String orderId);
}
