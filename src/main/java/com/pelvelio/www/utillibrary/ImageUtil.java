/*
 * Clears an ImageView and recycles the bitmap it showed if the drawable was a BitmapDrawable;
 * other drawables are only detached.
 */
package com.pelvelio.www.utillibrary;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageUtil {
    /**
     * Takes the image off the view and frees its bitmap.
     */
    public static void releaseImgMemory(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        // The drawable is detached before recycling so the view never draws a recycled bitmap; any
        // other holder of that bitmap can no longer draw it either.
        imageView.setImageDrawable(null);
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
