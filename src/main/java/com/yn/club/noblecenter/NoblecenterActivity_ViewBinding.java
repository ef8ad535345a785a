/*
 * Binds the activity's tab layout, SVGA head-wear view and pager fields to views found by id, and
 * releases them on unbind.
 */
package com.yn.club.noblecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.yn.club.R;
import com.yn.paopao.widget.tablayout.TabLayout;

public class NoblecenterActivity_ViewBinding implements Unbinder {
    private NoblecenterActivity target;

    @UiThread
    public NoblecenterActivity_ViewBinding(NoblecenterActivity target) {
        // Without an explicit root, the window's decor view is searched, so the content view must
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoblecenterActivity_ViewBinding(NoblecenterActivity target, View source) {
        this.target = target;

        // Each lookup throws with the field's name if the id is missing or the view has a
        // different type.
        target.mTlContain = Utils.findRequiredViewAsType(source, R.id.tl_container_tabs, "field 'mTlContain'", TabLayout.class);
        target.mIvHeadwear = Utils.findRequiredViewAsType(source, R.id.iv_head_wear, "field 'mIvHeadwear'", SVGAImageView.class);
        target.mVpContain = Utils.findRequiredViewAsType(source, R.id.vp_container_pages_membermall, "field 'mVpContain'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoblecenterActivity target = this.target;
        // Unbinding twice throws, because the first call nulls the target and all three fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlContain = null;
        target.mIvHeadwear = null;
        target.mVpContain = null;
    }
}
