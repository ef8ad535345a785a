/*
 * Shows a smaller bottom menu of room operations for users who don't manage the room, and forwards
 * each tapped option to a caller-supplied OnItemClickCallBack. It styles and sizes its window the
 * same way as the manager menu, but it reads no room state, so initView changes nothing. Each
 * handler dismisses the dialog and then calls the callback if one is set. Statistics are recorded
 * only for some options, and leaving the room also stops RoomService.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.ui.dialog.base.SupportFragmentDialog;
import com.yn.club.groupchatroom.service.RoomService;

import java.util.HashMap;
import java.util.Map;

public class ClickMoreUnManagerFragmentDialog extends SupportFragmentDialog {

    /**
     * Receives the menu actions; while null, taps still dismiss, and the quit option still stops
     * the room service.
     */
    private OnItemClickCallBack mOnItemClickCallBack;

    public OnItemClickCallBack getOnItemClickCallBack() {
        return mOnItemClickCallBack;
    }

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        this.mOnItemClickCallBack = onItemClickCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the dialog is built so the no-title bottom-sheet theme applies.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Design_Light_BottomSheetDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_room_more_unmanager;
    }

    @Override
    public void onStart() {
        super.onStart();
        initParm();
    }

    private void initParm() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Leaves 30 dp of total horizontal margin; if 30 dp is 90 px on a 1080 px wide screen, the
        // window is 990 px wide.
        params.width = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30.0F);
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCancelable(true);
    }

    @Override
    protected void initView() {
        // Delegates to initViews, whose body is empty, so no view is adjusted here.
        initViews();
    }

    @OnClick(R.id.tv_room_base_info)
    public void roomBaseInfo() {
        StatisticsPresenter.getInstance().addClick("92-1", "0", null, null, "房间-房间操作-查看房间基本信息");
        statisticsMoreOperationOption(PPApplication.getInstance().getString(R.string.room_base_info));
        dismissAllowingStateLoss();
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onShowRoomBaseInfoClick();
        }
    }

    @OnClick(R.id.tv_quit_room)
    public void quitRoom() {
        StatisticsPresenter.getInstance().addClick("92-2", "0", null, null, "房间-房间操作-退出房间");
        statisticsMoreOperationOption(PPApplication.getInstance().getString(R.string.quit_room));
        dismissAllowingStateLoss();
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onExitRoomClick();
        }
        // The room service is stopped after the callback returns, and whether or not a callback is
        // set.
        RoomService.stop(getContext());
    }

    @OnClick(R.id.tv_report_room)
    public void reportRoom() {
        // Reporting records no statistics.
        dismissAllowingStateLoss();
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onReportRoomClick();
        }
    }

    @OnClick(R.id.tv_share_room)
    public void shareRoom() {
        // Sharing sends only the coded click event, not the generic menu statistic.
        StatisticsPresenter.getInstance().addClick("92-3", "0", null, null, "房间-房间操作-分享房间");
        dismissAllowingStateLoss();
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onShareRoomClick();
        }
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        statisticsMoreOperationOption(PPApplication.getInstance().getString(R.string.cancel));
        dismissAllowingStateLoss();
    }

    /**
     * Same generic menu event as the manager menu: a fixed remark and the option's display name,
     * sent with fixed codes.
     */
    private void statisticsMoreOperationOption(String name) {
        Map menuMap = new HashMap<>();
        menuMap.put("remarks", "房间-更多-操作选项");
        menuMap.put("name", name);
        StatisticsManager.getInstance().clickStatistics(92, 1, 0, null, menuMap);
    }

    /**
     * Shown with a null tag; set the callback on the returned instance before the user can tap.
     */
    public static ClickMoreUnManagerFragmentDialog createAndShow(FragmentManager fm) {
        ClickMoreUnManagerFragmentDialog clickMoreBottomFragmentDialog = new ClickMoreUnManagerFragmentDialog();
        clickMoreBottomFragmentDialog.show(fm, null);
        return clickMoreBottomFragmentDialog;
    }

    /**
     * Host-side actions; each method is called after dismissal has been requested.
     */
    public interface OnItemClickCallBack {
        void onShowRoomBaseInfoClick();

        void onExitRoomClick();

        void onReportRoomClick();

        void onShareRoomClick();

    }

    private void initViews() {
    }
}
