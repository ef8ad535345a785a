/*
 * Adapts an RxJava stream to the Callback interface: each response object is sorted into success
 * or failure by its code, and errors become failures carrying an HTTP status when one exists.
 */
package paopao.yn.com.advertisementplatform;

import com.yn.club.base.model.BaseBean;

import io.reactivex.observers.DisposableObserver;

import paopao.yn.com.advertisementplatform.model.BaseData;

import retrofit2.HttpException;

/**
 * 把返回交给 Callback：code 为 "200"（BaseData 或 BaseBean）时 onSuccess，否则 onFailure（code 非数字时为 0）；
 * 出错时 onFailure 后再 onCompleted。dispose 之后不再回调。
 */
public class SubscriberCallBack extends DisposableObserver<Object> {
    private final Callback apiCallback;

    public SubscriberCallBack(Callback apiCallback) {
        this.apiCallback = apiCallback;
    }

    @Override
    public void onNext(Object response) {
        if (isDisposed()) {
            return;
        }
        String code = null;
        String msg = null;
        if (response instanceof BaseData) {
            code = ((BaseData) response).getCode();
            msg = ((BaseData) response).getMsg();
        } else if (response instanceof BaseBean) {
            code = ((BaseBean) response).getCode();
            msg = ((BaseBean) response).getMsg();
        }
        // A response of neither type keeps code null, which fails this test and reaches onFailure
        // with 0 and a null message.
        if ("200".equals(code)) {
            apiCallback.onSuccess(response);
        } else {
            apiCallback.onFailure(toInt(code), msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (!isDisposed()) {
            if (e instanceof HttpException) {
                // HttpException carries the HTTP status, for example 404.
                apiCallback.onFailure(((HttpException) e).code(), e.getMessage());
            } else {
                apiCallback.onFailure(0, e.getMessage());
            }
            // The Rx contract sends no onComplete after onError, so onCompleted is called here to
            // end the request either way.
            apiCallback.onCompleted();
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            apiCallback.onCompleted();
        }
    }

    private static int toInt(String code) {
        try {
            // parseInt(null) also throws NumberFormatException, so a missing code maps to 0, as
            // does "abc".
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
