/*
 * Holds a container View and builds a screen from it: the constructor runs the subclass's
 * initComponent and then initData, and a presenter is attached afterwards through setPresent.
 * Results arrive through the IViewBase callbacks, which do nothing here. A Handler created on
 * first use carries delayed work, and releaseMemory drops whatever is still queued on it.
 */
package com.yn.paopao.base;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.paopao.R;

/**
 * View基类
 */
@Deprecated
public abstract class BaseView implements IViewBase {
    protected abstract void initComponent();

    protected abstract void initData();

    private View mContainer;
    private Handler mHandler;
    private IPresenterBase mPresenterBase;

    /**
     * Both hooks run inside this constructor, before any subclass constructor body or field
     * initializer, so they see a null presenter and must not read subclass fields.
     */
    public BaseView(View container) {
        mContainer = container;
        initComponent();
        initData();
    }

    public View findViewById(int resourceId) {
        return mContainer.findViewById(resourceId);
    }

    @Override
    public void releaseMemory() {
        // Drops every queued callback and message, such as delayed loads that have not run yet;
        // does nothing if no handler was ever created.
        if (mHandler !=null)
            mHandler.removeCallbacksAndMessages(null);
    }

    public BaseView setPresent(IPresenterBase presenterBase) {
        mPresenterBase = presenterBase;
        return this;
    }

    @Override
    public void onLoadSuccess(Object result) {
    }

    @Override
    public void onLoadFailure(int code,String msg) {
    }

    @Override
    public void removeLoadingView() {
        // Fades the view with id loadingView out over 600 ms and removes it from its parent when
        // the animation ends; returns at once if there is no such view, and any exception is only
        // logged.
        try {
            View loadingView = getContainer().findViewById(R.id.loadingView);
            if (loadingView == null) {
                return;
            }
            final ViewGroup loadingViewParent = (ViewGroup) loadingView.getParent();
            Animation animation = new AlphaAnimation(1, 0);
            animation.setDuration(600);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    loadingViewParent.removeView(loadingView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            loadingView.startAnimation(animation);
        } catch (Exception e) {
            LogUtil.i(getClass().getSimpleName(), e.getMessage() +"/"+ e.getCause());
        }
    }

    @Override
    public Context getContext() {
        return mContainer.getContext();
    }

    public View getContainer() {
        return mContainer;
    }

    public IPresenterBase getPresenter() {
        return mPresenterBase;
    }

    @Override
    public Handler getHandler() {
        // Created on first use with the no-argument constructor, so it binds to the Looper of the
        // thread that first calls this.
        if (mHandler == null) {
            mHandler = new Handler();
        }

        return mHandler;
    }
    /**
     * 隐藏软键盘
     */
    protected void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null!=imm){
            imm.hideSoftInputFromWindow(getContainer().getWindowToken(), 0);
        }
    }

    protected void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

}
