/*
 * Shows a bottom-anchored menu of room operations for users who manage the room, and forwards each
 * tapped option to a caller-supplied OnItemClickCallBack. onCreate sets the no-title bottom-sheet
 * style, and onStart sizes the window and pins it to the bottom. initView reads RoomDetailManager
 * to pick the toggle labels and to hide rows the current user may not use. show also posts
 * updateView, which hides the mic reward row in single rooms. The option handlers follow the same
 * order: record statistics where the handler does, dismiss the dialog, then call the callback if
 * one is set.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.ui.dialog.base.SupportFragmentDialog;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.paopao.widget.item.NorMalItemViewWithLine;

import java.util.HashMap;
import java.util.Map;

public class ClickMoreManagerFragmentDialog extends SupportFragmentDialog {

    /**
     * Receives the menu actions; while null, a tap only records its statistics and closes the
     * dialog.
     */
    private OnItemClickCallBack mOnItemClickCallBack;

    /**
     * Wraps the close-room option; initView shows it only to the room owner.
     */
    @BindView(R.id.ll_close_room)
    LinearLayout ll_close_room;

    /**
     * The label switches between open and close wording from the room state, and closeTalkScreen
     * reports this text to statistics as shown.
     */
    @BindView(R.id.tv_close_talk_screen)
    TextView tv_close_talk_screen;

    /**
     * Gets an open or close label like the talk screen row, and updateView hides it entirely in
     * single rooms.
     */
    @BindView(R.id.tv_reward_statistics_on_micro)
    TextView tv_reward_statistics_on_micro;

    /**
     * Blacklist entry, visible only to managers or the creator; unlike most options, its tap
     * records no statistics.
     */
    @BindView(R.id.nv_black)
    NorMalItemViewWithLine nvBlack;

    public OnItemClickCallBack getOnItemClickCallBack() {
        return mOnItemClickCallBack;
    }

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        this.mOnItemClickCallBack = onItemClickCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the DialogFragment builds its dialog, or the
        // bottom-sheet theme would not apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_Design_Light_BottomSheetDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_room_more_manager;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied here rather than in onCreate because getDialog() and its
        // window only exist once the dialog has been created, which happens before onStart.
        initParm();
    }

    private void initParm() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Leaves 30 dp of total horizontal margin; on a 1080 px wide screen where 30 dp converts
        // to 90 px, the window is 990 px wide.
        params.width = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30.0F);
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        // The back key can close the dialog this way, in which case no option handler runs, so
        // nothing is logged and no callback fires.
        getDialog().setCancelable(true);
    }

    @Override
    protected void initView() {
        nvBlack.setTvDes(getContext().getString(R.string.black_manager));
        // Each label names the action a tap will take: while the public talk screen is open the
        // row offers to close it, otherwise to open it. The reward row works the same from
        // isOpenMicroPositionIncome.
        tv_close_talk_screen.setText(RoomDetailManager.getInstance().isOpenPublicTalkScreen() ? getContext().getString(R.string.close_talk_screen) : getContext().getString(R.string.open_talk_screen));
        tv_reward_statistics_on_micro.setText(RoomDetailManager.getInstance().isOpenMicroPositionIncome() ? getContext().getString(R.string.close_reward_statistics_on_micro) : getContext().getString(R.string.open_reward_statistics_on_micro));
        // Row visibility is decided once, when the view is built, from the user's role at that
        // moment.
        ll_close_room.setVisibility(RoomDetailManager.getInstance().isRoomOwner() ? View.VISIBLE : View.GONE);
        nvBlack.setVisibility(RoomDetailManager.getInstance().isRoomManagerOrCreater() ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the reward statistics row for single rooms; the null check turns this into a no-op if
     * the views are not bound yet when the posted runnable runs.
     */
    private void updateView() {
        if (tv_reward_statistics_on_micro != null) {
            if (RoomDetailManager.getInstance().isSingleRoom()) {
                tv_reward_statistics_on_micro.setVisibility(View.GONE);
            } else {
                tv_reward_statistics_on_micro.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // super.show only schedules the fragment, so updateView is posted to a later pass of this
        // thread's message loop instead of being called directly.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                updateView();
            }
        });
    }

    @OnClick(R.id.tv_room_base_info)
    public void roomBaseInfo() {
        // Some options send a coded click event in addition to the generic menu statistic below.
        StatisticsPresenter.getInstance().addClick("92-1", "0", null, null, "房间-房间操作-查看房间基本信息");
        statisticsMoreOperationOption(PPApplication.getInstance().getString(R.string.room_base_info));
        // The state-loss variant lets a tap that arrives after the host has saved its state
        // dismiss without throwing.
        dismissAllowingStateLoss();
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onShowRoomBaseInfoClick();
        }
    }

    @OnClick(R.id.tv_setting)
    public void setting() {
        statisticsMoreOperationOption(PPApplication.getInstance().getString(R.string.setting));
        dismissAllowingStateLoss();
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onSettingClick();
        }
    }

    @OnClick(R.id.tv_users_online)
    public void usersOnline() {
        statisticsMoreOperationOption(PPApplication.getInstance().getString(R.string.users_in_room));
        dismissAllowingStateLoss();
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onOnlineUserClick();
        }
    }

    @OnClick(R.id.tv_close_talk_screen)
    public void closeTalkScreen() {
        // Logs the label as displayed, so the statistic records whichever of open or close was
        // offered.
        statisticsMoreOperationOption(tv_close_talk_screen.getText().toString());
        dismissAllowingStateLoss();
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onSwitchPublicTalkScreenClick();
        }
    }

    @OnClick(R.id.tv_count_down)
    public void countDown() {
        statisticsMoreOperationOption(PPApplication.getInstance().getString(R.string.count_down));
        dismissAllowingStateLoss();
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onCountDownClick();
        }
    }

    @OnClick(R.id.tv_reward_statistics_on_micro)
    public void rewardStatisticsOnMicro() {
        statisticsMoreOperationOption(tv_reward_statistics_on_micro.getText().toString());
        dismissAllowingStateLoss();
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onSwitchMicroPositionIncomeClick();
        }
    }

    @OnClick(R.id.tv_capital_detail)
    public void capitalDetail() {
        statisticsMoreOperationOption(PPApplication.getInstance().getString(R.string.capital_detail));
        dismissAllowingStateLoss();
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onRoomAccountClick();
        }
    }

    @OnClick(R.id.tv_close_room)
    public void closeRoom() {
        statisticsMoreOperationOption(PPApplication.getInstance().getString(R.string.close_room));
        dismissAllowingStateLoss();
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onCloseRoomClick();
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
    }

    @OnClick(R.id.tv_share_room)
    public void shareRoom() {
        StatisticsPresenter.getInstance().addClick("92-3", "0", null, null, "房间-房间操作-分享房间");
        statisticsMoreOperationOption(PPApplication.getInstance().getString(R.string.share_room));
        dismissAllowingStateLoss();
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onShareRoomClick();
        }
    }

    @OnClick(R.id.nv_black)
    public void blackManager() {
        // No statistics are recorded for this option.
        dismissAllowingStateLoss();
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onBlackListClick();
        }
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        // Cancel logs the generic statistic but calls no callback.
        statisticsMoreOperationOption(PPApplication.getInstance().getString(R.string.cancel));
        dismissAllowingStateLoss();
    }

    /**
     * Builds the generic menu-option event: a fixed remark plus the option's display name, sent
     * with fixed event codes.
     */
    private void statisticsMoreOperationOption(String name) {
        Map menuMap = new HashMap<>();
        menuMap.put("remarks", "房间-更多-操作选项");
        menuMap.put("name", name);
        StatisticsManager.getInstance().clickStatistics(92, 1, 0, null, menuMap);
    }

    /**
     * Shows the dialog with a null tag. Set the callback on the returned instance right away,
     * because a tap before then only logs and dismisses.
     */
    public static ClickMoreManagerFragmentDialog createAndShow(FragmentManager fm) {
        ClickMoreManagerFragmentDialog clickMoreBottomFragmentDialog = new ClickMoreManagerFragmentDialog();
        clickMoreBottomFragmentDialog.show(fm, null);
        return clickMoreBottomFragmentDialog;
    }

    /**
     * Implemented by the host to carry out each menu action; every method is called after
     * dismissal has been requested.
     */
    public interface OnItemClickCallBack {
        void onShowRoomBaseInfoClick();

        void onSettingClick();

        void onOnlineUserClick();

        void onCountDownClick();

        void onRoomAccountClick();

        void onCloseRoomClick();

        void onSwitchPublicTalkScreenClick();

        void onSwitchMicroPositionIncomeClick();

        void onExitRoomClick();

        void onBlackListClick();

        void onShareRoomClick();

    }

}
