/*
 * Presenter-backed fragment built on SupportFragment. onCreate creates the presenter through
 * installPresent when needed and attaches this view to it. SupportFragment's lazy first load calls
 * loadData, which asks the presenter to load, and onDestroy detaches and clears it.
 * showLoadingView and removeLoadingView manage a KProgressHUD, while the other view callbacks pass
 * to the parent.
 */
package com.yn.club.base.ui.fragment;

import android.os.Bundle;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.base.util.ProcessUtils;
import com.yn.paopao.widget.kprogress.KProgressHUD;

public abstract class BasicFragment<P extends BasicContract.IBasicPresenter> extends SupportFragment implements BasicContract.IBasicView {
  protected P mPresent;
  protected KProgressHUD mKProgressHUD;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponent();
  }

  /**
   * 实例化Present
   */
  private void initComponent() {
    // After onDestroy clears mPresent, a new onCreate installs a fresh presenter. A presenter that
    // is already set is kept and attached again.
    if (mPresent == null) {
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

  /**
   * loadData
   */
  @Override
  protected void loadData() {
    if (mPresent != null) {
      mPresent.loadData(true);
    }
  }

  @Override
  public void onDestroy() {
    if (mPresent != null) {
      mPresent.detachView();
      mPresent = null;
    }
    super.onDestroy();
  }

  public void onFragmentVisible(boolean isVisible) {
  }

  /**
   * 显示Toast消息
   *
   * @param msg 消息
   */
  @Override
  public void showMsg(String msg) {
    super.showMsg(msg);
  }

  /**
   * 处理Error消息
   *
   * @param code code
   * @param msg  消息
   */
  @Override
  public void onError(int code, String msg) {
    super.onError(code, msg);
  }

  /**
   * 显示页面加载Loading
   */
  @Override
  public void showPageLoadingView() {
    super.showPageLoadingView();
  }

  @Override
  public void removePageLoadingView() {
    super.removePageLoadingView();
  }

  /**
   * 显示加载Loading
   */
  @Override
  public void showLoadingView() {
    if (!isDetached()) {
      // The HUD is created lazily and reused, so repeated calls show the same one.
      if (getContext() != null && mKProgressHUD == null)
        mKProgressHUD = ProcessUtils.process(getContext());
      if (mKProgressHUD != null)
        mKProgressHUD.show();
    }
  }

  /**
   * 隐藏加载Loading
   */
  @Override
  public void removeLoadingView() {
    if (mKProgressHUD != null)
      mKProgressHUD.dismiss();
    // Cleared even when it was null, so the next showLoadingView builds a new HUD for the current
    // context.
    mKProgressHUD = null;
  }

  @Override
  public void hideSoftKeyboard() {
    super.hideSoftKeyboard();
  }
}
