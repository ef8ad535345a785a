/*
 * Stacks a rounded-corner image above an optional shadow image in a vertical LinearLayout.
 * config() creates both children. The image takes whatever height the shadow leaves, and the
 * shadow stays hidden until setShadowDrawable gives it a drawable. Callers reach the inner image
 * through getImageView and round it through setCornerRadius.
 */
package com.yn.club.main.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

public class CornerImageViewWithShadow extends LinearLayout {

    private ImageViewWithCorner imageViewWithCorner;
    private ImageView mShadowView;

    public CornerImageViewWithShadow(Context context) {
        super(context);
        config();
    }

    /**
     * Used when inflating from a layout file; builds the children like the one-argument constructor.
     */
    public CornerImageViewWithShadow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        config();
    }

    public CornerImageViewWithShadow(Context context,
            @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * getImageView, setShadowDrawable and setCornerRadius all use the two fields assigned here, so
     * this must have run before any of them is called.
     */
    private void config(){
        setOrientation(LinearLayout.VERTICAL);
        imageViewWithCorner = new ImageViewWithCorner(getContext());
        imageViewWithCorner.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A height of 0 with weight 1 makes the image fill all space left after the wrap-content
        // shadow below it is measured.
        LayoutParams imageParam = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        imageParam.weight = 1;
        addView(imageViewWithCorner, imageParam);
        mShadowView = new AppCompatImageView(getContext());
        LayoutParams shadowParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(mShadowView, shadowParam);
        // The shadow starts hidden, so an instance without a shadow drawable gives the image the
        // full height.
        mShadowView.setVisibility(GONE);
    }

    public ImageView getImageView(){
        return imageViewWithCorner;
    }

    public void setShadowDrawable(Drawable drawable){
        mShadowView.setImageDrawable(drawable);
        // Making the shadow visible here means the shadow area only takes space once a drawable
        // has been supplied.
        mShadowView.setVisibility(VISIBLE);
    }

    public void setCornerRadius(int radius){
        imageViewWithCorner.setCornerRadius(radius);
    }
}
