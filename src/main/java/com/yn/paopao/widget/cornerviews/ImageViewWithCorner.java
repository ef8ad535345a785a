/*
 * Clips the image to a rounded rectangle: the dp radius is turned into pixels when it is set, and
 * onDraw rebuilds the clip path from the current size on every draw, so a resize needs no further
 * call.
 */
package com.yn.paopao.widget.cornerviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view drawn inside a rounded rectangle; the radius is in dp.
 */
public class ImageViewWithCorner extends AppCompatImageView {
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadiusPx;

    public ImageViewWithCorner(Context context) {
        this(context, null);
    }

    public ImageViewWithCorner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(int radiusDp) {
        // Example: 8 dp at density 2 gives 16 px; invalidate then redraws with the new clip.
        mRadiusPx = radiusDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of 0 or less, the default, draws with no clip at all.
        if (mRadiusPx <= 0) {
            super.onDraw(canvas);
            return;
        }
        mClipPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.addRoundRect(mRect, mRadiusPx, mRadiusPx, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
