// Stand-in for SVGAPlayer-Android (a renderer, not served by any registry here): only what the app calls.
package com.opensource.svgaplayer;

/** What an {@link SVGAImageView} reports while it plays. */
public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
