/*
 * A window-less entry step for a room: it reads a channel id and an optional at-uid from its
 * launch intent and asks the presenter to enter that room. The presenter then calls back exactly
 * one of the view methods below. Those methods show a toast, a dialog or the room screen and then
 * close this activity. The exception is the password dialog's confirm button, which hands the
 * typed text back to the presenter and waits for its next callback. The audio-call warning and the
 * password prompt are the only paths that leave the activity open while the user decides.
 */
package com.yn.club.groupchatroom.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.service.AudioService;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.JumpToAudioPhoneUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.contract.PreEnterRoomContract;
import com.yn.club.groupchatroom.contract.presenter.PreEnterRoomPresentImpl;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.soundquality.interfaces.HttpRequestCallBack;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.paopao.manager.AudioPhoneManager;
import com.yn.paopao.model.room.EnterRoom;
import com.yn.paopao.widget.dialog.OneButtonDialog;

public class PreEneterRoomActivity extends
        BasicActivity<PreEnterRoomContract.IPreEnterRoomPresent> implements
        PreEnterRoomContract.IPreEnterRoomView {

    /**
     * Intent extra keys. LUNCHER_CREATE_GANGUP is read from this activity's intent and copied
     * unchanged into the RoomActivity intent.
     */
    public static final String CHANNEL_ID = "channel_id";
    public static final String AT_UID = "at_uid";
    public static final String LUNCHER_CREATE_GANGUP = "luncher_create_gangup";

    /**
     * Kept in a field so a dismiss listener can be attached after showAudioAndRoomWarn has built
     * the dialog.
     */
    private Dialog mAudioAndRoomDialog;

    @Override
    protected PreEnterRoomContract.IPreEnterRoomPresent installPresent() {
        return new PreEnterRoomPresentImpl(this);
    }

    @Override
    protected int getContentLayoutRes() {
        // Returns 0 instead of a layout resource. All visible output comes from toasts and
        // dialogs.
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initComponent() {
        super.initComponent();
        String channelId = getIntent().getStringExtra(CHANNEL_ID);
        String atUid = getIntent().getStringExtra(AT_UID);
        // A null or empty channel id finishes the activity straight away, without calling the
        // presenter. A null atUid is passed through as is.
        if (!TextUtils.isEmpty(channelId)) {
            mPresent.enterRoom(channelId, atUid);
        } else {
            finish();
        }
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }
    @Override
    public void gotoLoginView() {
        // The text comes from an escaped literal rather than a string resource. The activity
        // closes right after the toast.
        ToastUtils.showShort("\u8bf7\u5148\u767b\u5f55");
        finish();
    }


    /**
     * 提示将结束连线，确认后进入房间
     */
    @Override
    public void gotoAudioPhoneView(String channelId) {
        mAudioAndRoomDialog = PPApplication.getInstance().showAudioAndRoomWarn(PPApplication.getInstance().getString(R.string.warn_room_from_audio_phone),
                new DialogUtil.OnClickCallBack() {
                    @Override
                    public void click(boolean isConfirm) {
                        // The cancel choice skips every step below and only reaches finish().
                        if (isConfirm) {
                            // If the call has already started, a message is sent to its channel
                            // with 3 when it is talking and 1 otherwise. The audio service is then
                            // stopped before entering the new room.
                            if (AudioPhoneManager.getInstance().isStart()) {//连线已开始
                                JumpToAudioPhoneUtils.sendMsg(AudioPhoneManager.getInstance().getChannalId(),
                                        AudioPhoneManager.getInstance().getIdentify(), PreEneterRoomActivity.this,
                                        AudioPhoneManager.getInstance().isTalking() ? 3 : 1);
                                AudioService.stop(PreEneterRoomActivity.this);
                                EnterRoomManager.getInstance(PreEneterRoomActivity.this).enterRoom(channelId);

                            } else {//连线未开始，直接挂断
                                // If the call has not started, it is hung up first. The room is
                                // entered whether the hang-up succeeds or fails, so a failed
                                // request never blocks entry.
                                SoundQualityManager.getInstance().handUp(new HttpRequestCallBack() {
                                    @Override
                                    public void success(Object data) {
                                        EnterRoomManager.getInstance(PreEneterRoomActivity.this).enterRoom(channelId);
                                    }

                                    @Override
                                    public void failed(int code, String message) {
                                        EnterRoomManager.getInstance(PreEneterRoomActivity.this).enterRoom(channelId);
                                    }
                                });
                            }
                        }
                        // Runs for both choices. In the hang-up branch it runs before the callback
                        // arrives, so the room is entered after this activity has begun finishing.
                        finish();
                    }
                }
        );
        // Closing the dialog by any route also finishes the activity, so it cannot be left open
        // with nothing on screen.
        mAudioAndRoomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    /**
     * 跳转到当前房间
     */
    @Override
    public void gotoCurrentRoomView() {
        Intent intent = new Intent(this, RoomActivity.class);
        // The room screen is started in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Copies the launch flag unchanged, and defaults to false when this activity was started
        // without it.
        intent.putExtra(LUNCHER_CREATE_GANGUP, getIntent().getBooleanExtra(LUNCHER_CREATE_GANGUP, false));
        startActivity(intent);
        finish();
    }

    @Override
    public void showPassWordView() {
        // Not cancelable, so only the two buttons can close it. Cancel closes the activity, while
        // confirm keeps it open for the presenter's verdict.
        DialogUtil.inputDoubleDirection(this, R.string.title_enter_room_input_password,
                2, R.string.tip_enter_room_input_password, 4,
                new DialogUtil.OnClickInputCallBack() {
                    @Override
                    public void negative() {
                        finish();
                    }

                    @Override
                    public void positive(String result) {
                        // No finish here. The presenter answers with showPassWordErrorView or
                        // another view callback.
                        mPresent.validatePwd(result);
                    }
                }).setCancelable(false);
    }

    @Override
    public void showNoPermissionView(EnterRoom enterRoom) {
        ToastUtils.showShort("\u60a8\u6ca1\u6709\u6743\u9650\u8fdb\u5165\u8be5\u623f\u95f4");
        finish();
    }

    @Override
    public void showIskickingView(EnterRoom enterRoom) {
        OneButtonDialog dialog = new OneButtonDialog(this);
        dialog.setTvTitle(getString(R.string.kicking_notice));
        // The description is the message carried by the server's EnterRoom response.
        dialog.setTvDesc(enterRoom.getMsg());
        dialog.setTvEnsure(getString(R.string.confirm));
        dialog.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();

    }

    @Override
    public void showPassWordErrorView() {
        ToastUtils.showShort(R.string.password_error);
        finish();
    }

    @Override
    public void onError(int code, String msg) {
        // The base class handles the error first, and then this activity closes so it does not
        // stay open without content.
        super.onError(code, msg);
        finish();
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected boolean disableShowToolBar() {
        return true;
    }

}
