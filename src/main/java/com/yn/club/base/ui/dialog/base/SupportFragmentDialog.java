/*
 * Dialog base that builds one container view holding a ViewStub and a progress bar, points the
 * stub at getLayoutId and inflates it, and returns that container from onCreateView. The container
 * is kept across view recreations and removed from its parent in onDestroyView so it can be
 * returned again. isMATCH_PARENT picks full-height or wrap-content sizing when the container is
 * first built. The remaining methods show toasts, toggle the progress bar and close the keyboard.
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
 */

public abstract class SupportFragmentDialog extends DialogFragment {
  protected RelativeLayout mContentView;
  private ProgressBar mLoadingBar;
  private ViewStub mRealContentView;
  /**
   * Read only when the container is first built, so a subclass must set it before the first
   * onCreateView. Later changes have no effect on the sizing.
   */
  protected boolean isMATCH_PARENT = false;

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
    ensureBaseContainView();
    // 0 means the stub has no layout yet. Setting it visible inflates getLayoutId, and the stored
    // resource stops later calls from inflating again.
    if (mRealContentView.getLayoutResource() == 0) {
      mRealContentView.setLayoutResource(getLayoutId());
      mRealContentView.setVisibility(View.VISIBLE);
    }
    return mContentView;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    initView();
  }

  private void ensureBaseContainView() {
    if (mContentView == null) {
      mContentView = (RelativeLayout) View.inflate(getActivity(), R.layout.dialog_base_contain_layout, null);
      mRealContentView = (ViewStub) mContentView.findViewById(R.id.vs_lazy_contain);
      if (isMATCH_PARENT) {
        mContentView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        mRealContentView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
      } else {
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the container takes full width and a
        // height sized to its content.
        mContentView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        mRealContentView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
      }
      mLoadingBar = (ProgressBar) mContentView.findViewById(R.id.spin_kit);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (mContentView != null) {
      // Detaching here lets the next onCreateView hand back the same retained view, because a view
      // that still has a parent cannot be added to a new one.
      ViewGroup parent = (ViewGroup) mContentView.getParent();
      if (parent != null) {
        parent.removeView(mContentView);
      }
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
    // Logs the message even when it is empty or null.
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
