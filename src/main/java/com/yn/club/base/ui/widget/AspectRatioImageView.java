/*
 * An image view whose measured size follows a fixed ratio: one dimension comes from the parent and
 * the other is that size times the ratio. The ratio and the deciding side come from the
 * AspectRatioView XML attributes, and setRatio changes the ratio at runtime. A view built from
 * code alone starts with ratio 0 and the width-driven mode.
 */
package com.yn.club.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.yn.paopao.R;

public class AspectRatioImageView extends AppCompatImageView {
    private float ratio;
    private boolean isFristMeasure;
    private int dependent;
    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioView);
        // Index 1 of the styleable is the ratio and index 0 is the mode; both default to 0 when
        // the attribute is absent.
        ratio = a.getFloat(1, 0);
        dependent = a.getInt(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Mode 0 derives height from width, e.g. width 400 with ratio 0.75 gives an exact height
        // of 300; any other mode derives width from height.
        if (dependent == 0){
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * ratio), MeasureSpec.EXACTLY);
        }else{
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(heightMeasureSpec) * ratio), MeasureSpec.EXACTLY);
        }
        // The base measuring is skipped, so the drawable's own size never affects the result.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        isFristMeasure = true;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // A new layout pass is requested only after a first measure; before that, the first
        // measure picks up the new ratio on its own.
        if (isFristMeasure) {
            requestLayout();
        }
    }

}
