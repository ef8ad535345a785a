/*
 * Wires SplashActivity's ButterKnife fields and skip click to views of the activity's window: the
 * constructor looks up the container, skip label and placeholder and routes skip clicks to
 * onSkipClick, and unbind clears them again.
 */
package com.yn.club.splash.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    private View skipClickView;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        // Searches the whole window through the decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'container'", ViewGroup.class);
        // findRequiredView throws if the id is missing from the layout; the same view is both the
        // skipView field and the click source, whose debouncing listener drops quick repeat taps.
        View skipClickView = Utils.findRequiredView(source, R.id.skip_view, "field 'skipView' and method 'onSkipClick'");
        target.skipView = Utils.castView(skipClickView, R.id.skip_view, "field 'skipView'", TextView.class);
        this.skipClickView = skipClickView;
        skipClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSkipClick(p0);
            }
        });
        target.splashHolder = Utils.findRequiredView(source, R.id.splash_holder, "field 'splashHolder'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.skipView = null;
        target.splashHolder = null;

        skipClickView.setOnClickListener(null);
        skipClickView = null;
    }
}
