// Stand-in for banner (youth5201314) 1.4.x as the app modified it (not served by any registry here): only what the app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/** Makes the banner's page views and shows an image item in one. */
public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    View createImageView(Context context);
}
