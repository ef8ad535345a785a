/*
 * Shows a bottom action sheet with picture, video, voice and cancel entries, and passes every tap
 * on them to the listener given at construction. The constructor stores the listener and then sets
 * up the window. The dialog neither acts on the choice nor dismisses itself, so the listener
 * decides by view id.
 */
package com.yn.club.friendshare.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.yn.club.R;

public class DynamicsSelectMediaDialog extends Dialog implements View.OnClickListener {
    private DialogClickListener mDialogClickListener;


    @Override
    public void onClick(View view) {
        // The listener must be non-null, or the first tap throws a NullPointerException.
        mDialogClickListener.dialogClickListener(view);


    }

    public DynamicsSelectMediaDialog(@NonNull Context context, DialogClickListener mDialogClickListener) {
        super(context);
        this.mDialogClickListener = mDialogClickListener;
        initDialog();
    }

    private void initDialog() {
        Window window = getWindow();
        // The no-title feature has to be requested before initView calls setContentView, since
        // Android rejects feature requests once content is added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        initView();
        // Zero decor padding, MATCH_PARENT width and bottom gravity together let the sheet span
        // the full width at the bottom of the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.windowAnimations = R.style.Theme_Design_Light_BottomSheetDialog;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initView() {
        setContentView(R.layout.dialog_dynamic_selectmedia);
        findViewById(R.id.tv_pic).setOnClickListener(this);
        findViewById(R.id.tv_video).setOnClickListener(this);
        findViewById(R.id.tv_voice).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
    }


    public interface DialogClickListener {
        void dialogClickListener(View view);
    }
}
