/*
 * FrameLayout that takes every touch gesture for itself before any of its children can see it.
 */
package com.yn.paopao.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 自定义FrameLayout拦截事件
 */

public class InterceptTouchFrameLayout extends FrameLayout {

    public InterceptTouchFrameLayout(@NonNull Context context) {
        super(context);
    }

    public InterceptTouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true from ACTION_DOWN onward sends each event to this layout's own
        // onTouchEvent, so child views never receive touches or fire clicks.
        return true;
    }
}
