/*
 * Builds each activity screen from one shared layout: a toolbar plus a FrameLayout content area
 * into which the subclass layout is inflated. onCreate applies the status bar flag, sets up or
 * removes the toolbar, colors and fills the content area, binds ButterKnife, then calls
 * initComponent and initView. The binding is released in onDestroy, and the abstract methods
 * decide each of these steps.
 */
package com.yn.club.base.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yn.club.R;

/**
 * 带标题栏的Activity：标题栏（返回、标题、右侧按钮）在上，getContentLayoutRes() 填入下方内容区。
 * onCreate 中依次：填充布局、ButterKnife 绑定、initComponent()、initView()。
 */
public abstract class ToolbarActivity extends SupportActivity implements View.OnClickListener {
    /**
     * 标题栏的返回按钮；不显示标题栏时为内容布局中同 id 的 View（没有时为 null）
     */
    protected View tv_toolbar_back;
    /**
     * Looked up before the toolbar may be removed, so setToolBarRight always has a view to work
     * on.
     */
    private TextView mToolbarRight;
    private FrameLayout mContentView;
    /**
     * Held from the bind in onCreate to the unbind in onDestroy.
     */
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag exists from KITKAT on; older versions skip the request.
        if (isTransparentStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.basea_activity_toolbar);
        View toolbar = findViewById(R.id.rl_toolbar);
        mToolbarRight = toolbar.findViewById(R.id.basea_toolbar_right);
        if (disableShowToolBar()) {
            // 移出布局，内容布局中同 id 的 View（如自己的返回键）才能被找到
            ((ViewGroup) toolbar.getParent()).removeView(toolbar);
        } else {
            ((TextView) toolbar.findViewById(R.id.basea_toolbar_title)).setText(getToolbarTitle());
            TextView back = toolbar.findViewById(R.id.tv_toolbar_back);
            // The back icon is set in code, and clicks are routed to onClick.
            back.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_back, 0, 0, 0);
            back.setOnClickListener(this);
        }
        mContentView = findViewById(R.id.basea_content);
        int color = getContentColor();
        if (color != 0) {
            // 资源 id（0x7f……）或颜色值
            mContentView.setBackgroundColor((color >>> 24) == 0x7f ? ContextCompat.getColor(this, color) : color);
        }
        // 0 means no content layout, which leaves the content area empty.
        if (getContentLayoutRes() != 0) {
            getLayoutInflater().inflate(getContentLayoutRes(), mContentView, true);
        }
        // Looked up after the content is inflated so that, when the toolbar was removed, a content
        // view with this id can be found.
        tv_toolbar_back = findViewById(R.id.tv_toolbar_back);
        // Bound after the content is inflated so ButterKnife can reach the subclass views.
        mUnbinder = ButterKnife.bind(this);
        initComponent();
        initView();
    }

    @Override
    protected void onDestroy() {
        if (mUnbinder != null) {
            // Releases the view references bound in onCreate.
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    /**
     * 标题栏返回键的点击：返回。子类覆盖时处理自己的按钮
     */
    @Override
    public void onClick(View v) {
        // Subclasses that override this should call super to keep the back button working.
        if (v.getId() == R.id.tv_toolbar_back) {
            onBackPressed();
        }
    }

    /**
     * 内容区（内容布局的父 FrameLayout）
     */
    public FrameLayout getContentView() {
        return mContentView;
    }

    /**
     * 标题栏右侧按钮
     *
     * @param text     文字，可为空
     * @param iconRes  左侧图标，0 为无
     * @param listener 点击事件
     */
    public void setToolBarRight(String text, int iconRes, View.OnClickListener listener) {
        // Null text shows as empty and iconRes 0 means no icon; the button is made visible on
        // every call.
        mToolbarRight.setText(TextUtils.isEmpty(text) ? "" : text);
        mToolbarRight.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        mToolbarRight.setOnClickListener(listener);
        mToolbarRight.setVisibility(View.VISIBLE);
    }

    /**
     * 在 initView() 之前调用（此时布局已绑定）
     */
    protected void initComponent() {
    }

    /**
     * 内容区背景：颜色资源 id 或颜色值，0 为不设置
     */
    protected int getContentColor() {
        return 0;
    }

    @LayoutRes
    protected abstract int getContentLayoutRes();

    protected abstract String getToolbarTitle();

    /**
     * 是否透明状态栏（内容延伸到状态栏下）
     */
    protected abstract boolean isTransparentStatusBar();

    /**
     * 是否不显示标题栏
     */
    protected abstract boolean disableShowToolBar();

    protected abstract void initView();
}
