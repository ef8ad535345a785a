/*
 * Binds the settings dialog's two tab layouts with click handlers, its two indicator dots and its
 * ViewPager. Only the tabs get debounced listeners. unbind nulls all five fields, detaches both
 * listeners and throws if called twice.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class RoomSettingFragmentDialog_ViewBinding implements Unbinder {
    private RoomSettingFragmentDialog target;

    /**
     * Only the clickable views are kept, because only they have listeners to remove.
     */
    private View backgroundClickView;
    private View optionClickView;

    @UiThread
    public RoomSettingFragmentDialog_ViewBinding(final RoomSettingFragmentDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_background, "field 'll_background' and method 'onClickBackGround'");
        target.ll_background = Utils.castView(view, R.id.ll_background, "field 'll_background'", LinearLayout.class);
        this.backgroundClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBackGround();
            }
        });

        // Kept as a plain View, so no type cast is needed.
        target.view_point_background = Utils.findRequiredView(source, R.id.view_point_background, "field 'view_point_background'");

        view = Utils.findRequiredView(source, R.id.ll_option, "field 'll_option' and method 'onClickOption'");
        target.ll_option = Utils.castView(view, R.id.ll_option, "field 'll_option'", LinearLayout.class);
        this.optionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOption();
            }
        });

        target.view_point_option = Utils.findRequiredView(source, R.id.view_point_option, "field 'view_point_option'");
        // findRequiredViewAsType combines the lookup and the ViewPager type check in one call.
        target.vp_container_pages = Utils.findRequiredViewAsType(source, R.id.vp_container_pages, "field 'vp_container_pages'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RoomSettingFragmentDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any repeat unbind hit the exception above.
        this.target = null;

        target.ll_background = null;
        target.view_point_background = null;
        target.ll_option = null;
        target.view_point_option = null;
        target.vp_container_pages = null;

        this.backgroundClickView.setOnClickListener(null);
        this.backgroundClickView = null;
        this.optionClickView.setOnClickListener(null);
        this.optionClickView = null;
    }
}
