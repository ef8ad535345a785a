/*
 * Base RxJava observer for requests whose response is wrapped in BaseBean, turning every outcome
 * into one of three subclass callbacks: onSuccess, onFailure and onCompleted. onNext passes the
 * data on only for code "200". Other codes, and each error type in onError, are mapped to a
 * numeric code and a message and routed through callFailure. Code 600 is handled centrally as an
 * expired login and never reaches onFailure. Once disposed, onComplete and onError no longer reach
 * subclasses.
 */
package com.yn.club.base.network.subscriber;

import com.alibaba.fastjson.JSON;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.exception.LogicException;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.util.ClosureUtil;
import com.yn.club.base.util.NetUtil;

import io.reactivex.observers.DisposableObserver;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BasicSubscriber<T> extends DisposableObserver<BaseBean<T>> {

    @Override
    public final void onNext(BaseBean<T> baseBean) {
        // When disposed, even a "200" response goes to the else branch and is reported through
        // callFailure.
        if (!isDisposed() && "200".equals(baseBean.getCode())) {
            onSuccess(baseBean.getData());

        } else {
            try {
                // A non-numeric or null code makes parseInt throw, and the catch reports it as
                // code 0 with the server's message; the catch also runs if callFailure itself
                // throws, which calls it a second time.
                callFailure(Integer.parseInt(baseBean.getCode()), baseBean.getMsg(), baseBean);
            } catch (Exception e) {
                //完全脱离 服务器 返回的错误码
                callFailure(0, baseBean.getMsg(), baseBean);
            }

        }

    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            onCompleted();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        //可能存在 dispose 后，继续 onError ，这里 dispose 后，不在处理 ui 、业务逻辑

        if (!isDisposed()) {
            try {
                if (e instanceof HttpException) {
                    String errorMsg;

                    // The HTTP status picks the message and is passed on unchanged as the code.
                    // 403 gives the no-authority text, 504 uses NetUtil to tell offline from
                    // timeout, and any other status gets the check-network text.
                    switch (((HttpException) e).code()) {
                        case 403:
                            errorMsg = PPApplication.getInstance().getString(R.string.tip_have_no_authority_to_the_url);
                            break;
                        case 504:
                            if (!NetUtil.isConnected(PPApplication.getInstance())) {
                                errorMsg = PPApplication.getInstance().getString(R.string.please_check_your_network_connection);
                            } else {
                                errorMsg = PPApplication.getInstance().getString(R.string.connection_time_out);

                            }
                            break;
                        default:
                            errorMsg = PPApplication.getInstance().getString(R.string.please_check_your_network_connection);


                    }
                    callFailure(((HttpException) e).code(), errorMsg, null);

                } else if (e instanceof LogicException) {

                    callFailure(((LogicException) e).getCode(), ((LogicException) e).getMsg(), null);

                } else if (e instanceof JSONException) {
                    //服务器数据格式异常

                    try {

                        // The exception message is parsed as a BaseBean. A code of "600" becomes
                        // 600 and goes to the login-expired handling, while any other code is
                        // reported with the generic data-error text.
                        BaseBean bean = JSON.parseObject(e.getMessage(), BaseBean.class);
                        int code = Integer.valueOf(bean.getCode());
                        //如果是 code 是 600 ，表示登录信息过期
                        callFailure(code, code == 600 ? bean.getMsg() : PPApplication.getInstance().getString(R.string.network_data_error)
                                , bean);

                    } catch (Exception e1) {
                        //如果 数据 不是 正常的 baseBean 格式
                        e1.printStackTrace();
                        callFailure(0, PPApplication.getInstance().getString(R.string.network_data_error), null);
                    }


                } else if (e instanceof NullPointerException) {
                    callFailure(405, PPApplication.getInstance().getString(R.string.please_check_your_network_connection), null);

                } else {
                    //其他异常，如(UnknowHostException)其他底层网络异常
                    callFailure(0, PPApplication.getInstance().getString(R.string.please_check_your_network_connection), null);

                }


                // Errors also end with onCompleted here, because RxJava delivers no onComplete
                // after onError.
                onCompleted();
            } catch (Exception e1) {
                //如果 onFailure() 或其他方法执行中出现异常，在此捕获，避免异常信息向上层无限传递
                e1.printStackTrace();

            }


        }
    }

    /**
     * 回调失败，code 为 600 时按登录失效处理
     */
    private void callFailure(int code, String errorMsg, BaseBean<T> bb) {


        // For 600 nothing goes to onFailure; ClosureUtil runs only while UserManager reports a
        // login, otherwise the 600 is dropped with no callback.
        if (code == 600) {
            //登录信息失效
            if (UserManager.getInstance().isLogin()) {

                ClosureUtil.closure(PPApplication.getInstance().getString(R.string.login_invalid_warning), PPApplication.getInstance());

            }
        } else {
            onFailure(code, errorMsg, bb);
        }
    }


    /**
     * @param t 正常返回时的处理
     */
    public abstract void onSuccess(T t);

    /**
     * 服务器 返回 非200的 错误码 或 请求出错 时的 处理
     */
    public abstract void onFailure(int code, String errorMsg, BaseBean<T> bb);

    /**
     * 请求完成 或 出错 后的 最后处理
     */
    public abstract void onCompleted();
}
