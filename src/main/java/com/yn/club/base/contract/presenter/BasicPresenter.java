/*
 * Base presenter that holds its view only weakly and gathers RxJava subscriptions so that
 * detaching can cancel them. The constructor attaches the view. getView returns the live view, or,
 * once it is gone, a dynamic proxy whose calls do nothing. The addSubscription variants run work
 * off the main thread, deliver results on the Android main thread, and add the observer to one
 * shared CompositeDisposable. detachView drops the view reference and disposes that composite.
 */
package com.yn.club.base.contract.presenter;

import android.content.Context;
import android.util.Log;

import com.yn.club.base.PPApplication;
import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;

public abstract class BasicPresenter<V extends BasicContract.IBasicView> implements BasicContract.IBasicPresenter<V> {

    /**
     * Created lazily by the first addSubscription. After detachView disposes it, RxJava's
     * CompositeDisposable disposes anything added to it immediately.
     */
    protected CompositeDisposable mCompositeSubscription;
    /**
     * The handler keeps no state, so one static instance serves every presenter.
     */
    public static final InvocationHandler NULL_VIEW = new DefaultInvocationHandler();
    /**
     * A weak reference, so the presenter does not keep a destroyed view reachable.
     */
    private WeakReference<V> mView;
    /**
     * Built on first need and then reused for the life of the presenter.
     */
    private V mProxyView;
    //泛型V的类型
    private Class<V> mViewClass;


    public BasicPresenter(V view) {
        attachView(view);
    }

    @Override
    public Context getContext() {
        return PPApplication.getInstance();
    }

    @Override
    public void attachView(V view) {
        // A null argument leaves any earlier reference in place.
        if (view != null) {
            mView = new WeakReference<V>(view);
        }
    }

    @Override
    public void detachView() {
        // If the view was already garbage-collected, mView stays set but yields null, which
        // getView treats the same as detached.
        if (mView != null && mView.get() != null) {
            mView.clear();
            mView = null;
        }
        // Runs even when no view was attached.
        unSubscribe();
    }

    /**
     * 如果view层的事务处理操作在destroy后再执行，则空实现内存泄漏
     * 解决方案：采用动态代理 代理实现view的接口
     */
    public V getView() {

        Log.d("抢单", "获取View");
        BasicContract.IBasicView view = null;
        if (mView != null) {
            view = mView.get();
        }

        // With no live view, callers get the proxy instead of null, so late callbacks after
        // destroy do not throw a NullPointerException.
        if (view == null) {
            Log.d("抢单", "view == null");
            if (mProxyView == null) {
                mProxyView = createProxyView();
            }
            view = mProxyView;
        }

        return (V) view;
    }


    @Override
    public void loadData(boolean refresh) {
    }

    /**
     * RxJava取消订阅
     */
    void unSubscribe() {
        if (mCompositeSubscription != null&&!mCompositeSubscription.isDisposed()) {
            mCompositeSubscription.dispose();
        }
    }

    public void addSubscription(DisposableObserver subscriber) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeDisposable();
        }
        mCompositeSubscription.add(subscriber);
    }

    public void addSubscription(Observable<?> observable, DisposableObserver subscriber) {
        // subscribeWith returns the same observer, so the object that is tracked is the one that
        // receives results.
        addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber));
    }

    /**
     * 添加订阅者,在新线程执行
     */
    public void addThreadSubscription(Observable<?> observable, DisposableObserver subscriber) {
        addSubscription(observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber));
    }


    /**
     * 构造一个空实现的View
     */
    private V createProxyView() {
        Class<V> viewClass = getViewClass();
        return (V) Proxy.newProxyInstance(viewClass.getClassLoader(),
                new Class[]{viewClass},
                NULL_VIEW);
    }

    /**
     * 获取泛型V的实际类型
     */
    private Class<V> getViewClass() {
        if (mViewClass == null) {
            // Reads the first type argument of the direct superclass, so the subclass must extend
            // BasicPresenter with a concrete type. For example, class FooPresenter extends
            // BasicPresenter<FooView> yields FooView.class.
            mViewClass = (Class<V>) ((ParameterizedType) getClass()
                    .getGenericSuperclass())
                    .getActualTypeArguments()[0];
        }
        return mViewClass;
    }

    /**
     * 默认的view的空实现
     */
    private static class DefaultInvocationHandler implements InvocationHandler {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Every proxied call is only logged, and it returns null.
            String className = proxy.getClass().getName();
            String methodName = method.getName();
            LogUtils.d(DefaultInvocationHandler.class.getSimpleName(), "view_proxy>>>class:" + className + ">>>method:" + methodName);
            return null;
        }
    }
}
