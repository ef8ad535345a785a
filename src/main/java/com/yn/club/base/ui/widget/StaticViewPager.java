/*
 * A ViewPager whose swiping can be switched off at runtime. While scrolling is disabled, both
 * touch hooks return false without calling the superclass, so drags neither steal touches from
 * child views nor turn pages.
 */
package com.yn.club.base.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 类描述：不可左右滑动的 viewpager
 */

public class StaticViewPager extends ViewPager {

    /**
     * Starts true, so the pager behaves like a plain ViewPager until setEnableScroll(false) is
     * called.
     */
    private boolean isCanScroll = true;

    public StaticViewPager(Context context) {
        super(context);
    }

    public StaticViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableScroll(boolean canScroll) {
        isCanScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }
}
