/*
 * Shows a centered, cancelable dialog that lists the current user's first-login gifts in one
 * horizontal row and handles its two buttons. The fragment is added through a transaction that
 * tolerates state loss. Its window is sized from two dimension resources when it starts. The list
 * is filled from UserManager's user info only when that user is flagged new and has at least one
 * gift. Both buttons route to click: one opens PackageActivity with request code 1 and then
 * dismisses, and the other only dismisses.
 */
package com.yn.club.main.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yn.club.R;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.dialog.base.BaseGlodFragmentDialog;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.groupchatroom.contract.GoldContract;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces.MessageOnClick;
import com.yn.club.main.adapter.DialogNewPageAdpter;
import com.yn.club.memberMall.ui.activity.PackageActivity;

/**
 * 新人礼包弹框
 */
public class NewcomerPackageDialogFragment extends BaseGlodFragmentDialog {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.iv_ikonw)
    TextView iv_ikonw;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    private MessageOnClick mOnItemClickCallBack;

    /**
     * Creates the dialog, adds it at once with a null tag, and returns the live instance so a
     * caller can dismiss it or set its callback.
     */
    public static NewcomerPackageDialogFragment createAndShow(FragmentManager manager) {
        NewcomerPackageDialogFragment fragment = new NewcomerPackageDialogFragment();
        fragment.show(manager, null);
        return fragment;
    }

    public MessageOnClick getmOnItemClickCallBack() {
        return mOnItemClickCallBack;
    }

    public void setmOnItemClickCallBack(MessageOnClick mOnItemClickCallBack) {
        this.mOnItemClickCallBack = mOnItemClickCallBack;
    }

    @Override
    protected GoldContract.IPreGoldPresent installPresent() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Sets the width and height in pixels from widget_size_330 and widget_size_530, replacing
        // whatever layout size the window had; by onStart the dialog and its window already exist.
        getDialog().getWindow().setLayout(
                getResources().getDimensionPixelSize(R.dimen.widget_size_330),
                getResources().getDimensionPixelSize(R.dimen.widget_size_530));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press and touches outside the window both cancel the dialog.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.windowAnimations = R.style.dialog_animation;
        window.setAttributes(params);
        return dialog;
    }

    /**
     * 以允许状态丢失的方式添加弹框
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment with commitAllowingStateLoss instead of calling the parent show, so
        // adding it after the host has saved its state does not throw; the dialog may then be
        // missing if the host is recreated.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Returns the layout resource
     */
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_page;
    }

    /**
     * 初始化页面
     */
    @Override
    public void initView() {
        // All three conditions must hold: the user is flagged new, the gift list is not null, and
        // the list is not empty. If any fails, no adapter is set and the list stays blank. The
        // null check comes before size(), so short-circuiting avoids a NullPointerException.
        if (UserManager.getInstance().getInfo().getIs_new()&&UserManager.getInstance().getInfo().getFirst_login_gifts()!=null&&UserManager.getInstance().getInfo().getFirst_login_gifts().size()>0){
            // A span count of 1 with horizontal orientation lays the gifts out as a single row
            // that scrolls sideways.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
            gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            DialogNewPageAdpter adpter = new DialogNewPageAdpter(getActivity(), UserManager.getInstance().getInfo().getFirst_login_gifts());
            // 设置适配器
            recycler_view.setLayoutManager(gridLayoutManager);
            recycler_view.setAdapter(adpter);
        }
    }

    @OnClick({R.id.iv_ikonw, R.id.iv_close})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_ikonw:
                // The activity is started before dismiss, while getActivity still returns the
                // attached host.
                IntentUtils.startActivityForResult(getActivity(), PackageActivity.class, 1);
                this.dismiss();
                break;
            case R.id.iv_close:
                this.dismiss();
                break;
        }
    }
}
