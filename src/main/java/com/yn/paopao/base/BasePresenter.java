/*
 * Presenter base that runs RxJava observables off the main thread and sends their results back to
 * an IViewBase. Each addSubscription subscribes on the io scheduler, observes on the main thread,
 * and collects the result in one lazily created CompositeDisposable. The default observers are
 * SubscriberCallBack instances built around this presenter. onSuccess hands data to the view and
 * removes its loading view. onFailure shows the notice, reports the failure to the view and hides
 * the progress HUD. cancelNetRequest disposes every subscription and hides the HUD.
 */
package com.yn.paopao.base;

import android.app.Activity;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.util.ClosureUtil;
import com.yn.club.base.util.ProcessUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.network.SubscriberCallBack;
import com.yn.paopao.widget.kprogress.KProgressHUD;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

@Deprecated
public abstract class BasePresenter implements IPresenterBase {

    /**
     * Nullable. Every view access checks for null first, so a presenter built with the no-argument
     * constructor simply skips view updates.
     */
    private IViewBase mIViewBase; //注意内存泄露，使用完之后要释放
    protected KProgressHUD mKProgressHUD;
    protected CompositeDisposable mCompositeSubscription;//管理所有订阅对象

    public BasePresenter(IViewBase IViewBase) {
        mIViewBase = IViewBase;
    }

    public BasePresenter() {
    }

    public IViewBase getIViewBase() {
        return mIViewBase;
    }

    @Override
    public void cancelNetRequest() {
        unSubscribe();
    }

    @Override
    public void onFailure(int commandCode, String notice, Object obj) {
        // Only code 600 also passes the notice to ClosureUtil.closure; normal failure handling
        // still continues afterwards.
        if (commandCode == 600) {
            ClosureUtil.closure(notice, PPApplication.getInstance());
        }

        if (!StringUtil.isEmpty(notice)) { //failure的都需要toast一下提示相关信息
            ToastUtils.showShort(notice);
        }

        //错误码要继续执行，子类在这后面有wordtotal之类的需要重置，子类只需要把相关数据进行还原即可,调用removeLoadingView来弹出loading，提示加载失败成功之类的字样
        if (mIViewBase != null)
            mIViewBase.onLoadFailure(commandCode, notice);

        // The HUD is hidden last, after the view has been told about the failure.
        hideSmallLoading();
    }

    @Override
    public void onFailure(int commandCode, String notice, int position) {
        // Unlike the Object overload, this position overload shows no toast.
        if (commandCode == 600) {
            ClosureUtil.closure(notice, PPApplication.getInstance());
        }

        //错误码要继续执行，子类在这后面有wordtotal之类的需要重置，子类只需要把相关数据进行还原即可,调用removeLoadingView来弹出loading，提示加载失败成功之类的字样
        if (mIViewBase != null)
            mIViewBase.onLoadFailure(commandCode, notice);
        hideSmallLoading();
    }

    @Override
    public void onSuccess(Object obj) {
        // The data is delivered before the loading view is removed.
        if (getIViewBase() != null) {
            getIViewBase().onLoadSuccess(obj);//数据取出
            getIViewBase().removeLoadingView();//进度条关闭
        }
    }

    /**
     * 注销所有请求
     */
    void unSubscribe() {
        //在框架中，已经在onDestroy中调用
        if (mCompositeSubscription != null && !mCompositeSubscription.isDisposed()) {
            // The field is not cleared, so later addSubscription calls add to a disposed
            // container, which RxJava disposes at once.
            mCompositeSubscription.dispose();
        }
        if (mKProgressHUD != null) {
            hideSmallLoading();
        }
    }

    /**
     * Passes the position to SubscriberCallBack so the callback carries it.
     */
    public void addSubscription(Observable<? extends BaseBean> observable, int position) {
        addSubscription(observable, new SubscriberCallBack(this, position));
    }

    public void addSubscription(Observable<?> observable) {
        addSubscription(observable, new SubscriberCallBack(this));
    }

    public void addSubscription(Observable<?> observable, DisposableObserver disposableObserver) {
        // Created on the first subscription; until then, unSubscribe has nothing to dispose.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeDisposable();
        }
        // Work runs on the io scheduler and the observer is called on the Android main thread, so
        // view updates in callbacks are allowed.
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }



    public void addSubscription(Observable<? extends BaseBean> observable, Function<BaseBean, Object> function) {
        addSubscription(observable, new SubscriberCallBack(this), function);
    }

    public void addSubscription(Observable<? extends BaseBean> observable, DisposableObserver disposableObserver, Function<BaseBean, Object> function) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeDisposable();
        }
        // map sits after subscribeOn and before observeOn, so the function runs on the io thread,
        // not the main thread.
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .map(function)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void showSmallLoading() {
        // The context is cast without an instanceof check, so it must be an Activity. The HUD is
        // built once and reused across shows.
        if (getIViewBase() != null && getIViewBase().getContext() != null && !((Activity) getIViewBase().getContext()).isFinishing()) {
            if (mKProgressHUD == null)
                mKProgressHUD = ProcessUtils.process(getIViewBase().getContext());
            mKProgressHUD.show();
        }
        // When there is nothing to show on, the reference is dropped so a later call builds a
        // fresh HUD.
        if (getIViewBase() == null || getIViewBase().getContext() == null || ((Activity) getIViewBase().getContext()).isFinishing()) {
            mKProgressHUD = null;  //倒也不是一定的
        }
    }

    @Override
    public void hideSmallLoading() {
        // Dismisses only while the Activity is alive, but clears the reference in every case, so
        // the next show always creates a new HUD.
        if (getIViewBase() != null && getIViewBase().getContext() != null && getIViewBase().getContext() instanceof Activity && !((Activity) getIViewBase().getContext()).isFinishing()) {
            if (mKProgressHUD != null)
                mKProgressHUD.dismiss();
        }
        mKProgressHUD = null;
    }


    public KProgressHUD getKProgressHUD() {
        return mKProgressHUD;
    }

}
