/*
 * Fetches ads for the comma-separated id list given in its start intent and stores them.
 * onStartCommand reads the ids, asks the manager's download callback for an Observable, and
 * subscribes to it on an io thread with this service as result callback. onSuccess passes a
 * returned ad group to AdvertisementManager.saveAdvertisements, onCompleted stops the service, and
 * onDestroy disposes any subscription still running.
 */
package paopao.yn.com.advertisementplatform.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import paopao.yn.com.advertisementplatform.Callback;
import paopao.yn.com.advertisementplatform.SubscriberCallBack;
import paopao.yn.com.advertisementplatform.model.AdvertisementGroup;
import paopao.yn.com.advertisementplatform.model.AdvertisementManager;

public class DownloadAdvertisementService extends Service implements Callback {

    /**
     * Holds the download subscription; it is created on the first subscription and disposed in
     * onDestroy.
     */
    CompositeDisposable mCompositeDisposable;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any exception, such as a null intent after a restart or a missing download callback, is
        // swallowed, so nothing is fetched in that case and the service stops.
        try {
            downloadAdvertisement(intent.getStringExtra("advertisement_ids"));
        } catch (Exception ignored) {
            stopSelf();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void downloadAdvertisement(String adIds) {
        Log.i(getClass().getSimpleName(), "downloadAdvertisement:" + adIds);
        // The Observable returned by the manager's download callback for these ids is the one
        // subscribed here.
        addSubscription(AdvertisementManager.getInstance(getApplicationContext()).getOnDownloadAdvertisementCallBack().load(adIds));
    }

    /**
     * Runs after the download succeeds or fails, so the started service then stops.
     */
    @Override
    public void onCompleted() {
        stopSelf();
    }

    /**
     * 增加订阅，并绑定订阅后处理
     */
    private void addSubscription(Observable<?> observable) {
        //noinspection unchecked
        addSubscription(observable, new SubscriberCallBack(this));
    }

    /**
     * 增加订阅，并绑定订阅后处理
     */
    private void addSubscription(Observable<?> observable, SubscriberCallBack subscriber) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // The fetch runs on an io thread, while onSuccess, and so saveAdvertisements, runs on the
        // main thread.
        mCompositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber));
    }

    /**
     * 取消请求
     */
    private void unSubscribe() {
        // Disposing cancels a request still in flight, so its results are not delivered after the
        // service is destroyed.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public void onSuccess(Object object) {
        // Any other result type is ignored; a returned group's list replaces every stored ad.
        if (object instanceof AdvertisementGroup) {
            AdvertisementManager.getInstance(getApplicationContext()).saveAdvertisements(((AdvertisementGroup) object).getData());
        }
    }

    /**
     * A failed download stores nothing, so the ads saved earlier stay in place.
     */
    @Override
    public void onFailure(int errorCode, String errMsg) {

    }

    @Override
    public void onDestroy() {
        unSubscribe();
        super.onDestroy();
    }

    /**
     * Uses the application context, and the extra key matches the one onStartCommand reads.
     */
    public static void start(Context context, String advertisementIds) {
        Intent intent = new Intent(context.getApplicationContext(), DownloadAdvertisementService.class);
        intent.putExtra("advertisement_ids", advertisementIds);
        context.getApplicationContext().startService(intent);
    }
}
