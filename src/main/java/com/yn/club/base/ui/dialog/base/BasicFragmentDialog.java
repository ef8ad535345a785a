/*
 * Presenter lifecycle for dialogs built on SupportFragmentDialog. installPresent runs in onCreate,
 * loadData(true) is called on the first onStart only, and onDestroy calls detachView and releases
 * the presenter. The other view callbacks pass to the parent, while showLoadingView and
 * removeLoadingView are empty.
 */
package com.yn.club.base.ui.dialog.base;

import android.os.Bundle;

import com.yn.club.base.contract.BasicContract;

/**
 * 基础Dialog
 *
 */

public abstract class BasicFragmentDialog<P extends BasicContract.IBasicPresenter> extends SupportFragmentDialog implements BasicContract.IBasicView {
  protected P mPresent;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initComponent();
  }

  private void initComponent() {
    mPresent = installPresent();
  }

  /**
   * 是否已首次加载数据
   */
  private boolean isFristLoadData;

  @Override
  public void onStart() {
    super.onStart();
    // Only the first onStart loads. The flag is set even when installPresent returned null, so a
    // presenter that is missing at that moment never triggers a later load.
    if (!isFristLoadData) {
      if (mPresent != null) {
        mPresent.loadData(true);
      }
      isFristLoadData = true;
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

  /**
   * 实例化Present
   *
   * @return P
   */
  protected abstract P installPresent();

  @Override
  public void showMsg(String msg) {
    super.showMsg(msg);
  }

  @Override
  public void onError(int code, String msg) {
    super.onError(code, msg);
  }

  @Override
  public void showPageLoadingView() {
    super.showPageLoadingView();
  }

  @Override
  public void removePageLoadingView() {
    super.removePageLoadingView();
  }

  @Override
  public void showLoadingView() {

  }

  @Override
  public void removeLoadingView() {

  }

  @Override
  public void hideSoftKeyboard() {
    super.hideSoftKeyboard();
  }
}
