/*
 * Wires WelcomeActivity's ButterKnife fields to its window's views: the constructor finds the
 * banner and enter button and routes button clicks to onClickEnter, and unbind clears the fields
 * and the listener.
 */
package com.yn.club.splash.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.youth.banner.Banner;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    private View enterClickView;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        // Searches the whole window through the decor view, so the content layout must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // A missing banner or btn_enter id makes the lookup throw; the button is both field and
        // click source, with quick repeat taps ignored by the debouncing listener.
        View enterClickView = Utils.findRequiredView(source, R.id.btn_enter, "field 'btn_enter' and method 'onClickEnter'");
        target.btn_enter = Utils.castView(enterClickView, R.id.btn_enter, "field 'btn_enter'", Button.class);
        this.enterClickView = enterClickView;
        enterClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEnter();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WelcomeActivity target = this.target;
        // Calling unbind twice throws because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.btn_enter = null;

        enterClickView.setOnClickListener(null);
        enterClickView = null;
    }
}
