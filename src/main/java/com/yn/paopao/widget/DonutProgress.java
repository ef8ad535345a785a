/*
 * Draws a circular progress view: a faint full circle as the track, a white arc over it for the
 * share done, and the whole-number value with its suffix centred inside. The setters store a value
 * and ask for a redraw. onDraw derives everything else from the view's size each time, so the ring
 * scales with the layout.
 */
package com.yn.paopao.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise with the progress (of 100), the value and its suffix in the middle.
 */
public class DonutProgress extends View {
    private static final float MAX = 100;
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float progress;
    private String suffixText = "%";

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        // Stroke and text size are in dp turned into pixels by density: at density 2 the ring is 6
        // px wide and the text 24 px.
        mRingPaint.setStrokeWidth(3 * density);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * density);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Clamped to 0..100, so -5 draws as 0 and 130 as a full ring.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public void setSuffixText(String suffixText) {
        this.suffixText = suffixText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke is inset on each side so the line stays inside the view: a 6 px stroke
        // on a 100 px view gives the rectangle 3..97.
        float inset = mRingPaint.getStrokeWidth() / 2;
        mRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Alpha 0x66 over white gives the faint track under the progress arc.
        mRingPaint.setColor(0x66FFFFFF);
        canvas.drawArc(mRect, 0, 360, false, mRingPaint);
        mRingPaint.setColor(Color.WHITE);
        // Starts at -90 degrees, the top, and sweeps clockwise: progress 45 gives 45 / 100 * 360 =
        // 162 degrees.
        canvas.drawArc(mRect, -90, progress / MAX * 360, false, mRingPaint);
        // Ascent is negative and descent positive, so subtracting half their sum lowers the
        // baseline enough to centre the glyphs vertically.
        float y = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        // The value is cut to a whole number, so 45.7 shows as "45%"; a null suffix shows the
        // number alone.
        canvas.drawText((int) progress + (suffixText == null ? "" : suffixText), getWidth() / 2f, y, mTextPaint);
    }
}
