/*
 * Bottom action sheet for a whole share post, offering block, report, delete, share and cancel;
 * every tap goes to this class's own DialogClickListener. The forward button gets a listener but
 * is hidden straight away, so it starts out hidden. As with the comment sheet, setMyself decides
 * before show whether the delete section or the other-actions section is visible. The constructor
 * sets up the window once.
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

public class FriendShareDetailDialog extends Dialog implements View.OnClickListener {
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
        // A null listener throws on the first tap, and callers branch on the view id.
        mDialogClickListener.dialogClickListener(view);


    }

    public FriendShareDetailDialog(@NonNull Context context, DialogClickListener mDialogClickListener) {
        super(context);
        this.mDialogClickListener = mDialogClickListener;
        initDialog();
    }

    private void initDialog() {
        Window window = getWindow();
        // Requested ahead of setContentView, which Android requires for window features.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        initView();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Reuses the bottom-sheet theme style as the window's enter and exit animation, to match
        // the bottom gravity.
        layoutParams.windowAnimations = R.style.Theme_Design_Light_BottomSheetDialog;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initView() {
        setContentView(R.layout.dialog_friendshare_detail);
        findViewById(R.id.tv_black).setOnClickListener(this);
        findViewById(R.id.tv_report).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.tv_forward).setOnClickListener(this);
        // The listener stays attached, so making this view visible again restores its forwarding
        // with no further setup.
        findViewById(R.id.tv_forward).setVisibility(View.GONE);
        findViewById(R.id.tv_share).setOnClickListener(this);

        layout_delete = (LinearLayout) findViewById(R.id.layout_delete);
        layout_other = (LinearLayout) findViewById(R.id.layout_other);
        tv_black = (AppCompatTextView) findViewById(R.id.tv_black);
    }

    @Override
    public void show() {
        super.show();
        // Visibility is decided after super.show from the flag's current value, so the flag must
        // be set before showing.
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
