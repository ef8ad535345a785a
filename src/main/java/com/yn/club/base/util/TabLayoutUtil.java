/*
 * Applies one styling pass to tab layouts, through TabLayoutHelper.Builder or the custom widget's
 * own setters. Sizes in dp are converted to pixels by ComUtils.dip2px, and colors are read from
 * the application's resources.
 */
package com.yn.club.base.util;

import android.graphics.Typeface;
import android.support.design.widget.TabLayout;

import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.paopao.widget.TabLayoutHelper;

public class TabLayoutUtil {
    /**
     * 给TabLayout配置指示器的颜色和高度
     * @param tabLayout
     */
    public static void setIndicator(TabLayout tabLayout) {
        // Defaults: a color_bright indicator 3dp high and 12dp wide, with 14sp bold tab text.
        new TabLayoutHelper.Builder(tabLayout)
                .setIndicatorColor(PPApplication.getInstance().getResources().getColor(R.color.color_bright))
                .setIndicatorHeight(ComUtils.dip2px(3f))
                .setIndicatorWith(ComUtils.dip2px(12f))
                .setTextSize(14)//单位sp
                .setTypeface(Typeface.DEFAULT_BOLD)
                .build();
    }

    /**
     * 给TabLayout配置指示器的颜色和高度
     * @param tabLayout
     */
    public static void setIndicator(TabLayout tabLayout, int colorN, int colorSelect, int color, int textSize, int width, int height) {
        // colorN, colorSelect and color are color resource ids, not color values; width and height
        // are in dp and textSize in sp.
        new TabLayoutHelper.Builder(tabLayout)
                .setIndicatorColor(PPApplication.getInstance().getResources().getColor(color))
                .setNormalTextColor(PPApplication.getInstance().getResources().getColor(colorN))
                .setSelectedTextColor(PPApplication.getInstance().getResources().getColor(colorSelect))
                .setIndicatorHeight(ComUtils.dip2px(height))
                .setIndicatorWith(ComUtils.dip2px(width))
                .setTextSize(textSize)//单位sp
                .setTypeface(Typeface.DEFAULT_BOLD)
                .build();
    }

    /**
     * 给TabLayout配置指示器的颜色和高度
     * @param tabLayout
     */
    public static void setIndicator(com.yn.paopao.widget.tablayout.TabLayout tabLayout) {
        // The custom TabLayout gets only the indicator color, a 3dp height and a 12dp width; its
        // text size and typeface are left unchanged.
        tabLayout.setSelectedTabIndicatorColor(PPApplication.getInstance().getResources().getColor(R.color.color_bright));
        tabLayout.setSelectedTabIndicatorHeight(ComUtils.dip2px(3f));
        tabLayout.setSelectedTabIndicatorWidth(ComUtils.dip2px(12f));
    }
}
