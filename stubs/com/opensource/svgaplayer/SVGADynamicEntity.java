// Stand-in for SVGAPlayer-Android (a renderer, not served by any registry here): only what the app calls.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.text.StaticLayout;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

/** Text and drawers the app puts over named layers of an animation. */
public class SVGADynamicEntity {
    final Map<String, StaticLayout> dynamicText = new HashMap<>();
    final Map<String, Function2<Canvas, Integer, Boolean>> dynamicDrawer = new HashMap<>();

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicText.put(forKey, layoutText);
    }

    public void setDynamicDrawer(Function2<Canvas, Integer, Boolean> drawer, String forKey) {
        dynamicDrawer.put(forKey, drawer);
    }
}
