/*
 * A RelativeLayout that forces one of its dimensions to a ratio of the other before laying out its
 * children. The ratio and mode come from the AspectRatioView XML attributes; setRatio changes the
 * ratio and relayouts once the view has been measured.
 */
package com.yn.club.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.yn.paopao.R;

public class AspectRatioViewGroup extends RelativeLayout {
    private float ratio;
    private boolean isFristMeasure;
    private int dependent;
    public AspectRatioViewGroup(Context context) {
        super(context);
    }

    public AspectRatioViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioView);
        // Ratio and mode default to 0 when missing, and the code-only constructor leaves both at
        // 0.
        ratio = a.getFloat(1, 0);
        dependent = a.getInt(0, 0);


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a 720-pixel width with ratio 0.5625 gives an exact 405-pixel height.
        if (dependent ==0 ){//宽度计算高度
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * ratio), MeasureSpec.EXACTLY);
        }else{//高度计算宽度
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(heightMeasureSpec) * ratio), MeasureSpec.EXACTLY);
        }

        // Unlike the image variants, this passes the fixed specs to RelativeLayout so the children
        // are measured within the derived size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        isFristMeasure = true;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // Relayout is requested only after a first measure, because until then the pending measure
        // reads the new ratio anyway.
        if (isFristMeasure) {
            requestLayout();
        }
    }
}
