/*
 * Hides or shows a quick-match ImageView as an AppBarLayout in the same CoordinatorLayout moves.
 * Because of layoutDependsOn, the coordinator calls onDependentViewChanged when the app bar
 * changes. That method adds the bar's top edge to its collapsing toolbar's height, which is cached
 * in mLabHeight, and switches the icon between GONE and VISIBLE.
 */
package com.yn.club.main.behavior;

import android.content.Context;
import android.graphics.Rect;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

/**
 * 快速匹配按钮动画
 */
public class SoundQalityQuickMatchIconBehavior extends CoordinatorLayout.Behavior<ImageView> {

    public static final String TAG = "SoundQalityQuickMatchIconBehavior";
    /**
     * Height of the collapsing toolbar. A value of 0 means it has not been read yet, so it is read
     * again on each call until a non-zero height is measured.
     */
    private int mLabHeight;

    public SoundQalityQuickMatchIconBehavior() {
    }

    public SoundQalityQuickMatchIconBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ImageView child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ImageView child, View dependency) {

        Rect rect = new Rect();
        dependency.getHitRect(rect);
        if(mLabHeight == 0) {
            AppBarLayout appBarLayout = (AppBarLayout) dependency;
            // The cast relies on layoutDependsOn accepting only AppBarLayout, and on that bar's
            // first child being a CollapsingToolbarLayout.
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) appBarLayout.getChildAt(0);
            mLabHeight = collapsingToolbarLayout.getHeight();
        }
        Log.d(TAG,"onDependentViewChanged:" + rect.top + ">>>" + mLabHeight);
        // Example: with a 600 px toolbar, a top of -200 gives 400, which is above 0, so the icon
        // is hidden. Once the bar has moved up the full 600, the sum is 0 and the icon shows.
        if(rect.top +mLabHeight> 0) {
            hiddenIcon(child);
        }
        else {
            showIcon(child);
        }
        return true;
    }

    /**
     * 隐藏快速匹配图标
     *
     * @param icon
     */
    private void hiddenIcon(ImageView icon) {
        if (icon.getVisibility() == View.VISIBLE) {
            icon.setVisibility(View.GONE);
        }
    }

    /**
     * 显示快速匹配图标
     *
     * @param icon
     */
    private void showIcon(ImageView icon) {
        if (icon.getVisibility() != View.VISIBLE) {
            icon.setVisibility(View.VISIBLE);
        }
    }
}
