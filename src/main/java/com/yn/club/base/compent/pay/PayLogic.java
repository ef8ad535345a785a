/*
 * Places a payment order with the server and routes the response to the balance, WeChat or Alipay
 * path. pay and payFrist differ only in the request they send: one sends a quantity and recipient
 * uid, the other an amount string. Both build an RxJava observer, run the request on the io
 * scheduler, deliver results on the main thread, and return the observer or null. Instance fields
 * are shared with that observer: mPayType holds the requested way, isPaying blocks a second
 * request while one is running, and mOnPayCallBack is read only when the response arrives.
 */
package com.yn.club.base.compent.pay;

import android.text.TextUtils;

import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.pay.alipay.AlipayManager;
import com.yn.club.base.compent.pay.weixin.WXPayManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.wxapi.WXPayEntryActivity;
import com.yn.paopao.model.CreateOrderModel;
import com.yn.paopao.model.WXPaySignOrder;
import com.yn.paopao.model.buy.CreateOrderModelWrapper;
import com.yn.paopao.model.pay.OnPayCallBacker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class PayLogic {
    /**
     * Failure state passed to payFailure when the request errors or the server code is not "200".
     */
    public static String PAY_BACK_STATE_ORDER_FAILURE = "order_failure";//创建订单异常
    /**
     * Failure state for a balance order whose returned status is not "1".
     */
    public static String PAY_BACK_STATE_PAOPAO_PAY_FAILURE = "pay_failure";//泡泡支付失败

    /**
     * Holds the pay way of the latest request, not its payType argument; the value 10 selects the
     * balance branch in the observer.
     */
    private int mPayType;
    private OnPayCallBack mOnPayCallBack;
    /**
     * Guards against overlapping requests on this instance only.
     */
    private boolean isPaying;//是否正在支付

    /**
     * Returns a new object on every call, so isPaying and the callback belong only to the caller
     * that obtained it.
     */
    public static PayLogic getInstance() {
        return new PayLogic();
    }

    private PayLogic() {

    }

    public void setOnPayCallBack(OnPayCallBack onPayCallBack) {
        mOnPayCallBack = onPayCallBack;
    }

    /**
     * Returns the subscribed observer so the caller can dispose it. Returns null after showing a
     * toast when an earlier request from this instance is still running.
     */
    public DisposableObserver pay(int payWay, int payType, String goodId, int buyNum, String give_uid) {
        if (!isPaying) {
            mPayType = payWay;
            DisposableObserver subscriber = new DisposableObserver<CreateOrderModelWrapper>() {
                @Override
                public void onNext(CreateOrderModelWrapper orderResult) {
                    // Only code "200" counts as a created order. Any other code reports
                    // order_failure and leaves isPaying for onComplete to clear.
                    if ("200".equals(orderResult.getCode())) {
                        CreateOrderModel orderResultData = orderResult.getData();
                        // 10：余额支付
                        if (mPayType == 10) {
                            if (mOnPayCallBack != null) {
                                if ("1".equals(orderResultData.getStatus())) {
                                    mOnPayCallBack.paySuccess(orderResultData.getOrder_id(), orderResultData.getMsg());
                                } else {
                                    mOnPayCallBack.payFailure(PayLogic.PAY_BACK_STATE_PAOPAO_PAY_FAILURE);
                                }
                            }
                            // Cleared even when no callback is set.
                            isPaying = false;
                        } else {
                            // The WeChat path is chosen by a non-empty partnerId in the response,
                            // not by the way number. Every other non-balance response goes to
                            // Alipay, with prepayId as its order string.
                            if (!TextUtils.isEmpty(orderResultData.getPartnerId())) {
                                WXPaySignOrder wxPaySignOrder = new WXPaySignOrder();
                                wxPaySignOrder.setAppid(orderResultData.getAppid());
                                wxPaySignOrder.setPartnerid(orderResultData.getPartnerId());
                                wxPaySignOrder.setNoncestr(orderResultData.getNonceStr());
                                wxPaySignOrder.setTimestamp(orderResultData.getTimeStamp());
                                wxPaySignOrder.setPackageValue(orderResultData.getPackageX());
                                wxPaySignOrder.setSign(orderResultData.getSign());
                                wxPaySignOrder.setPrepayid(orderResultData.getPrepayId());
                                WXPayManager.getInstance().pay(wxPaySignOrder);
                                // The WeChat result callback, wrapped with the order id, is kept
                                // in a static field on WXPayEntryActivity, so the next WeChat
                                // payment overwrites it.
                                WXPayEntryActivity.mOnPayCallBacker = new OnPayCallBacker(orderResultData.getOrder_id(), mOnPayCallBack);
                                // The flag clears as soon as the SDK call is made, before the user
                                // finishes paying.
                                isPaying = false;
                            } else {
                                // Alipay receives the callback wrapped with the order id and is
                                // started from the application's current activity.
                                AlipayManager.getInstance().setOnPayCallBacker(new OnPayCallBacker(orderResultData.getOrder_id(), mOnPayCallBack))
                                        .pay(PPApplication.getInstance().getCurrentActivity(), orderResultData.getPrepayId());
                                isPaying = false;
                            }
                        }
                    } else {
                        if (mOnPayCallBack != null)
                            mOnPayCallBack.payFailure(PayLogic.PAY_BACK_STATE_ORDER_FAILURE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Request errors report order_failure and release the flag.
                    if (mOnPayCallBack != null)
                        mOnPayCallBack.payFailure(PayLogic.PAY_BACK_STATE_ORDER_FAILURE);
                    isPaying = false;
                }

                @Override
                public void onComplete() {
                    // Clears the flag after any response, including the non-200 branch, which does
                    // not clear it itself.
                    isPaying = false;
                }
            };
            MiniRest.getInstance().getOrderMessage(1, payWay, payType, goodId, buyNum, give_uid).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(subscriber);
            isPaying = true;
            return subscriber;
        } else {
            ToastUtils.showLong(PPApplication.getInstance(), "请等待当前支付完成进行后续操作");
        }
        return null;
    }

    /**
     * Same flow and return rules as pay, but the request carries an amount string instead of a
     * quantity and recipient uid.
     */
    public DisposableObserver payFrist(int payWay, int payType, String goodId, String money) {
        if (!isPaying) {
            mPayType = payWay;
            DisposableObserver subscriber = new DisposableObserver<CreateOrderModelWrapper>() {
                @Override
                public void onNext(CreateOrderModelWrapper orderResult) {
                    if ("200".equals(orderResult.getCode())) {
                        CreateOrderModel orderResultData = orderResult.getData();
                        // 10：余额支付
                        if (mPayType == 10) {
                            if (mOnPayCallBack != null) {
                                if ("1".equals(orderResultData.getStatus())) {
                                    mOnPayCallBack.paySuccess(orderResultData.getOrder_id(), orderResultData.getMsg());
                                } else {
                                    mOnPayCallBack.payFailure(PayLogic.PAY_BACK_STATE_PAOPAO_PAY_FAILURE);
                                }
                            }
                            isPaying = false;
                        } else {
                            if (!TextUtils.isEmpty(orderResultData.getPartnerId())) {
                                WXPaySignOrder wxPaySignOrder = new WXPaySignOrder();
                                wxPaySignOrder.setAppid(orderResultData.getAppid());
                                wxPaySignOrder.setPartnerid(orderResultData.getPartnerId());
                                wxPaySignOrder.setNoncestr(orderResultData.getNonceStr());
                                wxPaySignOrder.setTimestamp(orderResultData.getTimeStamp());
                                wxPaySignOrder.setPackageValue(orderResultData.getPackageX());
                                wxPaySignOrder.setSign(orderResultData.getSign());
                                wxPaySignOrder.setPrepayid(orderResultData.getPrepayId());
                                WXPayManager.getInstance().pay(wxPaySignOrder);
                                WXPayEntryActivity.mOnPayCallBacker = new OnPayCallBacker(orderResultData.getOrder_id(), mOnPayCallBack);
                                isPaying = false;
                            } else {
                                AlipayManager.getInstance().setOnPayCallBacker(new OnPayCallBacker(orderResultData.getOrder_id(), mOnPayCallBack))
                                        .pay(PPApplication.getInstance().getCurrentActivity(), orderResultData.getPrepayId());
                                isPaying = false;
                            }
                        }
                    } else {
                        if (mOnPayCallBack != null)
                            mOnPayCallBack.payFailure(PayLogic.PAY_BACK_STATE_ORDER_FAILURE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (mOnPayCallBack != null)
                        mOnPayCallBack.payFailure(PayLogic.PAY_BACK_STATE_ORDER_FAILURE);
                    isPaying = false;
                }

                @Override
                public void onComplete() {
                    isPaying = false;
                }
            };
            // This is the one step that differs from pay: the order comes from
            // getOrderMessageFrist with the money string.
            MiniRest.getInstance().getOrderMessageFrist(1, payWay, payType, goodId, money).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(subscriber);
            isPaying = true;
            return subscriber;
        } else {
            ToastUtils.showLong(PPApplication.getInstance(), "请等待当前支付完成进行后续操作");
        }
        return null;
    }
}
