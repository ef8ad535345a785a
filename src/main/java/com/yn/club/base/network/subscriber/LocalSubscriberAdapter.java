/*
 * Base observer for streams that emit already unwrapped data: emissions go to onSuccess and every
 * error is turned into a LogicException for onFailure, and both are skipped once disposed.
 */
package com.yn.club.base.network.subscriber;

import com.yn.club.base.exception.LogicException;
import com.yn.club.base.util.LogUtils;

import io.reactivex.observers.DisposableObserver;

/**
 * 本地数据（已脱去 BaseBean 的）流的订阅者：数据交给 onSuccess，错误统一成 LogicException 交给 onFailure
 * （非 LogicException 的错误为 code -1，默认只记日志）。子类按需覆盖。dispose 之后不再回调。
 */
public abstract class LocalSubscriberAdapter<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Printed even after dispose.
        e.printStackTrace();
        if (!isDisposed()) {
            // Other errors become code -1 with their message, e.g. a converter JSONException
            // arrives as code -1 whose message is the raw response body.
            onFailure(e instanceof LogicException ? (LogicException) e : new LogicException(-1, e.getMessage()));
        }
    }

    @Override
    public void onComplete() {
    }

    protected void onSuccess(T t) {
    }

    protected void onFailure(LogicException e) {
        LogUtils.d(getClass().getSimpleName(), "onFailure: " + e.getCode() + " " + e.getMsg());
    }
}
