// Stand-in for SVGAPlayer-Android (a renderer, not served by any registry here): only what the app calls.
package com.opensource.svgaplayer;

/**
 * A parsed animation. The stand-in does not decode the movie: every downloaded movie plays as a
 * one-second movie of {@link #getFrames()} frames at {@link #getFPS()}.
 */
public class SVGAVideoEntity {

    public int getFPS() {
        return 20;
    }

    public int getFrames() {
        return 20;
    }
}
