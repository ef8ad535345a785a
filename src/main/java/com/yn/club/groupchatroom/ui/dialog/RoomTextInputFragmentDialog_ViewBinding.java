/*
 * Binds the input dialog's EditText and send button, and routes debounced send clicks to
 * onClickSend. The EditText gets no listener here; the dialog adds its own watcher in initView.
 * unbind nulls both fields, detaches the send listener and throws if called twice.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class RoomTextInputFragmentDialog_ViewBinding implements Unbinder {
    private RoomTextInputFragmentDialog target;

    private View sendClickView;

    @UiThread
    public RoomTextInputFragmentDialog_ViewBinding(final RoomTextInputFragmentDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view and checks it is an EditText in one step.
        target.mEtText = Utils.findRequiredViewAsType(source, R.id.et_what_you_think, "field 'mEtText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_input_what_you_think, "field 'mTvSend' and method 'onClickSend'");
        target.mTvSend = Utils.castView(view, R.id.tv_send_input_what_you_think, "field 'mTvSend'", TextView.class);
        this.sendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSend();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RoomTextInputFragmentDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtText = null;
        target.mTvSend = null;

        // Only the send view carries a listener from this binder, so it is the only one detached.
        this.sendClickView.setOnClickListener(null);
        this.sendClickView = null;
    }
}
