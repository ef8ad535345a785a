/*
 * Same banner loader, but pages have radius 0 and no shadow. setShadowDrawable is never called, so
 * the shadow view stays hidden. displayImage is inherited.
 */
package com.yn.club.main.util;

import android.content.Context;
import android.view.View;

import com.yn.club.main.ui.widget.CornerImageViewWithShadow;

public class GlideBannerNoShadowLoader extends GlideBannerLoader {

    @Override
    public View createImageView(Context context) {
        CornerImageViewWithShadow cornerImageViewWithShadow = new CornerImageViewWithShadow(context);
        cornerImageViewWithShadow.setCornerRadius(0);
        return cornerImageViewWithShadow;
    }
}
