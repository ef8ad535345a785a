/*
 * Lazy-loading fragment base. onCreateView returns only a container holding a ViewStub and a
 * progress bar. checkLazyLoad, fed by onActivityCreated and setUserVisibleHint, waits until the
 * fragment is visible and its activity is created. It then inflates getLayoutId into the stub,
 * binds ButterKnife, calls initView, registers on the bus when needRegisterEvent allows, and calls
 * loadData, all once. Later visible moments bind again, call onRestart and register again. mState
 * tracks the lifecycle stage these checks compare against. The other methods are toast, progress,
 * keyboard and activity-launch helpers.
 */
package com.yn.club.base.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.R;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.util.KeyboardUtil;
import com.yn.club.base.util.LogUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.fragment.BugFixFragment;

/**
 * 基础Fragment
 */

public abstract class SupportFragment extends BugFixFragment {
  /**
   * 未初始化
   */
  static final int INITIALIZING = 0;
  /**
   * 已创建
   */
  static final int CREATED = 1;
  /**
   * 已创建Activity
   */
  static final int ACTIVITY_CREATED = 2;
  /**
   * 已停止
   */
  static final int STOPPED = 3;
  /**
   * 已开始
   */
  static final int STARTED = 4;
  /**
   * 已可见
   */
  static final int RESUMED = 5;
  /**
   * fragment 在 {@link android.support.v4.app.FragmentPagerAdapter} 或者 {@link android.support.v4.app.FragmentStatePagerAdapter} 之中
   */
  public static final int TYPE_IN_VIEWPAGER = 2;
  /**
   * fragment 在正常容器中出现
   */
  public static final int TYPE_IN_NORMAL = 1;
  /**
   * 当前fragment 类名
   */
  private String TAG = getClass().getSimpleName();
  /**
   * Built once and kept. The stub inside it is inflated only on the first lazy load, so until then
   * the fragment shows an empty container.
   */
  private RelativeLayout mContentView;
  /**
   * 是否已经首次装载
   */
  private Boolean isFristAttachFlag = false;
  /**
   * viewStub
   */
  private ViewStub mLazyRealContentView;
  /**
   * 显示加载圈
   */
  private ProgressBar mLoadingBar;
  /**
   * 是否等待Activity onCreate事件
   */
  private Boolean isWaitForActivityCreate = false;
  /**
   * 是否Fit系统状态栏
   */
  private boolean isFitSystemWindow;
  /**
   * 生命周期状态
   */
  private int mState = INITIALIZING;
  /**
   * Unbinder
   */
  private Unbinder mUnbinder;
  /**
   * 是否注册Eventbus
   */
  private boolean isRegisterEvent;
  /**
   * 是否可以进行内存回收
   */
  private boolean canRecyclerMemory = false;

  /**
   * 布局是否填充全屏
   */
  protected boolean isMATCH_PARENT = true;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // mState values are ordered, so checkLazyLoad can test mState >= ACTIVITY_CREATED. onPause,
    // onStop and onDestroyView step it back down.
    mState = CREATED;
    Log.d(TAG, "onCreate");
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    mState = ACTIVITY_CREATED;
    Log.d(TAG, "onActivityCreated:" + (savedInstanceState == null));
    // When the fragment is restored from saved state, a ViewPager fragment sets the wait flag
    // here. The check below then passes true, and the fragment loads without waiting for a
    // visibility hint.
    if (savedInstanceState != null && getFragmentType() == TYPE_IN_VIEWPAGER) {
      isWaitForActivityCreate = true;
    }
    // A normal fragment always checks as visible here. For a ViewPager page the result depends on
    // whether setUserVisibleHint(true) arrived earlier. For example, a hint of true before
    // onCreate sets the wait flag (mState 0 < 2), so this call passes true and the first attach
    // happens now. An offscreen page passes false and waits for a later hint.
    checkLazyLoad(getFragmentType() == TYPE_IN_NORMAL || (getFragmentType() == TYPE_IN_VIEWPAGER && isWaitForActivityCreate) ? true : false);
  }

  @Override
  public void onStart() {
    super.onStart();
    Log.d(TAG, "onStartWork");
    mState = STARTED;
  }

  @Override
  public void onResume() {
    super.onResume();
    Log.d(TAG, "onResume");
    mState = RESUMED;
  }

  @Override
  public void onPause() {
    super.onPause();
    Log.d(TAG, "onPause");
    mState = STARTED;
  }

  @Override
  public void onStop() {
    super.onStop();
    Log.d(TAG, "onStop");
    mState = STOPPED;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    Log.d(TAG, "onDestroyView");
    // Back to CREATED, so a visibility hint after the view is destroyed only sets the wait flag
    // instead of binding again.
    mState = CREATED;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mState = INITIALIZING;
    Log.d(TAG, "onDestroy");
  }

  @Override
  public void onDetach() {
    super.onDetach();
    Log.d(TAG, "onDetach");
    // Unregistering on detach pairs with the registrations made at first attach and at restart.
    unRegisterEvent();
    canRecyclerMemory = true;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    Log.d(TAG, "setUserVisibleHint:" + isVisibleToUser);
    // Only true triggers anything. Hiding a page does not unbind or unregister.
    checkLazyLoad(isVisibleToUser);
  }

  public View getContentView() {
    return mContentView;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // The first lazy load calls the same method, so the container is inflated only once whichever
    // call comes first.
    ensureBaseContainView();
    return mContentView;
  }

  private void ensureBaseContainView() {
    if (mContentView == null) {
      mContentView = (RelativeLayout) View.inflate(getActivity(), R.layout.fragment_base_contain_layout, null);
      View view = mContentView.findViewById(R.id.vs_lazy_contain);
      if (isMATCH_PARENT) {
        // -1 is MATCH_PARENT. When isMATCH_PARENT is false the height is -2, WRAP_CONTENT.
        view.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
      } else {
        view.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
      }
      mLoadingBar = (ProgressBar) mContentView.findViewById(R.id.spin_kit);
      // Applies status-bar padding if setFitsSystemWindows(true) was called before the container
      // existed.
      checkFitSystemWindow();
    }
  }

  private void checkLazyLoad(boolean isVisibleToUser) {
    if (isVisibleToUser) {
      // If the activity is not created yet, either branch only sets isWaitForActivityCreate, so a
      // ViewPager page tries again with true in onActivityCreated.
      if (!isFristAttachFlag) {
        if (mState >= ACTIVITY_CREATED) {
          handleFristAttach();
        } else {
          isWaitForActivityCreate = true;
        }
      } else {
        if (mState >= ACTIVITY_CREATED) {
          // The fragment is already attached, so a later visible moment reruns binding and the
          // onRestart hook instead of rebuilding the view.
          restart();
        } else {
          isWaitForActivityCreate = true;
        }
      }
    }
  }

  /**
   * 绑定
   */
  private void bind() {
    mUnbinder = ButterKnife.bind(this, mContentView);
    Log.d(TAG, "bind");
  }

  /**
   * 解绑
   */
  private void unBind() {
    if (mUnbinder != null) {
      mUnbinder.unbind();
      mUnbinder = null;
    }
  }

  private void handleFristAttach() {
    // Order matters here. Views must be inflated and bound before initView and loadData touch
    // them, and the flag is set last so the guard blocks any repeat.
    if (!isFristAttachFlag) {
      realCreateView();
      registerEvent();
      loadData();
      isFristAttachFlag = true;
      isWaitForActivityCreate = false;
    }
  }

  protected void onRestart() {

  }

  private void restart() {
    bind();
    onRestart();
    registerEvent();
    // Leaves the wait flag set, so a later onActivityCreated on the same ViewPager instance passes
    // true and runs restart again.
    isWaitForActivityCreate = true;
  }

  /**
   * 加载真正的contentView 内容
   */
  private void realCreateView() {
    ensureBaseContainView();
    mLazyRealContentView = (ViewStub) mContentView.findViewById(R.id.vs_lazy_contain);
    // A non-zero resource means the stub was already given its layout and inflated, so this step
    // is skipped.
    if (mLazyRealContentView.getLayoutResource() == 0) {
      mLazyRealContentView.setLayoutResource(getLayoutId());
      mLazyRealContentView.setVisibility(View.VISIBLE);
    }
    bind();
    initView();
  }

  /**
   * fragment 当前类型
   *
   * @return TYPE_IN_NORMAL 正常模式 TYPE_IN_VIEWPAGER ViewPager中fragment 模式
   */
  @IntRange(from = TYPE_IN_NORMAL, to = TYPE_IN_VIEWPAGER)
  protected abstract int getFragmentType();

  /**
   * 设置fitSystemWindow
   */
  public void setFitsSystemWindows(boolean isFitSystemWindow) {
    this.isFitSystemWindow = isFitSystemWindow;
    checkFitSystemWindow();
  }

  /**
   * fitSystemWindow实现
   */
  private void checkFitSystemWindow() {
    // The zero-top-padding check keeps repeated calls from adding the status-bar height twice.
    // Passing false leaves any padding already added in place.
    if (isFitSystemWindow && mContentView != null && mContentView.getPaddingTop() == 0) {
      int height = ScreenUtil.getStatusHeight(getContext());
      mContentView.setPadding(mContentView.getPaddingLeft(), height, mContentView.getPaddingRight(), mContentView.getPaddingBottom());
    }
  }

  /**
   * 获取LayoutId
   *
   * @return id
   */
  @LayoutRes
  protected abstract int getLayoutId();

  /**
   * 加载数据 当当前声明周期下 并且 isUserVisibleHint 为true的时候只运行一次
   */
  protected abstract void loadData();

  /**
   * 初始化View
   */
  protected abstract void initView();

  /**
   * 是否需要注册EventBus
   *
   * @return true or false
   */
  protected boolean needRegisterEvent() {
    return false;
  }

  /**
   * 注册EventBus
   */
  private void registerEvent() {
    // The isRegisterEvent guard keeps restart from registering the same instance twice.
    if (needRegisterEvent() && !isRegisterEvent) {
      BusProvider.getInstance().register(this);
      isRegisterEvent = true;
    }
  }

  /**
   * 取消注册EventBus
   */
  private void unRegisterEvent() {
    if (isRegisterEvent) {
      BusProvider.getInstance().unregister(this);
      isRegisterEvent = false;
    }
  }

  /**
   * 显示Toast消息
   *
   * @param msg 消息
   */
  public void showMsg(String msg) {
    if (!TextUtils.isEmpty(msg)) {
      ToastUtils.showShort(getContext(), msg);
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
      ToastUtils.showShort(getContext(), msg);
    }
    // Logs even when the message is empty or null.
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

  /**
   * @param cls 跳转的Class
   */
  protected void readyGo(Class<?> cls) {
    // Passing null makes readyGo skip putExtras.
    readyGo(cls, null);
  }

  /**
   * @param cls    跳转的Class
   * @param bundle 跳转时携带的参数
   */
  public void readyGo(Class<?> cls, Bundle bundle) {
    Intent intent = new Intent(getActivity(), cls);
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    startActivity(intent);
  }

  /**
   * @param cls 跳转的Class
   */
  protected void readyGoThenKill(Class<?> cls) {
    readyGoThenKill(cls, null);
  }

  /**
   * @param cls    跳转的Class
   * @param bundle 跳转时携带的参数
   */
  protected void readyGoThenKill(Class<?> cls, Bundle bundle) {
    readyGo(cls, bundle);
    getActivity().finish();
  }

  /**
   * @param cls         跳转的Class
   * @param requestCode 请求码
   */
  protected void readyGoForResult(Class<?> cls, int requestCode) {
    // No extras are attached here. Use the form that takes a Bundle to pass extras.
    startActivityForResult(new Intent(getActivity(), cls), requestCode);
  }

  /**
   * @param cls         跳转的Class
   * @param requestCode 请求码
   * @param bundle      跳转时携带的参数
   */
  protected void readyGoForResult(Class<?> cls, int requestCode, Bundle bundle) {
    Intent intent = new Intent(getActivity(), cls);
    if (bundle != null) {
      intent.putExtras(bundle);
    }
    startActivityForResult(intent, requestCode);
  }
}
