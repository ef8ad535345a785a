/*
 * Adapts an RxJava DisposableObserver of BaseBean responses to the Callback interface. onNext
 * sends code "200" to onSuccess and any other non-empty code to onFailure. onError turns HTTP
 * status codes, JSONException bodies and other throwables into a code and a localized message,
 * then calls onFailure followed by onCompleted. The type field picks which onFailure overload
 * runs: -1 passes the response object, while any other value passes type back so one Callback can
 * tell its requests apart.
 */
package com.yn.paopao.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.yn.club.base.PPApplication;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.util.NetUtil;
import com.yn.paopao.R;

import io.reactivex.observers.DisposableObserver;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * @Description 自己封装一个Subscriber
 */

@Deprecated
public class SubscriberCallBack<T> extends DisposableObserver<BaseBean<T>> {
    private Callback apiCallback;//网络返回数据接口对象
    private int type;//标记是哪个请求，-1表示未标记

    public SubscriberCallBack(Callback apiCallback) {
        this.apiCallback = apiCallback;
        this.type = -1;
    }

    /**
     * Use this constructor when several requests share one Callback; the failure callback receives
     * this type value.
     */
    public SubscriberCallBack(Callback apiCallback, int type) {
        this.apiCallback = apiCallback;
        this.type = type;
    }

    @Override
    public void onNext(BaseBean<T> baseResponse) {
        // equals is called on the literal, so a null code is not an error here and simply falls to
        // the failure branch.
        if (!isDisposed() && "200".equals(baseResponse.getCode())) {
            apiCallback.onSuccess(baseResponse);
        } else {
            if (type == -1) {
                // A null or empty code gives no callback at all. Otherwise the code must be
                // numeric for parseInt; for example "500" leads to onFailure(500, msg,
                // baseResponse).
                if (!TextUtils.isEmpty(baseResponse.getCode())) {
                    apiCallback.onFailure(Integer.parseInt(baseResponse.getCode()), baseResponse.getMsg(), baseResponse);
                }
            } else {
                if (!TextUtils.isEmpty(baseResponse.getCode())) {
                    apiCallback.onFailure(Integer.parseInt(baseResponse.getCode()), baseResponse.getMsg(), type);
                }
            }
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            apiCallback.onCompleted();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The stack trace is printed even when the observer is already disposed.
        e.printStackTrace();
        if (!isDisposed()) {
            try {
                if (e instanceof HttpException) {
                    String message;
                    // Status 403 gets the no-authority text. Status 504 checks connectivity to
                    // choose between the check-network text and the timeout text. Any other status
                    // gets the check-network text.
                    switch (((HttpException) e).code()) {
                        case 403:
                            message = PPApplication.getInstance().getString(R.string.tip_have_no_authority_to_the_url);
                            break;
                        case 504:
                            if (!NetUtil.isConnected(PPApplication.getInstance())) {
                                message = PPApplication.getInstance().getString(R.string.please_check_your_network_connection);
                            } else {
                                message = PPApplication.getInstance().getString(R.string.connection_time_out);
                            }
                            break;
                        default:
                            message = PPApplication.getInstance().getString(R.string.please_check_your_network_connection);
                            break;
                    }
                    // The HTTP status itself becomes the failure code, and no response object is
                    // passed.
                    fail(((HttpException) e).code(), message, null);
                } else if (e instanceof JSONException) {
                    try {
                        // The exception message is read as a BaseBean JSON body. Code 600 forwards
                        // the server's own msg, and any other code gets the generic data-error
                        // text.
                        BaseBean baseBean = JSON.parseObject(e.getMessage(), BaseBean.class);
                        int errorCode = (Integer.valueOf(baseBean.getCode()));
                        if (errorCode == 600) {
                            fail(errorCode, baseBean.getMsg(), baseBean);
                        } else {
                            fail(errorCode, PPApplication.getInstance().getString(R.string.network_data_error), baseBean);
                        }
                    } catch (Exception e1) {
                        // A parse failure or a non-numeric code ends up here and is reported as
                        // code 0 with the data-error text.
                        e1.printStackTrace();
                        fail(0, PPApplication.getInstance().getString(R.string.network_data_error), null);
                    }
                } else {
                    // Any other throwable type is reported as code 0 with the check-network text.
                    fail(0, PPApplication.getInstance().getString(R.string.please_check_your_network_connection), null);
                }
                // RxJava ends a stream with either onError or onComplete, never both, so
                // onCompleted is sent here after every failure path.
                apiCallback.onCompleted();
            } catch (Exception e1) {
            }
        }
    }

    /** A call without a type hands on the response (or null); a typed call hands on its type. */
    private void fail(int code, String msg, Object response) {
        if (type == -1) {
            apiCallback.onFailure(code, msg, response);
        } else {
            apiCallback.onFailure(code, msg, type);
        }
    }
}
