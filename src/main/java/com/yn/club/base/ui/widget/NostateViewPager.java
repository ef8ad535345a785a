/*
 * ViewPager that saves no instance state, so after the view is recreated it starts from its
 * defaults instead of the saved page.
 */
package com.yn.club.base.ui.widget;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 移除后不保存实例
 */
public class NostateViewPager extends ViewPager {

    private boolean isCanScroll = true;

    public NostateViewPager(Context context) {
        super(context);
    }

    public NostateViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public Parcelable onSaveInstanceState() {
        // Called for its side effects inside ViewPager, but its result is dropped and null is
        // returned, so nothing is restored later.
        super.onSaveInstanceState();
        // 移除后不保存实例
        return null;
    }
}
