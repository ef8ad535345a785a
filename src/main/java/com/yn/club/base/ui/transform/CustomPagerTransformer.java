/*
 * Page transformer that shrinks pages vertically as they move away from the center of a ViewPager.
 * The center page keeps full height and pages one step or more away drop to 80 percent. Only the Y
 * scale changes, and each call is logged.
 */
package com.yn.club.base.ui.transform;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

public class CustomPagerTransformer implements ViewPager.PageTransformer {


    private static final float MIN_SCALE = 0.8f;


    @Override
    public void transformPage( @NonNull View page, float position) {
        Log.d("pagerdev","ps>>>> "+page+" >>>"+position);
        // Clamping keeps the scale at or above MIN_SCALE for pages more than one page away.
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }
        // The scale is 1 - |position|, e.g. position -0.5 gives 0.5 and a Y scale of 0.8 + 0.5 *
        // 0.2 = 0.9.
        float scale;
        if (position < 0) {
            scale = position + 1f;
        }else{
            scale = 1 - position;
        }

        page.setScaleY(MIN_SCALE+scale*(1f-MIN_SCALE));


    }





}
