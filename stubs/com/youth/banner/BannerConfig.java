// Stand-in for banner (youth5201314) 1.4.x as the app modified it (not served by any registry here): only what the app calls.
package com.youth.banner;

public class BannerConfig {
    /** Banner style: a row of dots, one per image. */
    public static final int CIRCLE_INDICATOR = 1;
}
