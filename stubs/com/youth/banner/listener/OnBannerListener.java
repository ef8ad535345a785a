// Stand-in for banner (youth5201314) 1.4.x as the app modified it (not served by any registry here): only what the app calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** A page was clicked; position indexes the image list the banner was given. */
    void OnBannerClick(int position);
}
