/*
 * Keeps the presenter in mPresent from initComponent to onDestroy, so each subclass only has to
 * supply installPresent.
 */
package com.yn.club.base.ui.activity;

import android.os.Bundle;

import com.yn.club.base.contract.BasicContract;

/**
 * Activity bound to a presenter of type P (the counterpart of BasicFragment). The presenter is
 * installed and attached in initComponent(), after the layout is bound and before initView(), asked
 * to load its data once initView() is done (as BasicFragment does), and detached in onDestroy.
 */
public abstract class BasicActivity<P extends BasicContract.IBasicPresenter> extends ToolbarActivity implements BasicContract.IBasicView {
    protected P mPresent;

    /**
     * 实例化Present
     */
    @Override
    protected void initComponent() {
        if (mPresent == null) {
            // installPresent may return null, in which case attaching, loading and detaching are
            // all skipped.
            mPresent = installPresent();
        }
        if (mPresent != null) {
            mPresent.attachView(this);
        }
    }

    /**
     * 实例化Present
     */
    protected abstract P installPresent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mPresent != null) {
            // super.onCreate has already run initComponent and initView, so the presenter is
            // attached and the views exist by now.
            mPresent.loadData(true);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresent != null) {
            mPresent.detachView();
            // Nulled after detaching so that no later call reaches a detached presenter.
            mPresent = null;
        }
        super.onDestroy();
    }

    /**
     * 页面加载与加载圈相同
     */
    @Override
    public void showPageLoadingView() {
        // Page loading and its removal reuse the shared progress HUD from SupportActivity.
        showLoadingView();
    }

    @Override
    public void removePageLoadingView() {
        removeLoadingView();
    }

}
