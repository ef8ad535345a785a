/*
 * Forwards parse results to a ParseCompletion held only through a SoftReference. Once the GC
 * clears that target, onComplete and onError are silently dropped. The wrapper does not keep the
 * target alive, so the caller must hold its own strong reference for results to arrive.
 */
package com.yn.club.base.compent.svga;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.lang.ref.SoftReference;

import org.jetbrains.annotations.NotNull;

/**
 * 非匿名内部类，防止持有中间对象
 */
public class SafeParseListener implements SVGAParser.ParseCompletion {

    private SoftReference<SVGAParser.ParseCompletion> mTarget;

    public SafeParseListener(SVGAParser.ParseCompletion target){
        this.mTarget = new SoftReference<>(target);
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
        if (mTarget != null && mTarget.get() != null)
            mTarget.get().onComplete(svgaVideoEntity);
    }

    @Override
    public void onError() {
        if (mTarget != null && mTarget.get() != null)
            mTarget.get().onError();
    }
}
