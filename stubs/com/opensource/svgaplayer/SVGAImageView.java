// Stand-in for SVGAPlayer-Android (a renderer, not served by any registry here): only what the app calls.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Plays the {@link SVGADrawable} it shows: steps through its frames {@link #setLoops(int)} times
 * (0 = until stopped), reporting steps, repeats and the finish to its {@link SVGACallback}.
 */
public class SVGAImageView extends ImageView {
    private int loops;
    private SVGACallback callback;
    private ValueAnimator animator;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    /**
     * Attributes such as source, autoPlay or loopCount aren't read here, unlike the library's
     * view, so nothing loads or plays from XML.
     */
    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        stopAnimation();
        Drawable drawable = getDrawable();
        if (!(drawable instanceof SVGADrawable)) return;
        final SVGADrawable svga = (SVGADrawable) drawable;
        svga.cleared = false;
        final SVGAVideoEntity video = svga.getVideoItem();
        final int frames = Math.max(1, video.getFrames());
        final ValueAnimator anim = ValueAnimator.ofInt(0, frames - 1);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(frames * 1000L / Math.max(1, video.getFPS()));
        anim.setRepeatCount(loops > 0 ? loops - 1 : ValueAnimator.INFINITE);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int frame = (Integer) animation.getAnimatedValue();
                svga.setCurrentFrame(frame);
                if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled || animator != anim) return;
                animating = false;
                animator = null;
                if (callback != null) callback.onFinished();
            }
        });
        animator = anim;
        animating = true;
        anim.start();
    }

    /**
     * Always clears the frame; the library's view clears it only when clearsAfterStop is set,
     * which is its default.
     */
    public void stopAnimation() {
        animating = false;
        ValueAnimator anim = animator;
        animator = null;
        if (anim != null) anim.cancel();
        Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable) {
            ((SVGADrawable) drawable).cleared = true;
            drawable.invalidateSelf();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
