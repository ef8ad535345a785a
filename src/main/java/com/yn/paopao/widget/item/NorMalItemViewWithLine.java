/*
 * Builds a fixed menu row in code: a centred 15 sp label at least 48 dp tall that fills the width,
 * with a divider laid over its bottom edge; setTvDes only replaces the label's text.
 */
package com.yn.paopao.widget.item;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A menu row: a line of text with a thin divider under it.
 */
public class NorMalItemViewWithLine extends FrameLayout {
    private final TextView tvDes;

    public NorMalItemViewWithLine(Context context) {
        this(context, null);
    }

    public NorMalItemViewWithLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        tvDes = new TextView(context);
        tvDes.setGravity(Gravity.CENTER);
        tvDes.setTextColor(Color.parseColor("#333333"));
        tvDes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvDes.setMinHeight((int) (48 * density));
        addView(tvDes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Half a dp truncates to 0 px at density 1, so at least one pixel is kept; Gravity.BOTTOM
        // in the FrameLayout draws the line over the foot of the label.
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) (0.5f * density)), Gravity.BOTTOM));
    }

    public void setTvDes(String des) {
        tvDes.setText(des);
    }
}
