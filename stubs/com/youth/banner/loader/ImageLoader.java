// Stand-in for banner (youth5201314) 1.4.x as the app modified it (not served by any registry here): only what the app calls.
package com.youth.banner.loader;

import android.content.Context;

import com.youth.banner.view.NiceImageView;

/** An image loader whose pages are rounded image views. */
public abstract class ImageLoader implements ImageLoaderInterface<NiceImageView> {
    @Override
    public NiceImageView createImageView(Context context) {
        return new NiceImageView(context);
    }
}
