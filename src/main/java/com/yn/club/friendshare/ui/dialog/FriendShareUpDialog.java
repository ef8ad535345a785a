/*
 * Bottom action sheet with block, report, delete, share and cancel entries; each tap is forwarded
 * to its DialogClickListener, an interface that FriendShareCommentDialog also accepts. The
 * constructor sets up the window once. Callers then set the myself flag and call show, which shows
 * the delete section for the user's own item and the other actions otherwise.
 */
package com.yn.club.friendshare.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.yn.club.R;

public class FriendShareUpDialog extends Dialog implements View.OnClickListener {
    private DialogClickListener mDialogClickListener;
    private boolean isMyself;
    private LinearLayout layout_delete, layout_other;
    private AppCompatTextView tv_black;

    public boolean isMyself() {
        return isMyself;
    }

    public void setMyself(boolean myself) {
        isMyself = myself;
    }


    @Override
    public void onClick(View view) {
        // There is no null check here, so the listener passed to the constructor must exist; it
        // also decides what each id means.
        mDialogClickListener.dialogClickListener(view);


    }

    public FriendShareUpDialog(@NonNull Context context, DialogClickListener mDialogClickListener) {
        super(context);
        this.mDialogClickListener = mDialogClickListener;
        initDialog();
    }

    private void initDialog() {
        Window window = getWindow();
        // This has to come before setContentView inside initView, or Android throws when the
        // feature is requested.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        initView();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.windowAnimations = R.style.Theme_Design_Light_BottomSheetDialog;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // The transparent background makes the full-width, bottom-aligned sheet draw only its
        // layout.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initView() {
        setContentView(R.layout.dialog_friendshare_up);
        findViewById(R.id.tv_black).setOnClickListener(this);
        findViewById(R.id.tv_report).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.tv_share).setOnClickListener(this);

        layout_delete = (LinearLayout) findViewById(R.id.layout_delete);
        layout_other = (LinearLayout) findViewById(R.id.layout_other);
        tv_black = (AppCompatTextView) findViewById(R.id.tv_black);
    }

    @Override
    public void show() {
        super.show();
        // There are only two states: the user's own item shows delete and hides the rest, and
        // anyone else's item does the reverse.
        if (isMyself()) {
            layout_delete.setVisibility(View.VISIBLE);
            layout_other.setVisibility(View.GONE);
        } else {
            layout_delete.setVisibility(View.GONE);
            layout_other.setVisibility(View.VISIBLE);
        }
    }

    public interface DialogClickListener {
        void dialogClickListener(View view);
    }
}
