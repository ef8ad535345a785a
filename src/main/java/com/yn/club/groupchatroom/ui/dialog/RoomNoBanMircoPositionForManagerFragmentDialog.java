/*
 * Bottom-sheet menu a room manager gets on tapping a mic seat, offering up-mic, close-mic,
 * hold-another-onto-mic and cancel. The caller gets the dialog from createAndShow, then supplies
 * the seat through setRoomMicro and a listener through setOnItemClickCallBack. initView reads the
 * seat and RoomDetailManager to hide options that don't apply. Each click logs the option name
 * through statisticsMicroOperationOption, forwards to the listener if one is set, and then
 * dismisses with state loss allowed.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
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
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.groupchatroom.model.RoomMicro;

import java.util.HashMap;
import java.util.Map;

/**
 * 房间内没有被抱麦，管理员点击麦位的操作(抱上麦，关麦，代抱)
 */

public class RoomNoBanMircoPositionForManagerFragmentDialog extends SupportFragmentDialog {
    @BindView(R.id.tv_up_micro)
    TextView tv_up_micro;//上麦
    @BindView(R.id.tv_close_micro)
    TextView tv_close_micro;//关麦
    @BindView(R.id.tv_make_another_hold_micro_together)
    TextView tv_make_another_hold_micro_together;//代抱
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;//取消
    /**
     * The tapped seat, passed unchanged to the up-mic and close-mic callbacks; initView
     * null-checks it, but the click handlers pass it on even when null.
     */
    private RoomMicro mRoomMicro;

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
    /**
     * When null, every click still logs and dismisses but nothing is forwarded.
     */
    private OnItemClickCallBack mOnItemClickCallBack;
    private boolean isDisableSpeaking;
    @Override
    protected int getLayoutId() {
        return R.layout.pop_micro_operation_space_from_room_manager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built, which is why it sits in onCreate; it gives
        // a title-less bottom-sheet look.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Design_Light_BottomSheetDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set here because the dialog's window exists by onStart.
        initParm();
    }

    private void initParm() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Leaves a 30dp margin; e.g. a 1080px-wide screen at density 3 gives 1080 - 90 = 990px.
        params.width = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 30);//宽度
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCancelable(true);
    }


    @Override
    protected void initView() {
        //房主在非相亲房间不显示上麦
        if(RoomDetailManager.getInstance().isRoomOwner()&&!RoomDetailManager.getInstance().isBlindDateRoom()){
            // The room owner outside a blind-date room loses the up-mic item; its divider is not a
            // bound field, so it is looked up through getView.
            tv_up_micro.setVisibility(View.GONE);
            getView().findViewById(R.id.line_up_micro).setVisibility(View.GONE);
        }else {
            tv_up_micro.setVisibility(View.VISIBLE);
        }

        // In a blind-date room a seat with position_id -1 hides close-mic and hold-another; up-mic
        // visibility still follows the owner rule above.
        if(mRoomMicro!=null&&(mRoomMicro.getPosition_id()==-1)&&RoomDetailManager.getInstance().isBlindDateRoom()){
            tv_close_micro.setVisibility(View.GONE);
            tv_make_another_hold_micro_together.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.tv_up_micro)
    public void upMicroClick(){
        // Logs the label text shown on the button, so a layout text change alters the logged name.
        statisticsMicroOperationOption(tv_up_micro.getText().toString());
        if(mOnItemClickCallBack!=null){
            mOnItemClickCallBack.onUpMircoPositionClick(mRoomMicro);
        }
        dismissAllowingStateLoss();
    }
    @OnClick(R.id.tv_close_micro)
    public void closeMicroClik(){
        statisticsMicroOperationOption(tv_close_micro.getText().toString());
        if(mOnItemClickCallBack!=null){
            mOnItemClickCallBack.onCloseMircoPositionClick(mRoomMicro);
        }
        dismissAllowingStateLoss();
    }


    @OnClick(R.id.tv_make_another_hold_micro_together)
    public void makeOtherUpMicroClick(){
        // isCanUpMicro(0) gates the action; if allowed, the callback fires with no seat argument.
        // Otherwise program types 2 and 3 each show their own toast, and any other type shows
        // nothing. In every case the choice is logged from a string resource and the dialog
        // closes.
        if(RoomDetailManager.getInstance().isCanUpMicro(0)){
            if(mOnItemClickCallBack!=null){
                mOnItemClickCallBack.onMakeOtherUpMircoPositionClick();
            }
        }else{
            //不可以上麦
            int programType = RoomDetailManager.getInstance().getCurrentRoom().getProgram_type();
            if (programType==2)
            {
                ToastUtils.showShort("心动选择环节不能抱人上麦");
            }
            else if (programType==3)
            {
                ToastUtils.showShort("公布心动环节不能抱人上麦");
            }
        }
        statisticsMicroOperationOption(PPApplication.getInstance().getString(R.string.make_another_hold_micro_together));
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.tv_cancel)
    public void cancel(){
        statisticsMicroOperationOption(PPApplication.getInstance().getString(R.string.cancel));
        dismissAllowingStateLoss();
    }

    /**
     * Builds a two-entry map: a fixed remark and the chosen option's name, then hands it to
     * StatisticsManager with fixed numeric arguments.
     */
    private void statisticsMicroOperationOption(String itemName){
        Map<String,String> map = new HashMap<>();
        map.put("remarks","房间-麦位-操作选项");
        map.put("name",itemName);
        StatisticsManager.getInstance().clickStatistics(92,3,0,null,map);
    }
    /**
     * Shows with a null tag and returns the instance so the caller can attach the seat and
     * listener.
     */
    public static RoomNoBanMircoPositionForManagerFragmentDialog createAndShow(FragmentManager manager) {
        RoomNoBanMircoPositionForManagerFragmentDialog dialog = new RoomNoBanMircoPositionForManagerFragmentDialog();
        dialog.show(manager, null);
        return dialog;
    }


    /**
     * Implemented by the host. Up-mic and close-mic receive the seat; hold-another receives none.
     */
    public interface OnItemClickCallBack{
        void onUpMircoPositionClick(RoomMicro roomMicro);
        void onMakeOtherUpMircoPositionClick();
        void onCloseMircoPositionClick(RoomMicro roomMicro);

    }
}
