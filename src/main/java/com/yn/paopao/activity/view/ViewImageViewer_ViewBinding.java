/*
 * Finds the pager and the indicator views for ViewImageViewer by id and assigns them to its
 * fields, failing if either is missing or has the wrong type. unbind clears both fields and throws
 * if it is called a second time.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

import me.relex.circleindicator.CircleIndicator;

public class ViewImageViewer_ViewBinding implements Unbinder {
    private ViewImageViewer target;

    @UiThread
    public ViewImageViewer_ViewBinding(ViewImageViewer target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_imageViewer, "field 'viewPager'", ViewPager.class);
        target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circle_indicator, "field 'circleIndicator'", CircleIndicator.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ViewImageViewer target = this.target;
        // Once the first unbind has cleared target, any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.circleIndicator = null;
    }
}
