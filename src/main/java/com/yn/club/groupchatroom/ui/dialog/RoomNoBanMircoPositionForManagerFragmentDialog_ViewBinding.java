/*
 * Binds the manager mic dialog's four text views to its fields and wires each to its click method.
 * The constructor finds each id in the source view; a missing view or a wrong type fails there
 * with the description string. Clicks go through DebouncingOnClickListener, which drops rapid
 * repeat taps. unbind reverses everything once and throws if called again.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class RoomNoBanMircoPositionForManagerFragmentDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private RoomNoBanMircoPositionForManagerFragmentDialog target;

    /**
     * Kept only so unbind can detach the click listeners from these exact views.
     */
    private View tvUpMicroView;
    private View tvCloseMicroView;
    private View tvMakeAnotherHoldMicroTogetherView;
    private View tvCancelView;

    @UiThread
    public RoomNoBanMircoPositionForManagerFragmentDialog_ViewBinding(final RoomNoBanMircoPositionForManagerFragmentDialog target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error message raised when the id is absent from
        // the layout.
        view = Utils.findRequiredView(source, R.id.tv_up_micro, "field 'tv_up_micro' and method 'upMicroClick'");
        // castView checks that the found view really is a TextView before assigning the field.
        target.tv_up_micro = Utils.castView(view, R.id.tv_up_micro, "field 'tv_up_micro'", TextView.class);
        this.tvUpMicroView = view;
        // The debouncing wrapper ignores a second tap that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.upMicroClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_close_micro, "field 'tv_close_micro' and method 'closeMicroClik'");
        target.tv_close_micro = Utils.castView(view, R.id.tv_close_micro, "field 'tv_close_micro'", TextView.class);
        this.tvCloseMicroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeMicroClik();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_make_another_hold_micro_together, "field 'tv_make_another_hold_micro_together' and method 'makeOtherUpMicroClick'");
        target.tv_make_another_hold_micro_together = Utils.castView(view, R.id.tv_make_another_hold_micro_together, "field 'tv_make_another_hold_micro_together'", TextView.class);
        this.tvMakeAnotherHoldMicroTogetherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.makeOtherUpMicroClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'cancel'");
        target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        this.tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RoomNoBanMircoPositionForManagerFragmentDialog target = this.target;
        if (target == null) {
            // Calling unbind a second time is an error, not a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any later unbind is detected by the check above.
        this.target = null;

        target.tv_up_micro = null;
        target.tv_close_micro = null;
        target.tv_make_another_hold_micro_together = null;
        target.tv_cancel = null;

        // Removing each listener drops the anonymous listener's hold on the dialog as well as the
        // view reference.
        this.tvUpMicroView.setOnClickListener(null);
        this.tvUpMicroView = null;
        this.tvCloseMicroView.setOnClickListener(null);
        this.tvCloseMicroView = null;
        this.tvMakeAnotherHoldMicroTogetherView.setOnClickListener(null);
        this.tvMakeAnotherHoldMicroTogetherView = null;
        this.tvCancelView.setOnClickListener(null);
        this.tvCancelView = null;
    }
}
