// Stand-in for SVGAPlayer-Android (a renderer, not served by any registry here): only what the app calls.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;

import kotlin.jvm.functions.Function2;

/** Draws the current frame of an animation: here, the app's dynamic text and drawers. */
public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private int currentFrame;
    boolean cleared;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public int getCurrentFrame() {
        return currentFrame;
    }

    void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared) return;
        // Draws none of the animation's own sprites, only the dynamic texts and drawers; each text
        // lands at the canvas origin rather than over its layer.
        for (StaticLayout text : dynamicItem.dynamicText.values()) {
            text.draw(canvas);
        }
        for (Function2<Canvas, Integer, Boolean> drawer : dynamicItem.dynamicDrawer.values()) {
            drawer.invoke(canvas, currentFrame);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
