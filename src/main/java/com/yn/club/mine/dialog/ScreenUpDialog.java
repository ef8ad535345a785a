/*
 * Bottom dialog that shows the dialog_screenup layout across the full screen width on a
 * transparent background and passes clicks on its two text views to the listener given at
 * construction. The listener tells the clicks apart by the view's id.
 */
package com.yn.club.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.yn.club.R;

public class ScreenUpDialog extends Dialog implements View.OnClickListener{

    private DialogClickListener mDialogClickListener;

    public interface DialogClickListener {
        void dialogClickListener(View view);
    }

    @Override
    public void onClick(View v) {
        // Clicks on both tv_screen and tv_cancel land here, and the dialog never dismisses itself,
        // so the listener decides what happens.
        mDialogClickListener.dialogClickListener(v);
    }



    public ScreenUpDialog(@NonNull Context context, DialogClickListener listener) {
        super(context);
        this.mDialogClickListener = listener;
        initDialog();
    }

    private void initDialog() {
        Window window = getWindow();
        // requestFeature must run before setContentView in initView, which is why the title is
        // removed first.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        initView();
        window.getDecorView().setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attrs.windowAnimations = R.style.Theme_Design_Light_BottomSheetDialog;
        attrs.gravity = Gravity.BOTTOM;
        window.setAttributes(attrs);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initView() {
        setContentView(R.layout.dialog_screenup);
        findViewById(R.id.tv_screen).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }
}
