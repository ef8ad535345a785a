/*
 * Connects BasicSubscriber's callbacks to a view's loading dialog and error display. Three flags,
 * all true unless a constructor sets them, decide three things: whether the dialog is shown at
 * start, whether it is removed on success, failure and completion, and whether failures are passed
 * to the view's onError. The view is held by a weak reference, so once it is collected every
 * callback does nothing.
 */
package com.yn.club.base.network.subscriber;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.model.BaseBean;

import java.lang.ref.WeakReference;

public abstract class NetworkSubscriberWithLoadBarAdapter<T> extends BasicSubscriber<T> {
    private WeakReference<BasicContract.IBasicView> mTargetView;
    /**
     * When false, no callback in this class removes the loading dialog.
     */
    private boolean mRemoveLoading = true;
    private boolean mShowLoading = true;
    private boolean mShowError = true;


    public NetworkSubscriberWithLoadBarAdapter(BasicContract.IBasicView view) {
        mTargetView = new WeakReference<>(view);

    }

    public NetworkSubscriberWithLoadBarAdapter(boolean isRemoveLoading ,BasicContract.IBasicView view) {
        mTargetView = new WeakReference<>(view);
        mRemoveLoading = isRemoveLoading;

    }

    public NetworkSubscriberWithLoadBarAdapter(boolean isRemoveLoading, boolean isShowLoading ,BasicContract.IBasicView view) {
        mTargetView = new WeakReference<>(view);
        mRemoveLoading = isRemoveLoading;
        mShowLoading = isShowLoading;

    }

    public NetworkSubscriberWithLoadBarAdapter(boolean isRemoveLoading, boolean isShowLoading, boolean isShowError ,BasicContract.IBasicView view) {
        mTargetView = new WeakReference<>(view);
        mRemoveLoading = isRemoveLoading;
        mShowLoading = isShowLoading;
        mShowError = isShowError;

    }

    @Override
    protected void onStart() {
        super.onStart();

        //显示加载弹窗

        if (mTargetView != null) {
            BasicContract.IBasicView v = mTargetView.get();
            // With isShowLoading false the dialog is never shown here, but removal still follows
            // mRemoveLoading.
            if (v != null  && mShowLoading) {
                v.showLoadingView();
            }
        }

    }

    @Override
    public void onSuccess(T t) {
        if (mTargetView != null) {
            BasicContract.IBasicView v = mTargetView.get();
            if (v != null  && mRemoveLoading) {
                v.removeLoadingView();
            }
        }

    }

    @Override
    public void onFailure(int code, String errorMsg, BaseBean<T> bb) {
        if (mTargetView != null) {
            BasicContract.IBasicView v = mTargetView.get();
            if (v != null) {
                if (mRemoveLoading) {
                    v.removeLoadingView();
                }

                if (mShowError) {
                    // A null message is replaced with a fixed service-error text before it reaches
                    // the view.
                    v.onError(code, errorMsg == null ? "服务异常" : errorMsg);
                }

            }
        }
    }

    @Override
    public void onCompleted() {
        if (mTargetView != null) {
            BasicContract.IBasicView v = mTargetView.get();
            // Removal usually runs twice per request. It happens after onSuccess here via
            // onComplete, and after onFailure here because BasicSubscriber.onError also calls
            // onCompleted.
            if (v != null && mRemoveLoading) {
                v.removeLoadingView();
            }

        }
    }
}
