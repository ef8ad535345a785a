// Stand-in for EasyBarrage (com.kd; not served by any registry here): only what the app calls.
package com.kd.easybarrage;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationHelper {
    /** A horizontal slide from one x offset to another (pixels); the caller sets its duration. */
    public static Animation createTranslateAnim(Context context, int fromX, int toX) {
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, 0, 0);
        animation.setFillAfter(true);
        return animation;
    }
}
