/*
 * Runs an Alipay payment on a worker thread and hands the raw result string to mHandler, where the
 * status code picks success, pending or failure. Each getInstance call returns a new manager with
 * its own handler and callback. A callback set with setOnPayCallBacker therefore applies only to
 * that instance. On success the callback is notified if one is set; otherwise a PaySuccessEvent is
 * posted on the bus. On failure a toast is shown and the callback, if any, is told.
 */
package com.yn.club.base.compent.pay.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.BusProvider;
import com.yn.paopao.event.PaySuccessEvent;
import com.yn.paopao.model.pay.AlipayResult;
import com.yn.paopao.model.pay.OnPayCallBacker;

/**
 * 客户端调用支付宝sdk进行支付
 */
public class AlipayManager {

    /**
     * Optional listener. When it is null, success goes out as a PaySuccessEvent instead, and
     * failure only shows a toast.
     */
    private OnPayCallBacker mOnPayCallBacker;


    /**
     * Tag on the message from the pay thread; the handler ignores every other what value.
     */
    private static final int SDK_PAY_FLAG =1 ;

    /**
     * Handler() with no Looper binds to the constructing thread's Looper, so the manager must be
     * built on a Looper thread for results to arrive there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    AlipayResult payResult = new AlipayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (mOnPayCallBacker != null){
                            mOnPayCallBacker.paySuccess();
                        }else {
                            BusProvider.getInstance()
                                    .post(new PaySuccessEvent());
                        }
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // Status "8000" only shows a toast; neither the callback nor the bus event
                        // fires.
                        Toast.makeText(PPApplication.getInstance().getApplicationContext(), "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(PPApplication.getInstance().getApplicationContext(), PPApplication.getInstance().getString(R.string.pay_failure), Toast.LENGTH_SHORT).show();
                        // Failure is reported to the callback only when one is set; no bus event
                        // is posted for failure.
                        if (mOnPayCallBacker != null) mOnPayCallBacker.payFailure();
                    }
                    break;
                }
                //其他标识
                default:
                    break;
            }
        }
    };

    /**
     * Not a singleton: every call returns a fresh instance.
     */
    public static AlipayManager getInstance() {
        return new AlipayManager();
    }

    private AlipayManager() {
    }

    /**
     * 支付宝支付业务
     *
     */
    public void pay(final Context context, final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // The cast means a non-Activity context throws ClassCastException on the worker
                // thread. pay returns its result string directly, which is why this runs off the
                // calling thread.
                PayTask alipay = new PayTask((Activity) context);
                String result = alipay.pay(orderInfo, true);

                // The result string travels as msg.obj so handleMessage can rebuild an
                // AlipayResult from it.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Returns this so it chains as getInstance().setOnPayCallBacker(cb).pay(...); it must be set
     * before the result message is handled.
     */
    public AlipayManager setOnPayCallBacker(OnPayCallBacker onPayCallBacker) {
        this.mOnPayCallBacker = onPayCallBacker;
        return this;
    }


}
