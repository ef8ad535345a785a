/*
 * An ImageViewWithCorner whose measured size keeps a fixed ratio: mode 0 derives height from the
 * given width and any other mode derives width from the given height. The ratio and mode come from
 * the AspectRatioView XML attributes, and setRatio changes the ratio at runtime. A view built from
 * code alone starts with ratio 0 and the width-driven mode.
 */
package com.yn.club.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.yn.paopao.R;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

public class AspectRatioImageViewWithCorner extends ImageViewWithCorner {
    private float ratio;
    private boolean isFristMeasure;
    private int dependent;
    public AspectRatioImageViewWithCorner(Context context) {
        super(context);
    }

    public AspectRatioImageViewWithCorner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioView);
        // Index 1 is read as the ratio and index 0 as the mode, both 0 if not set in XML.
        ratio = a.getFloat(1, 0);
        dependent = a.getInt(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dependent == 0){
            // For example, a 600-pixel width with ratio 0.5 yields an exact 300-pixel height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * ratio), MeasureSpec.EXACTLY);
        }else{
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(heightMeasureSpec) * ratio), MeasureSpec.EXACTLY);
        }

        // The superclass measuring is not called; the computed specs become the measured size
        // directly.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        isFristMeasure = true;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // Before the first measure no relayout is needed, since that measure reads the stored
        // ratio.
        if (isFristMeasure) {
            requestLayout();
        }
    }
}
