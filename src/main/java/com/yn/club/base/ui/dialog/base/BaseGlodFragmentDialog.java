/*
 * Base for presenter-driven dialogs built on BaseSupportFragmentDialog. onCreate stores the
 * presenter returned by installPresent, the first onStart asks it to load data, and onDestroy
 * detaches and drops it. The remaining view callbacks pass straight to the parent, while
 * showLoadingView and removeLoadingView do nothing.
 */
package com.yn.club.base.ui.dialog.base;

import android.os.Bundle;

import com.yn.club.base.contract.BasicContract;

public abstract class BaseGlodFragmentDialog<P extends BasicContract.IBasicPresenter> extends BaseSupportFragmentDialog implements BasicContract.IBasicView {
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
   * Set after the first onStart, so later starts of the same instance, such as coming back to the
   * foreground, do not load again.
   */
  private boolean isFristLoadData;

  @Override
  public void onStart() {
    super.onStart();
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
