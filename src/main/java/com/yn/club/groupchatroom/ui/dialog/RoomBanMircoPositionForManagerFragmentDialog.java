/*
 * Shows a bottom-anchored dialog that offers a room manager an option to open a micro position,
 * plus a cancel option. createAndShow only creates and shows it, so the caller sets the RoomMicro
 * and the OnItemClickCallBack on the returned instance. Each choice first reports a click
 * statistic with the tapped option's name. The open choice then hands the stored RoomMicro to the
 * callback, and either choice dismisses the dialog.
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
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.ui.dialog.base.SupportFragmentDialog;
import com.yn.club.groupchatroom.model.RoomMicro;

import java.util.HashMap;
import java.util.Map;

public class RoomBanMircoPositionForManagerFragmentDialog extends SupportFragmentDialog {

    @BindView(R.id.tv_title_micro_holder_operation)
    TextView tv_title_micro_holder_operation;
    @BindView(R.id.tv_open_micro)
    TextView tv_open_micro;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    /**
     * Passed unchanged to the callback on open; still null if setRoomMicro was never called.
     */
    private RoomMicro mRoomMicro;

    public RoomMicro getRoomMicro() {
        return mRoomMicro;
    }

    public void setRoomMicro(RoomMicro mRoomMicro) {
        this.mRoomMicro = mRoomMicro;
    }

    public OnItemClickCallBack getOnItemClickCallBack() {
        return mOnItemClickCallBack;
    }

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        this.mOnItemClickCallBack = onItemClickCallBack;
    }

    /**
     * Optional listener; openMicroClik checks for null, so a dialog with no callback simply
     * records the click and closes.
     */
    private OnItemClickCallBack mOnItemClickCallBack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_Design_Light_BottomSheetDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        initParm();
    }

    private void initParm() {
        WindowManager.LayoutParams params = getDialog().getWindow()
                .getAttributes();
        // The width is the screen width minus 30dp, and the window is pinned to the bottom edge.
        params.width = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(),30);
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCancelable(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_micro_operation_open_micro;
    }

    @Override
    protected void initView() {
        // The title text is set in code rather than taken from the layout.
        tv_title_micro_holder_operation.setText("您要做什么?");
    }

    public static RoomBanMircoPositionForManagerFragmentDialog createAndShow(FragmentManager fm) {
        RoomBanMircoPositionForManagerFragmentDialog roomBanMircoPositionForManagerFragmentDialog = new RoomBanMircoPositionForManagerFragmentDialog();
        roomBanMircoPositionForManagerFragmentDialog.show(fm, null);
        return roomBanMircoPositionForManagerFragmentDialog;
    }

    @OnClick(R.id.tv_open_micro)
    public void openMicroClik() {
        // The statistic records the button's displayed text, so it follows whatever label the
        // layout or locale gives.
        statisticsMicroOperationOption(tv_open_micro.getText().toString());
        if(mOnItemClickCallBack != null) {
            mOnItemClickCallBack.onOpenMircoPositionClick(mRoomMicro);
        }
        // dismissAllowingStateLoss lets the dialog close even if the host has already saved its
        // state.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        // Logs the app's localized cancel string as the option name.
        statisticsMicroOperationOption(PPApplication.getInstance().getString(R.string.cancel));
        dismissAllowingStateLoss();
    }

    private void statisticsMicroOperationOption(String option) {
        // Builds the two-entry map sent with each click, a fixed remark and the option name; the
        // numeric arguments are passed to StatisticsManager as they are.
        Map<String, String> infos = new HashMap<>();
        infos.put("remarks", "房间-麦位-操作选项");// 备注
        infos.put("name", option);// 名称
        StatisticsManager.getInstance().clickStatistics(92, 3, 0, null, infos);
    }

    /**
     * Implemented by the caller to act on the chosen micro position.
     */
    public interface OnItemClickCallBack {
        void onOpenMircoPositionClick(RoomMicro roomMicro);
    }

}
