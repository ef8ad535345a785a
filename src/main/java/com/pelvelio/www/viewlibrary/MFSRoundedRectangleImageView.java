/*
 * Gives a corner-radius image view a fixed radius, set in the constructor.
 */
package com.pelvelio.www.viewlibrary;

import android.content.Context;
import android.util.AttributeSet;

import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

/**
 * An image view with rounded corners (8dp unless set otherwise).
 */
public class MFSRoundedRectangleImageView extends ImageViewWithCorner {
    public MFSRoundedRectangleImageView(Context context) {
        // Delegates with null attributes so both constructors end in the same radius setup.
        this(context, null);
    }

    public MFSRoundedRectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super(), so it replaces whatever radius the parent constructor may have set.
        setCornerRadius(8);
    }
}
