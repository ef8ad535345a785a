// Stand-in for PictureSelector (LuckSiege, support-library era; not served by any registry here): only what the app calls.
package com.luck.picture.lib.config;

/** The kinds of media a picker offers. */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
