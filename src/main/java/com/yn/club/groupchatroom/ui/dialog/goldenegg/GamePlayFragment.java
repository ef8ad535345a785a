/*
 * A dialog anchored to the bottom of the screen that shows help text and a two-column grid of
 * award items, both taken from one HelpMessageBean. The caller passes the bean through
 * setmOnItemClickCallBack before initView runs, because initView reads it to fill the text and
 * build the grid adapter. The callback given with the bean is stored but only handed back through
 * its getter. createAndShow and show add the fragment with a commit that tolerates state loss,
 * onCreateDialog sets gravity and animation, and onStart stretches the window to full width at a
 * fixed height.
 */
package com.yn.club.groupchatroom.ui.dialog.goldenegg;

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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yn.club.R;
import com.yn.club.base.ui.dialog.base.BaseGlodFragmentDialog;
import com.yn.club.groupchatroom.adapter.DialogGamePlayAwardAdpter;
import com.yn.club.groupchatroom.contract.GoldContract;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.HelpMessageBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces.MessageOnClick;

/**
 * 玩法介绍
 */
public class GamePlayFragment extends BaseGlodFragmentDialog {
    private MessageOnClick mOnItemClickCallBack;
    private HelpMessageBean helpMessageBean;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.content)
    TextView content;

    /**
     * The commit in show only schedules the add, so the returned instance can still be given its
     * bean right after this call.
     */
    public static GamePlayFragment createAndShow(FragmentManager fm) {
        GamePlayFragment dialog = new GamePlayFragment();
        dialog.show(fm, null);
        return dialog;
    }

    public GamePlayFragment() {
    }

    public MessageOnClick getmOnItemClickCallBack() {
        return mOnItemClickCallBack;
    }

    /**
     * Despite its name this setter also stores the bean that initView renders, so calling it late
     * leaves the dialog empty.
     */
    public void setmOnItemClickCallBack(HelpMessageBean helpMessageBean, MessageOnClick mOnItemClickCallBack) {
        this.helpMessageBean = helpMessageBean;
        this.mOnItemClickCallBack = mOnItemClickCallBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_gameplay;
    }

    /**
     * The window size is set after super.onStart(), which shows the dialog, so the size is applied
     * to a window already on screen. The width is MATCH_PARENT and the height comes from the
     * widget_size_380 dimension.
     */
    @Override
    public void onStart() {
        //解决DialogFragment无法全屏显示的问题
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //设置宽度为屏宽、位置靠下
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.widget_size_380));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog can be cancelled both by back press and by touching outside. Bottom gravity
        // here plus the full width set in onStart makes it sit along the screen's lower edge.
        Dialog dialog = new Dialog(getActivity(), R.style.RoomDialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowManager = window.getAttributes();
        windowManager.gravity = Gravity.BOTTOM;
        windowManager.windowAnimations = R.style.dialog_animation;
        window.setAttributes(windowManager);
        return dialog;
    }

    /**
     * Using commitAllowingStateLoss means showing after the activity has saved its state does not
     * throw. In that case the added fragment may be missing after a restore.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * The dialog has no presenter; it only renders the bean it was given.
     */
    @Override
    protected GoldContract.IPreGoldPresent installPresent() {
        return null;
    }

    @Override
    public void initView() {
        // When the bean or its description is null, the text view keeps whatever its layout
        // defines.
        if (helpMessageBean != null && helpMessageBean.getDesc() != null) {
            content.setText(helpMessageBean.getDesc());
        }
        // The adapter is built even when the bean is null, so it must handle that case itself. The
        // grid scrolls vertically with 2 items per row.
        DialogGamePlayAwardAdpter dialogGamePlayAwardAdpter = new DialogGamePlayAwardAdpter(getActivity(), helpMessageBean);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(gridLayoutManager);
        recycler_view.setAdapter(dialogGamePlayAwardAdpter);
    }

    /**
     * Only the close icon is routed here, and it just dismisses the dialog.
     */
    @OnClick({R.id.iv_close})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
        }
    }
}
