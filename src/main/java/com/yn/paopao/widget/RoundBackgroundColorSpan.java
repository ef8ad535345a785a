/*
 * A span that draws its text on a pill-shaped coloured background with mRadius pixels of padding
 * on each side. getSize stores the width in mSize, and draw uses it, so draw depends on getSize
 * having run first. For example, text 100 px wide gives mSize = 100 + 50*2 = 200.
 */
package com.yn.paopao.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundColorSpan extends ReplacementSpan {
    private int mColor;
    private int textColor;
    private int mRadius;
    private int mSize;

    public RoundBackgroundColorSpan(int solidColor, int textColor) {
        super();
        this.mColor = solidColor;
        this.textColor = textColor;
        mRadius = 50;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        mSize = (int) (paint.measureText(text, start, end) + mRadius * 2);
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        paint.setColor(mColor);
        paint.setAntiAlias(true);
        RectF rect = new RectF(x, top, x + mSize, bottom);
        // A corner radius of half the line height makes the ends fully round.
        canvas.drawRoundRect(rect, (bottom - top) / 2, (bottom - top) / 2, paint);
        paint.setColor(textColor);


        // The text starts mRadius in from the left edge, matching the padding counted in getSize.
        canvas.drawText(text, start, end, x + (float) mRadius, y, paint);
    }


}
