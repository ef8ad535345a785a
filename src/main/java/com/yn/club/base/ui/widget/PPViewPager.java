/*
 * Banner whose looping can be switched off by the first attribute of the PPViewPager styleable,
 * which defaults to true. With looping on, every override defers to Banner. With it off,
 * setImageList builds one view per image with no extra edge pages. The first page is then index 0,
 * positions map to themselves, and scroll-state changes go straight to the caller's listener.
 */
package com.yn.club.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.yn.paopao.R;
import com.youth.banner.Banner;

import java.util.List;

public class PPViewPager extends Banner {

    private boolean isLoop = true;

    public PPViewPager(Context context) {
        this(context, null);
    }

    public PPViewPager(Context context, AttributeSet atts) {
        this(context, atts, 0);
    }

    public PPViewPager(Context context, AttributeSet atts, int defStyle) {
        super(context, atts, defStyle);

        TypedArray typedArray = context.obtainStyledAttributes(atts, R.styleable.PPViewPager);
        // getBoolean's second argument is the default used when the attribute is absent from the
        // XML.
        isLoop = typedArray.getBoolean(0,true);
    }


    /**
     * 循环模式下头尾添加两张图用作无限轮播，否则按原列表显示
     */

    @Override
    protected void setImageList(List<?> imagesUrl) {
        if(isLoop) {
            //开启轮播模式
            super.setImageList(imagesUrl);
        } else {
            // A null or empty list shows bannerDefaultImage and returns before any views are
            // built.
            if (imagesUrl == null || imagesUrl.size() <= 0) {
                bannerDefaultImage.setVisibility(View.VISIBLE);
                Log.e(tag, "The image data set is empty.");
                return;
            }

            bannerDefaultImage.setVisibility(View.GONE);
            initImages();
            for (int i = 0; i < count; i++) {
                View imageView = null;
                if (imageLoader != null) {
                    // The loader's view is preferred; a plain ImageView is the fallback when there
                    // is no loader or when it returns null.
                    imageView = imageLoader.createImageView(context);
                }
                if (imageView == null) {
                    imageView = new ImageView(context);
                }
                setScaleType(imageView);
                Object url = imagesUrl.get(i);
                imageViews.add(imageView);
                // Without a loader the view is still added, so the page exists but stays blank,
                // and only an error is logged.
                if (imageLoader != null) {
                    imageLoader.displayImage(context, url, imageView);
                } else {
                    Log.e(tag, "Please set images loader.");
                }
            }
        }
    }

    @Override
    protected int getStartItem(){
        // In loop mode index 1 is the first real image, because index 0 is the extra head page;
        // without looping there is no extra page.
        return isLoop?1:0;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // With looping off, Banner's own handling of the state is skipped and only the caller's
        // listener is told.
        if(isLoop) {
            super.onPageScrollStateChanged(state);
        } else {
            if (mOnPageChangeListener != null)
                mOnPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public int toRealPosition(int position) {
        // Example: without looping, position 2 stays 2; in loop mode Banner converts it.
        return isLoop?super.toRealPosition(position):position;
    }
}
