/*
 * Adapts the banner library's ImageLoaderInterface to CornerImageViewWithShadow. createImageView
 * builds each page with a shadow drawable and corner radius 9. displayImage loads a BannersBean's
 * picture path into that page's inner image, using the placeholder until it loads.
 */
package com.yn.club.main.util;

import android.content.Context;
import android.view.View;

import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.yn.club.R;
import com.yn.club.main.model.BannersBean;
import com.yn.club.main.ui.widget.CornerImageViewWithShadow;
import com.youth.banner.loader.ImageLoaderInterface;

public class GlideBannerLoader implements ImageLoaderInterface<CornerImageViewWithShadow> {

    @Override
    public void displayImage(Context context, Object path, CornerImageViewWithShadow imageView) {
        // Items of any other type are ignored and leave the page unchanged.
        if (path instanceof BannersBean) {
            String imgUrl = ((BannersBean)path).getPic_path();
            ImageLoaderUtils.loadIfGif(imageView.getImageView(),imgUrl,R.mipmap.icon_placeholer_main_botm);

        }

    }

    @Override
    public View createImageView(Context context) {
        CornerImageViewWithShadow cornerImageViewWithShadow = new CornerImageViewWithShadow(context);
        cornerImageViewWithShadow.setShadowDrawable(context.getResources().getDrawable(R.drawable.bg_banner_shadow));
        cornerImageViewWithShadow.setCornerRadius(9);
        return cornerImageViewWithShadow;
    }
}
