/*
 * Progress dialog for the music scan, with the scaning_music title and the dialog_scaning layout.
 * Back presses do not close it; its cancel text dismisses it and then reports to the listener
 * given to setCancelListener.
 */
package com.yn.paopao.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.yn.paopao.R;

/**
 * Shown while the device is scanned for music; its cancel button stops the scan.
 */
public class ScaningDialog extends Dialog {

    private CancelListener cancelListener;

    public ScaningDialog(Context context) {
        super(context);
        // Back presses and taps outside do not close the dialog, so the user's way out is the
        // cancel text, which also notifies the listener.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.scaning_music);
        setContentView(R.layout.dialog_scaning);
        findViewById(R.id.tv_scaning_cancel).setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closed.
            dismiss();
            // The listener is read when the click happens, so a listener set after show() still
            // counts; with none set, cancel only closes the dialog.
            if (cancelListener != null) {
                cancelListener.onCancelClick();
            }
        });
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface CancelListener {
        void onCancelClick();
    }
}
