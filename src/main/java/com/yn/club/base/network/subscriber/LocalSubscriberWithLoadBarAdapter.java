/*
 * Adds a loading dialog to LocalSubscriberAdapter. The dialog is shown when the subscription
 * starts and removed on each item, on error and on completion. Errors are also reported to the
 * view, using a LogicException's own code and message, or -1 with the exception message otherwise.
 * The view is held weakly, so once it is collected every view call is skipped while the parent's
 * onStart, onNext and onError still run.
 */
package com.yn.club.base.network.subscriber;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.exception.LogicException;

import java.lang.ref.WeakReference;

public abstract class LocalSubscriberWithLoadBarAdapter<T> extends LocalSubscriberAdapter<T> {
    private WeakReference<BasicContract.IBasicView> mTargetView;


    public LocalSubscriberWithLoadBarAdapter(BasicContract.IBasicView view) {
        mTargetView = new WeakReference<>(view);

    }

    @Override
    protected void onStart() {
        super.onStart();

        //显示加载弹窗

        if (mTargetView != null) {
            BasicContract.IBasicView v = mTargetView.get();
            if (v != null) {
                v.showLoadingView();
            }
        }

    }

    @Override
    public void onNext(T obj) {
        if (mTargetView != null) {
            BasicContract.IBasicView v = mTargetView.get();
            if (v != null) {
                v.removeLoadingView();
            }
        }
        super.onNext(obj);
    }

    @Override
    public void onError(Throwable e) {
        if (mTargetView != null) {
            BasicContract.IBasicView v = mTargetView.get();
            if (v != null) {
                v.removeLoadingView();
                if (e instanceof LogicException) {
                    v.onError(((LogicException) e).getCode(), ((LogicException) e).getMsg());
                } else {
                    // -1 marks errors that carry no code of their own.
                    v.onError(-1, e.getMessage());

                }
            }
        }
        super.onError(e);
    }

    @Override
    public void onComplete() {
        if (mTargetView != null) {
            BasicContract.IBasicView v = mTargetView.get();
            if (v != null) {
                v.removeLoadingView();
            }

        }

    }
}
