/*
 * Shows a full-page loading view when the subscription starts and removes it on success, failure
 * or completion. Failures are always forwarded to the view's onError, with the message passed
 * unchanged even when null. The view is held weakly, so every callback does nothing once it is
 * collected.
 */
package com.yn.club.base.network.subscriber;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.model.BaseBean;

import java.lang.ref.WeakReference;

public abstract class NetworkSubscriberWithPageLoadAdapter<T> extends BasicSubscriber<T> {
    private WeakReference<BasicContract.IBasicView> mTargetView;


    public NetworkSubscriberWithPageLoadAdapter(BasicContract.IBasicView view) {
        mTargetView = new WeakReference<>(view);

    }

    @Override
    protected void onStart() {
        super.onStart();

        //显示页面加载视图

        if (mTargetView != null) {
            BasicContract.IBasicView v = mTargetView.get();
            if (v != null) {
                v.showPageLoadingView();
            }
        }

    }

    @Override
    public void onSuccess(T t) {
        if (mTargetView != null) {
            BasicContract.IBasicView v = mTargetView.get();
            if (v != null) {
                v.removePageLoadingView();
            }
        }

    }

    @Override
    public void onFailure(int code, String errorMsg, BaseBean<T> bb) {
        if (mTargetView != null) {
            BasicContract.IBasicView v = mTargetView.get();
            if (v != null) {
                v.removePageLoadingView();
                // Unlike the load-bar adapter, no flag suppresses this and no default text
                // replaces a null message.
                v.onError(code, errorMsg);
            }
        }
    }

    @Override
    public void onCompleted() {
        if (mTargetView != null) {
            BasicContract.IBasicView v = mTargetView.get();
            if (v != null) {
                v.removePageLoadingView();
            }

        }
    }
}
