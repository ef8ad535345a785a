/*
 * Butterknife binding for MineFragment. The constructor finds the lovefans view in the given root
 * and forwards its clicks to the fragment's onCliclk through a debouncing listener. unbind
 * detaches that listener and drops both references.
 */
package com.yn.paopao.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    private View view2131297051;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lovefans, "method 'onCliclk'");
        view2131297051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCliclk(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind call fails at once instead of touching the already cleared view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131297051.setOnClickListener(null);
        view2131297051 = null;
    }
}
