/*
 * Horizontal LinearLayout that, with exactly two children and a bounded width, keeps the right
 * child at its full measured width and squeezes the left child into the space that remains. The
 * normal LinearLayout pass runs first. measureByHorizontal then remeasures the right child against
 * the whole width. Only when left plus right, margins included, exceed that width does it
 * remeasure the left child with an AT_MOST cap. The layout's own measured size is left as the
 * normal pass set it.
 */
package com.yn.club.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 两个子控件水平排列时，优先保证右侧子控件完整显示，左侧子控件宽度受剩余空间限制
 */
public class LinearConstraintLayout extends LinearLayout {

    public static final String TAG = "LinearConstraintLayout";

    public LinearConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This runs first so both children already have measured sizes for the adjustment below to
        // read; the left child's width compared later is the one from this pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width has no limit to fit within, so the adjustment is skipped there, as
        // it is for vertical orientation or any other child count.
        if(getChildCount()==2 && widthMode != MeasureSpec.UNSPECIFIED && getOrientation()==HORIZONTAL) {
            //水平显示,右侧宽度不能小于子控件宽度
            measureByHorizontal(widthMeasureSpec,heightMeasureSpec);
        }
    }

    private void measureByHorizontal(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        View leftView = getChildAt(0);
        View rightView = getChildAt(getChildCount()-1);
        // measureChild subtracts this layout's padding but not the child's margins, so margins are
        // added by hand below.
        measureChild(rightView,widthMeasureSpec,heightMeasureSpec);

        int leftWidth = leftView.getMeasuredWidth();
        if(leftView.getLayoutParams() instanceof MarginLayoutParams) {
            leftWidth += ((MarginLayoutParams) leftView.getLayoutParams()).leftMargin + ((MarginLayoutParams) leftView.getLayoutParams()).rightMargin;
        }

        int rightWidth = rightView.getMeasuredWidth();
        if(rightView.getLayoutParams() instanceof MarginLayoutParams) {
            rightWidth +=  ((MarginLayoutParams) rightView.getLayoutParams()).leftMargin + ((MarginLayoutParams) rightView.getLayoutParams()).rightMargin;
        }

        Log.d(TAG,"measureChild:"+leftWidth+">>>"+leftView.getMeasuredWidth()+">>"+rightWidth+">>>"+rightView.getMeasuredWidth());
        // Example: with width 300, left 200 and right 150, the sum is 350 > 300, so the left child
        // is remeasured with AT_MOST 150. With left 100 the sum is 250 and nothing changes.
        if(leftWidth+rightWidth>width) {
            //左侧宽度大于总宽度减去右侧子控件宽度时,需要根据右侧子控件宽度重新测量左侧子控件宽度
            int resetLeftWidth = width - rightWidth;
            measureChild(leftView,MeasureSpec.makeMeasureSpec(resetLeftWidth,MeasureSpec.AT_MOST),heightMeasureSpec);
        }
    }


}
