/*
 * Dialog base that wraps every subclass layout in a shared container holding a ViewStub and a
 * progress bar. onCreateView builds the container once, points the stub at getLayoutId and
 * inflates it, then hands the same view back on each later call. onViewCreated binds ButterKnife
 * fields and then calls initView. The toast, error, loading-bar and keyboard helpers act on that
 * container and the host activity.
 */
package com.yn.club.base.ui.dialog.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.yn.club.R;
import com.yn.club.base.util.KeyboardUtil;
import com.yn.club.base.util.LogUtils;
import com.yn.club.base.util.ToastUtils;

/**
 * 基础Dialog
 *
 */

public abstract class BaseSupportFragmentDialog extends DialogFragment {
  /**
   * Kept for the fragment's lifetime, so a recreated view reuses the content already inflated
   * instead of inflating it again.
   */
  private RelativeLayout mContentView;
  private ProgressBar mLoadingBar;
  private ViewStub mRealContentView;

  /**
   * 获取布局layoutId
   *
   * @return id
   */
  @LayoutRes
  protected abstract int getLayoutId();

  /**
   * 初始化
   */
  protected abstract void initView();

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (mContentView == null) {
      ensureBaseContainView();
      // A layout resource of 0 means the stub has not been given a layout yet. Making it visible
      // inflates getLayoutId in its place, and the non-zero resource left afterwards keeps this
      // from running twice.
      if (mRealContentView.getLayoutResource() == 0) {
        mRealContentView.setLayoutResource(getLayoutId());
        mRealContentView.setVisibility(View.VISIBLE);
      }
    }
    // The returned view is mContentView, detached from any earlier parent so it can be reused.
    ViewGroup parent = (ViewGroup) mContentView.getParent();
    if (parent != null) {
      parent.removeView(mContentView);
    }
    return mContentView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding runs before initView so subclass setup already sees its annotated views.
    ButterKnife.bind(this, view);
    initView();
  }

  private void ensureBaseContainView() {
    if (mContentView == null) {
      mContentView = (RelativeLayout) View.inflate(getActivity(), R.layout.dialog_base_contain_layout, null);
      mRealContentView = (ViewStub) mContentView.findViewById(R.id.vs_lazy_contain);
      // -1 is MATCH_PARENT for both width and height, so the inflated content fills the container.
      mRealContentView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
      mLoadingBar = (ProgressBar) mContentView.findViewById(R.id.spin_kit);
    }
  }

  /**
   * 显示Toast消息
   *
   * @param msg 消息
   */
  public void showMsg(String msg) {
    if (!TextUtils.isEmpty(msg)) {
      ToastUtils.showShort(getActivity().getApplicationContext(), msg);
    }
  }

  /**
   * 处理Error消息
   *
   * @param code code
   * @param msg  消息
   */
  public void onError(int code, String msg) {
    if (!TextUtils.isEmpty(msg)) {
      ToastUtils.showShort(getActivity().getApplicationContext(), msg);
    }
    // The message is logged even when it is empty or null, after any toast.
    LogUtils.d(null, msg);
  }

  /**
   * 显示页面加载Loading
   */
  public void showPageLoadingView() {
    if (mLoadingBar != null) {
      mLoadingBar.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 移除页面加载Loading
   */
  public void removePageLoadingView() {
    if (mLoadingBar != null) {
      mLoadingBar.setVisibility(View.GONE);
    }
  }

  /**
   * 隐藏软键盘
   */
  public void hideSoftKeyboard() {
    Activity activity = getActivity();
    if (activity != null) {
      KeyboardUtil.closeKeyboard(activity.getApplicationContext(),
        activity.getWindow().getDecorView());
    }
  }
}
