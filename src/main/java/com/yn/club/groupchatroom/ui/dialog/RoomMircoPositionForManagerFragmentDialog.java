/*
 * Seat actions a room manager can take on another user's seat. createAndShow puts the RoomMicro on
 * a new instance and shows it. onStart narrows the window and pins it to the bottom. initView asks
 * the RoomDetailManager singleton about the current user and the holder, then shows or hides rows
 * and picks their labels. Each action method passes the seat or its holder to the
 * OnItemClickCallBack, when one is set, and always closes the sheet. Because the callback is read
 * at click time, it may be attached after showing.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.R;
import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.club.base.ui.dialog.base.SupportFragmentDialog;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.RoomMicro;
import com.yn.paopao.widget.item.NorMalItemViewWithLine;

/**
 * Action sheet a room manager gets for a seat held by another user. Manager rows are for the room
 * owner only; kick-out and blacklist only where the manager outranks the holder. Views are bound
 * by RoomMircoPositionForManagerFragmentDialog_ViewBinding.
 */
public class RoomMircoPositionForManagerFragmentDialog extends SupportFragmentDialog {

    NestedScrollView nScroll;
    TextView tv_title_micro_holder_operation;
    ViewGroup ll_setting_reception_management;
    ViewGroup ll_setting_general_management;
    ViewGroup ll_grade_manager;
    TextView tv_grade_manager;
    ViewGroup ll_cancel_manager;
    ViewGroup ll_listen_beside_micro;
    ViewGroup ll_stop_micro;
    TextView tv_stop_micro;
    ViewGroup ll_close_micro;
    ViewGroup ll_kick_out_room;
    NorMalItemViewWithLine addBlack;

    /**
     * Set only by createAndShow and not kept in arguments, so a system-rebuilt instance has it
     * null and initView closes.
     */
    private RoomMicro mRoomMicro;
    private OnItemClickCallBack mOnItemClickCallBack;

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        this.mOnItemClickCallBack = onItemClickCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_Design_Light_BottomSheetDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Screen width minus 30dp, e.g. 1080 - 90 = 990 px at density 3.
        params.width = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30);
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCancelable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_micro_operation_from_room_manager;
    }

    @Override
    protected void initView() {
        // No seat or an empty seat leaves nothing to act on, so the sheet closes at once.
        RoomMicroHolder holder = mRoomMicro == null ? null : mRoomMicro.getActor();
        if (holder == null) {
            dismissAllowingStateLoss();
            return;
        }
        RoomDetailManager manager = RoomDetailManager.getInstance();
        tv_title_micro_holder_operation.setText(String.format("你要对%s做什么?", holder.getNick_name()));

        // Owner with a plain holder sees the two setting rows. Owner with a manager holder sees
        // grade and cancel instead. Anyone else sees none of the four.
        boolean isOwner = manager.isRoomOwner();
        boolean isManager = manager.isRoomManagerOrCreater(holder.getId());
        ll_setting_reception_management.setVisibility(isOwner && !isManager ? View.VISIBLE : View.GONE);
        ll_setting_general_management.setVisibility(isOwner && !isManager ? View.VISIBLE : View.GONE);
        ll_grade_manager.setVisibility(isOwner && isManager ? View.VISIBLE : View.GONE);
        ll_cancel_manager.setVisibility(isOwner && isManager ? View.VISIBLE : View.GONE);
        // A reception manager is offered demotion to ordinary manager; any other holder is offered
        // promotion to reception manager.
        tv_grade_manager.setText(manager.isRoomReceptionManager(holder.getId()) ? "降为普通管理员" : "升为接待管理员");

        // The label follows the holder's current ban, so the row always offers the opposite state.
        tv_stop_micro.setText(holder.isBan_mic() ? "解除禁麦" : "禁麦");

        // One flag drives both the kick-out row and the blacklist row.
        boolean senior = manager.isSenior(holder.getId());
        ll_kick_out_room.setVisibility(senior ? View.VISIBLE : View.GONE);
        addBlack.setVisibility(senior ? View.VISIBLE : View.GONE);
        addBlack.setTvDes("加入房间黑名单");
    }

    public void watchProfile() {
        if (mOnItemClickCallBack != null) {
            // The holder is read at click time and is not null-checked here; initView's early exit
            // is what keeps an empty seat from reaching these handlers.
            mOnItemClickCallBack.onWatchProfileClick(mRoomMicro.getActor());
        }
        dismissAllowingStateLoss();
    }

    public void reward() {
        if (mOnItemClickCallBack != null) {
            // Passes the seat's position id along with the holder.
            mOnItemClickCallBack.onRewardClick(mRoomMicro.getPosition_id(), mRoomMicro.getActor());
        }
        dismissAllowingStateLoss();
    }

    public void invite() {
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onInviteClick(mRoomMicro.getActor());
        }
        dismissAllowingStateLoss();
    }

    /**
     * 抱下麦: takes the holder off the seat.
     */
    public void listenBesideMicro1() {
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onLowerMicroClick(mRoomMicro);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Bans the holder's speaking, or lifts the ban.
     */
    public void stopMicro() {
        if (mOnItemClickCallBack != null) {
            // Sends the opposite of the current ban, e.g. a holder with isBan_mic true gives ban =
            // false.
            mOnItemClickCallBack.onStopMicroClick(mRoomMicro, !mRoomMicro.getActor().isBan_mic());
        }
        dismissAllowingStateLoss();
    }

    public void closeMicro() {
        if (mOnItemClickCallBack != null) {
            // Receives the whole seat rather than only its holder.
            mOnItemClickCallBack.onCloseMicroClick(mRoomMicro);
        }
        dismissAllowingStateLoss();
    }

    public void kickOutRoom() {
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onKickOutRoomClick(mRoomMicro.getActor());
        }
        dismissAllowingStateLoss();
    }

    public void addBlack() {
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onAddBlackClick(mRoomMicro.getActor());
        }
        dismissAllowingStateLoss();
    }

    public void cancelManager() {
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onCancelManagerClick(mRoomMicro.getActor());
        }
        dismissAllowingStateLoss();
    }

    public void onClickGradeManager() {
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onGradeManagerClick(mRoomMicro.getActor());
        }
        dismissAllowingStateLoss();
    }

    public void settingGeneralManagement() {
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onSettingGeneralManagementClick(mRoomMicro.getActor());
        }
        dismissAllowingStateLoss();
    }

    public void settingReceptionManagement() {
        if (mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onSettingReceptionManagementClick(mRoomMicro.getActor());
        }
        dismissAllowingStateLoss();
    }

    public void cancel() {
        dismissAllowingStateLoss();
    }

    /**
     * Shows the sheet for this seat, which must have a holder.
     */
    public static RoomMircoPositionForManagerFragmentDialog createAndShow(FragmentManager fragmentManager, RoomMicro roomMicro) {
        // Returns the shown instance so setOnItemClickCallBack can follow.
        RoomMircoPositionForManagerFragmentDialog dialog = new RoomMircoPositionForManagerFragmentDialog();
        dialog.mRoomMicro = roomMicro;
        dialog.show(fragmentManager, null);
        return dialog;
    }

    /**
     * Actions on a person receive the holder; seat-level actions (lower, stop, close) receive the
     * RoomMicro.
     */
    public interface OnItemClickCallBack {
        void onInviteClick(RoomMicroHolder holder);

        void onRewardClick(int position, RoomMicroHolder holder);

        void onWatchProfileClick(RoomMicroHolder holder);

        void onLowerMicroClick(RoomMicro roomMicro);

        /**
         * ban: true bans the holder's speaking, false lifts the ban.
         */
        void onStopMicroClick(RoomMicro roomMicro, boolean ban);

        void onCloseMicroClick(RoomMicro roomMicro);

        void onKickOutRoomClick(RoomMicroHolder holder);

        void onAddBlackClick(RoomMicroHolder holder);

        void onCancelManagerClick(RoomMicroHolder holder);

        void onGradeManagerClick(RoomMicroHolder holder);

        void onSettingGeneralManagementClick(RoomMicroHolder holder);

        void onSettingReceptionManagementClick(RoomMicroHolder holder);
    }
}
