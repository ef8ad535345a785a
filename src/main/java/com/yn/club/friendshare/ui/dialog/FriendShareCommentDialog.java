/*
 * Bottom action sheet for a single comment, with block, report, delete and cancel buttons; each
 * tap goes unchanged to a FriendShareUpDialog.DialogClickListener. The caller sets the myself flag
 * and then calls show. Show reveals the delete section for the user's own comment and the
 * other-actions section otherwise. Window setup runs once from the constructor, so the layout and
 * window attributes stay fixed for the life of the dialog.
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

public class FriendShareCommentDialog extends Dialog implements View.OnClickListener {
    private FriendShareUpDialog.DialogClickListener mDialogClickListener;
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
        // Forwards the clicked view, and the receiver tells the buttons apart by id; a null
        // listener would throw here.
        mDialogClickListener.dialogClickListener(view);


    }

    public FriendShareCommentDialog(@NonNull Context context, FriendShareUpDialog.DialogClickListener mDialogClickListener) {
        super(context);
        this.mDialogClickListener = mDialogClickListener;
        initDialog();
    }

    private void initDialog() {
        Window window = getWindow();
        // This must come before setContentView in initView, because Android refuses feature
        // requests after content is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        initView();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.windowAnimations = R.style.Theme_Design_Light_BottomSheetDialog;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // A transparent window background leaves only the layout's own drawing visible around the
        // sheet.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initView() {
        setContentView(R.layout.dialog_friendshare_comment);
        findViewById(R.id.tv_black).setOnClickListener(this);
        findViewById(R.id.tv_report).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);

        layout_delete = (LinearLayout) findViewById(R.id.layout_delete);
        layout_other = (LinearLayout) findViewById(R.id.layout_other);
        tv_black = (AppCompatTextView) findViewById(R.id.tv_black);
    }

    @Override
    public void show() {
        // The sections are toggled after super.show, so setMyself must be called before each show.
        // The flag persists between shows, so a false left over from the previous comment still
        // hides delete.
        super.show();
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
