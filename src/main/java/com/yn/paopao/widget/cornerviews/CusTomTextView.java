/*
 * Lets code recolour a text view's background while keeping the corners of an existing shape
 * drawable: setBgColor reuses a GradientDrawable background or builds a rounded one, then fills it
 * and sets it again.
 */
package com.yn.paopao.widget.cornerviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text view on a rounded background whose fill colour is set in code.
 */
public class CusTomTextView extends AppCompatTextView {
    public CusTomTextView(Context context) {
        this(context, null);
    }

    public CusTomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fills the background shape with the colour; without a shape background, a pill-shaped one
     * is made.
     */
    public void setBgColor(int color) {
        Drawable background = getBackground();
        GradientDrawable shape;
        if (background instanceof GradientDrawable) {
            // mutate() gives this view its own drawable state, so the new colour does not spread
            // to other views sharing the same background resource.
            shape = (GradientDrawable) background.mutate();
        } else {
            shape = new GradientDrawable();
            shape.setCornerRadius(999 * getResources().getDisplayMetrics().density);
        }
        shape.setColor(color);
        setBackground(shape);
    }
}
