/*
 * Shows a dialog for another user's micro position, offering invite, reward, view-profile and
 * cancel options. Its title field and click handlers are wired through
 * RoomMircoPositionForNormalFragmentDialog_ViewBinding. Each handler logs a click statistic,
 * forwards to the OnItemClickCallBack when one is present, and then dismisses. The RoomMicro must
 * be set before initView runs, since initView reads it without a null check.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.ui.dialog.base.SupportFragmentDialog;
import com.yn.club.groupchatroom.model.RoomMicro;

import java.util.HashMap;
import java.util.Map;

public class RoomMircoPositionForNormalFragmentDialog extends SupportFragmentDialog {

    /**
     * The binding class assigns this field; initView does not look it up.
     */
    @BindView(R.id.tv_title_micro_holder_operation) TextView tv_title_micro_holder_operation;

    private RoomMicro mRoomMicro;
    private OnItemClickCallBack mOnItemClickCallBack;

    public RoomMicro getRoomMicro() {
        return mRoomMicro;
    }

    public void setRoomMicro(RoomMicro roomMicro) {
        this.mRoomMicro = roomMicro;
    }

    public OnItemClickCallBack getOnItemClickCallBack() {
        return mOnItemClickCallBack;
    }

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        this.mOnItemClickCallBack = onItemClickCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title-less bottom-sheet style has to be set before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Design_Light_BottomSheetDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        initParm();
    }

    private void initParm(){

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The width is the screen width less dp2px(30), and the dialog is pinned to the bottom.
        // For example, 1080 px minus 90 gives 990 px.
        params.width = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(),30);
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCancelable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_micro_operation_from_general_user;
    }

    @Override
    protected void initView() {

        // When the position has no actor there is nothing to act on, so the dialog closes itself
        // at once. Otherwise the actor's nickname, with a prefix, is inserted into the title
        // format.
        if(mRoomMicro.getActor() == null){
            dismissAllowingStateLoss();
        }else{
            tv_title_micro_holder_operation.setText(String.format("你要%s做什么?", mRoomMicro.getActor() != null ? ("对" + mRoomMicro.getActor().getNick_name()) : ""));
        }
    }


    @OnClick({R.id.tv_invite})
    public void invite() {
        statisticsMicroOperationOption(PPApplication.getInstance().getString(R.string.invite));
        // Invite needs a micro, an actor and a callback. If any of them is missing, the click
        // still logs and dismisses without reporting.
        if (mRoomMicro != null && mRoomMicro.getActor() != null && mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onInviteClick(mRoomMicro.getActor());
        }
        dismissAllowingStateLoss();
    }

    @OnClick({R.id.tv_reward})
    public void reward() {
        statisticsMicroOperationOption(PPApplication.getInstance().getString(R.string.reward));
        // Reward checks only the callback. It passes the micro's position id together with its
        // current actor.
        if (mOnItemClickCallBack != null){
            mOnItemClickCallBack.onRewardClick(mRoomMicro.getPosition_id(), mRoomMicro.getActor());
        }
        dismissAllowingStateLoss();
    }

    @OnClick({R.id.tv_watch_profile})
    public void watchProfile() {
        statisticsMicroOperationOption(PPApplication.getInstance().getString(R.string.watch_profile));
        // View-profile uses the same three checks as invite.
        if (mRoomMicro != null && mRoomMicro.getActor() != null && mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onWatchProfileClick(mRoomMicro.getActor());
        }
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        statisticsMicroOperationOption(PPApplication.getInstance().getString(R.string.cancel));
        // Cancel only logs and dismisses; the callback has no cancel method.
        dismissAllowingStateLoss();
    }

    private void statisticsMicroOperationOption(String optionName) {
        Map<String, String> ext = new HashMap<>();
        ext.put("remarks", "房间-麦位-操作选项");
        ext.put("name", optionName);
        StatisticsManager.getInstance().clickStatistics(
                92,
                3,
                0, null, ext);
    }

    /**
     * The dialog is shown with no tag, and the instance is returned so the caller can set the
     * micro and callback on it.
     */
    public static RoomMircoPositionForNormalFragmentDialog createAndShow(FragmentManager fragmentManager) {
        RoomMircoPositionForNormalFragmentDialog fragmentDialog = new RoomMircoPositionForNormalFragmentDialog();
        fragmentDialog.show(fragmentManager, null);

        return fragmentDialog;
    }

    /**
     * The callbacks receive the actor, a RoomMicroHolder, rather than the RoomMicro. Reward also
     * receives the micro's position id as micro_id.
     */
    public interface OnItemClickCallBack {

        /**
         * 邀请
         *
         * @param roomMicroHolder
         */
        void onInviteClick(RoomMicroHolder roomMicroHolder);

        /**
         * 打赏
         *
         * @param roomMicroHolder
         */
        void onRewardClick(int micro_id,RoomMicroHolder roomMicroHolder);

        /**
         * 查看资料
         *
         * @param roomMicroHolder
         */
        void onWatchProfileClick(RoomMicroHolder roomMicroHolder);
    }
}
