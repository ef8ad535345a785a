/*
 * Loads pages of gang-up entries for a type through the base presenter's addSubscription and
 * passes each result to the view. It also runs an interval timer that ticks every 5 seconds and
 * reloads page 0 of the last requested type after 60 counted seconds. The timer reuses whatever
 * type the latest getGangupListByType call stored. resetRefrush restarts the count. stopRefrush
 * disposes the timer, so a later startRefrush can build a new one.
 */
package com.yn.club.main.contract.presenter;

import com.yn.club.base.contract.presenter.BasicPresenter;
import com.yn.club.base.network.ApiRest;
import com.yn.club.base.network.subscriber.NetworkSubscriberWithPageLoadAdapter;
import com.yn.club.base.util.LogUtils;
import com.yn.club.main.contract.GangupListContract;
import com.yn.club.main.model.GangupPageListBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GangupListPresenterImpl extends BasicPresenter<GangupListContract.IGangupLisView> implements GangupListContract.IGangupLisPresenter {

    public static final String TAG = GangupListPresenterImpl.class.getSimpleName();

    /**
     * Last type passed to getGangupListByType; the auto-refresh reloads this type.
     */
    private String type;
    DisposableObserver disposable;
    /**
     * Seconds counted since the last reload or reset, advanced in steps of 5 by the timer.
     */
    private long mRefreshTime;

    public GangupListPresenterImpl(GangupListContract.IGangupLisView view) {
        super(view);
    }

    @Override
    public synchronized void getGangupListByType(String type, int page) {
        this.type = type;
        addSubscription(ApiRest.getInstance().getGangupListData(type, page), new NetworkSubscriberWithPageLoadAdapter<GangupPageListBean>(getView()) {
            @Override
            public void onSuccess(GangupPageListBean gangupPageListBean) {
                super.onSuccess(gangupPageListBean);
                getView().updateGangupListView(page, gangupPageListBean);
                // Page 0 is the first page, which the timer also requests, so every fresh first
                // page scrolls the list back to the top.
                if (page == 0) {
                    getView().scrollToTop();
                }
            }
        });
    }

    @Override
    public void startRefrush() {
        // Prevents a second interval from stacking on a live one; once the timer is disposed or
        // cleared, a new one may start.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        // First tick after 5 seconds, then one every 5 seconds; ticks are observed on the Android
        // main thread, so the view calls inside the reload run there.
        disposable = Observable.interval(5, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        mRefreshTime = mRefreshTime + 5;
                        // Twelve ticks reach 60; for example 55 + 5 = 60 triggers a page-0 reload
                        // and the counter goes back to 0.
                        if (mRefreshTime >= 60) {
                            getGangupListByType(type, 0);
                            mRefreshTime = 0;
                            LogUtils.d(TAG, "refresh:" + mRefreshTime);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void stopRefrush() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            // Nulling the field lets the guard in startRefrush create a fresh timer.
            disposable = null;
        }
    }

    @Override
    public void resetRefrush() {
        // Only the count is cleared; the timer keeps running, so the next reload comes 60 seconds
        // of ticks later.
        mRefreshTime = 0;
        LogUtils.d(TAG, "resetRefrush>>>>>>");
    }
}
