/*
 * Shows a bottom-sheet themed dialog offering a user actions on their own micro position.
 * getLayoutId picks a manager or general-user layout from the room's current role, and initView
 * finds the option views by id and attaches listeners. Each option logs a click statistic, reports
 * to the OnItemClickCallBack if one is set, and then dismisses. The RoomMicro and callback are set
 * on the instance returned by createAndShow. Both are read when an option is clicked, and the
 * micro is also checked in initView.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.ui.dialog.base.SupportFragmentDialog;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.RoomMicro;

import java.util.HashMap;
import java.util.Map;

public class RoomMircoPositionForMyselftFragmentDialog extends SupportFragmentDialog {

    /**
     * These are found by id in initView rather than bound by annotation. A lookup that finds
     * nothing leaves its field null, and only the close and hold-together views are null-checked
     * before listeners are added.
     */
    TextView tv_title_micro_holder_operation;
    TextView tv_listen_beside_micro;
    TextView tv_close_micro;
    TextView tv_make_another_hold_micro_together;
    TextView tv_cancel;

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
        // STYLE_NO_TITLE removes the title bar and the bottom-sheet theme sets the look. The style
        // has to be set here, before the dialog itself is created.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Design_Light_BottomSheetDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart because the dialog and its window exist by
        // then.
        initParm();
    }

    private void initParm(){

        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The width is the screen width minus dp2px(30). For example, a 1080 px screen with dp2px
        // returning 90 gives 990 px, leaving side margins around a dialog pinned to the bottom
        // edge.
        params.width = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(),30);
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCancelable(true);
    }

    @Override
    protected int getLayoutId() {
        // The role is read from RoomDetailManager whenever the layout is chosen. A manager or room
        // creator gets the manager layout, and everyone else gets the general-user one.
        return RoomDetailManager.getInstance().isRoomManagerOrCreater() ? R.layout.pop_micro_operation_from_self_manager:R.layout.pop_micro_operation_from_self_general_user;
    }

    @Override
    protected void initView() {

        // Any exception from these lookups is printed and swallowed, leaving the fields not yet
        // assigned as null.
        try {
            tv_title_micro_holder_operation = getView().findViewById(R.id.tv_title_micro_holder_operation);
            tv_listen_beside_micro = getView().findViewById(R.id.tv_listen_beside_micro);
            tv_close_micro = getView().findViewById(R.id.tv_close_micro);
            tv_make_another_hold_micro_together = getView().findViewById(R.id.tv_make_another_hold_micro_together);
            tv_cancel = getView().findViewById(R.id.tv_cancel);
        }catch (Exception e){
            e.printStackTrace();
        }


        // In a blind-date room, a micro whose position id is -1 has its close and hold-together
        // options hidden. A null micro skips this check.
        if (mRoomMicro != null && mRoomMicro.getPosition_id() == -1 && RoomDetailManager.getInstance().isBlindDateRoom()) {
            tv_close_micro.setVisibility(View.GONE);
            tv_make_another_hold_micro_together.setVisibility(View.GONE);
        }

        tv_title_micro_holder_operation.setText(getContext().getString(R.string.tip_what_you_operation_to_self));
        // The statistic is recorded before the callback, and the dialog dismisses even when no
        // callback is set.
        tv_listen_beside_micro.setOnClickListener(v -> {
            statisticsMicroOperationOption(PPApplication.getInstance().getString(R.string.listen_beside_micro));
            if (mOnItemClickCallBack != null) {
                mOnItemClickCallBack.onlowerMircoPositionClick(mRoomMicro);
            }
            dismissAllowingStateLoss();
        });

        if (tv_close_micro != null){
            tv_close_micro.setOnClickListener(v -> {
               // The statistic name is the view's current text rather than a fixed resource, so
               // the label the layout actually shows is what gets recorded.
               statisticsMicroOperationOption(tv_close_micro.getText().toString());
                if (mOnItemClickCallBack != null){
                    mOnItemClickCallBack.onCloseMircoPositionClick(mRoomMicro);
                }
                dismissAllowingStateLoss();
            });
        }

        if (tv_make_another_hold_micro_together != null) {
            tv_make_another_hold_micro_together.setOnClickListener(v -> {

                // isCanUpMicro(0) decides whether holding someone onto the micro is allowed right
                // now. When it is not allowed, the callback is skipped, a toast appears only for
                // program_type 2 or 3, and any other type gives no feedback.
                if (!RoomDetailManager.getInstance().isCanUpMicro(0)) {
                    // 不能上麦
                    int program_type = RoomDetailManager.getInstance().getCurrentRoom().getProgram_type();
                    if (program_type == 2) {
                        ToastUtils.showShort("心动选择环节不能抱人上麦");
                    } else if (program_type == 3) {
                        ToastUtils.showShort("公布心动环节不能抱人上麦");
                    }
                } else {
                    if (mOnItemClickCallBack != null) {
                        mOnItemClickCallBack.onMakeOtherUpMircoPositionClick();
                    }
                }
                // Logging and dismissing happen whether or not the action was allowed.
                statisticsMicroOperationOption(PPApplication.getInstance().getString(R.string.make_another_hold_micro_together));
                dismissAllowingStateLoss();
            });
        }

        tv_cancel.setOnClickListener(v -> {
            statisticsMicroOperationOption(PPApplication.getInstance().getString(R.string.cancel));
            dismissAllowingStateLoss();
        });
    }

    /**
     * The numeric arguments and the remark are constants; only the name varies from option to
     * option.
     */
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
     * show() commits the fragment transaction asynchronously, so setters called on the returned
     * instance right after this return run before the fragment's lifecycle callbacks.
     */
    public static RoomMircoPositionForMyselftFragmentDialog createAndShow(FragmentManager fragmentManager) {
        RoomMircoPositionForMyselftFragmentDialog fragmentDialog = new RoomMircoPositionForMyselftFragmentDialog();
        fragmentDialog.show(fragmentManager, null);

        return fragmentDialog;
    }

    /**
     * These are the actions this dialog reports. The first two receive the micro exactly as it was
     * set on the dialog, which may be null.
     */
    public interface OnItemClickCallBack {

        /**
         * 下麦
         *
         * @param roomMicro
         */
        void onlowerMircoPositionClick(RoomMicro roomMicro);

        /**
         * 关闭，打开麦位
         */
        void onCloseMircoPositionClick(RoomMicro roomMicro);

        /**
         * 抱人上麦
         */
        void onMakeOtherUpMircoPositionClick();
    }
}
