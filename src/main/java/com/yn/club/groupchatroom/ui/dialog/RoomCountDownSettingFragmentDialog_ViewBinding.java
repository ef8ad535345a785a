/*
 * Links RoomCountDownSettingFragmentDialog's views to its fields and click handler, and undoes
 * that link. The constructor stores the list view in mRvContain and routes taps on the cancel view
 * to cancel(). unbind clears both, and a second call throws.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class RoomCountDownSettingFragmentDialog_ViewBinding implements Unbinder {
    private RoomCountDownSettingFragmentDialog target;

    private View view2131297474;

    @UiThread
    public RoomCountDownSettingFragmentDialog_ViewBinding(final RoomCountDownSettingFragmentDialog target, View source) {
        this.target = target;

        View view;
        // Throws if rv_contain is missing from the layout or is not a RecyclerView.
        target.mRvContain = Utils.findRequiredViewAsType(source, R.id.rv_contain, "field 'mRvContain'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
        // Kept so unbind can detach the listener after the target's fields are cleared.
        view2131297474 = view;
        // The debouncing listener drops rapid repeat taps, so cancel() is not triggered twice by
        // one burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomCountDownSettingFragmentDialog target = this.target;
        // Clearing target first makes unbind single-use; a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvContain = null;

        view2131297474.setOnClickListener(null);
        view2131297474 = null;
    }
}
