/*
 * A floating panel offering accept and cancel for a call while the user may be in a room. It sits
 * bottom-right at half the screen width and shows the other side's avatar and nickname. The kind
 * of call is chosen by whether the event's message model is a SoundVoiceModel: those go through
 * SoundQualityManager; the rest go through AudioPhoneManager, PresenterRoomStatus and a reply
 * message on the channel. A confirmation dialog opened on accept is dismissed when the view
 * detaches.
 */
package com.yn.paopao.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.base.PPApplication;
import com.yn.club.base.compent.im.event.MessageEvent;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.ui.activity.SupportActivity;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.JumpToAudioPhoneUtils;
import com.yn.club.base.util.PermissionUtil;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.manager.room.RoomDetailManager;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.model.message.SoundVoiceModel;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterRoomStatus;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.event.VoiceEvent;
import com.yn.paopao.manager.AudioPhoneManager;
import com.yn.paopao.tecentim.presenter.FriendshipManagerPresenter;

public class FloatingInRoomAudioWindow extends FrameLayout {

    private View mOverlayView;
    private FrameLayout layout;
    /**
     * Warning dialog shown on accept while a room is current; it is kept so it can be dismissed on
     * detach.
     */
    private Dialog mAudioAndRoomDialog;

    public FloatingInRoomAudioWindow(@NonNull Context context) {
        super(context);
        init();
    }

    public FloatingInRoomAudioWindow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatingInRoomAudioWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Channel of the call; it is also used as the identifier for AudioPhoneManager and as both ids
     * of the reply message.
     */
    private String channel;
    /**
     * Message event whose model type picks the path each action takes.
     */
    private VoiceEvent event;

    /**
     * Stores channel and event before init(), since init() reads both.
     */
    public FloatingInRoomAudioWindow(@NonNull Context context, String channel, VoiceEvent event) {
        super(context);
        this.channel = channel;
        this.event = event;
        init();

    }

    private void init() {
        Context context = getContext();

        // For calls other than SoundVoiceModel, AudioPhoneManager is marked started and given the
        // channel as both channel id and identifier before the panel is built.
        if (!(event.getMessage().getModel() instanceof SoundVoiceModel)) {
            AudioPhoneManager.getInstance().setStart(true);
            AudioPhoneManager.getInstance().setChannalId(channel);
            AudioPhoneManager.getInstance().setIdentify(channel);
        }

        if (mOverlayView == null) {

            mOverlayView = LayoutInflater.from(context).inflate(R.layout.pop_float_inroom_audio, null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtil.getScreenWidth(context) / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            params.bottomMargin = DensityUtil.dp2px(context, 48);
            addView(mOverlayView, params);

            layout = (FrameLayout) mOverlayView.findViewById(R.id.root_layout);
            mOverlayView.findViewById(R.id.ll_accept).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsPresenter.getInstance().addClick("83-6", "0", null, null, "消息-待接听电话（房间中）-接听电话");
                    // With a current room, accepting waits on the confirmation dialog and proceeds
                    // only when its callback passes true; with no room it proceeds at once.
                    if(RoomDetailManager.getInstance().getCurrentRoom() != null) {
                        mAudioAndRoomDialog = PPApplication.getInstance()
                                .showAudioAndRoomWarn(PPApplication.getInstance().getString(R.string.warn_audio_phone_from_home_passive_receive), check -> {
                                    if (check) {
                                        if (event.getMessage().getModel() instanceof SoundVoiceModel) {
                                            enterChatRoomView();
                                        } else {
                                            // The non-SoundVoiceModel path hands the channel to
                                            // PresenterRoomStatus.
                                            new PresenterRoomStatus(context).isPepleInRoom(channel);
                                        }
                                    }
                                });
                    }else {
                        if (event.getMessage().getModel() instanceof SoundVoiceModel) {
                            enterChatRoomView();
                        } else {
                            new PresenterRoomStatus(context).isPepleInRoom(channel);
                        }
                    }
                }
            });

            mOverlayView.findViewById(R.id.ll_cancel).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsPresenter.getInstance().addClick("83-7", "0", null, null, "消息-待接听电话（房间中）-挂断电话");
                    // A SoundVoiceModel call is rejected through SoundQualityManager. The other
                    // kind sends a message with code 3 on the channel, removes the event, clears
                    // AudioPhoneManager's started flag and hides the panel through the
                    // application.
                    if (event.getMessage().getModel() instanceof SoundVoiceModel) {
                        SoundQualityManager.getInstance().rejectAudio((SoundVoiceModel) event.getMessage().getModel());
                    } else {
                        JumpToAudioPhoneUtils.sendMsg(channel,channel,context,3);
                        MessageEvent.getInstance().remove(event);
                        AudioPhoneManager.getInstance().setStart(false);
                        PPApplication.getInstance().hideInRoomAudioWindow();
                    }
                }
            });

            ImageView ivHead = (ImageView) mOverlayView.findViewById(R.id.iv_head);
            TextView tvName = (TextView) mOverlayView.findViewById(R.id.tv_name);

            // For SoundVoiceModel, caller details come straight from the model. Otherwise they are
            // looked up by the conversation peer and filled in later, and the layout's defaults
            // stay when no profile is returned.
            if (event.getMessage().getModel() instanceof SoundVoiceModel) {
                SoundVoiceModel voiceBoot = (SoundVoiceModel) event.getMessage().getModel();
                GlideUtils.load(getContext(), voiceBoot.getFrom().getAvatar(), ivHead, R.drawable.icon_placeholer_default_avatar);
                tvName.setText(voiceBoot.getFrom().getNick_name());
            } else {
                FriendshipManagerPresenter.searchFriendById(event.getMessage().getMessage().getConversation().getPeer(), profile -> {
                    if (profile != null) {
                        GlideUtils.load(getContext(), profile.getFaceUrl(), ivHead, R.drawable.icon_placeholer_default_avatar);
                        tvName.setText(profile.getNickName());
                    }
                });
            }
        }

    }


    /**
     * Answers a SoundVoiceModel call only when recording is allowed: without RECORD_AUDIO it shows
     * a toast and returns. Otherwise the host activity's checkHasRecord() decides between
     * answering and requesting permission. A context that is neither BaseActivity nor
     * SupportActivity does nothing.
     */
    private void enterChatRoomView() {
        if (!PermissionUtil.checkRecordPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
            ToastUtils.showLong(getContext(), "请前往应用设置打开录音权限");
            return;
        }
        if (getContext() instanceof BaseActivity) {
            if (( (BaseActivity) getContext()).checkHasRecord()) {
                SoundQualityManager.getInstance().audioAnswer((SoundVoiceModel) event.getMessage().getModel());
            } else {
                (( (BaseActivity) getContext())).checkAudioPermisson();
            }
        } else if (getContext() instanceof SupportActivity) {
            if (((SupportActivity) getContext()).checkHasRecord()) {
                SoundQualityManager.getInstance().audioAnswer((SoundVoiceModel) event.getMessage().getModel());
            } else {
                ( (SupportActivity) getContext()).checkAudioPermisson();
            }
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The dialog is set only after an accept while a room was current, hence the null check.
        if (mAudioAndRoomDialog != null) {
            mAudioAndRoomDialog.dismiss();
        }
    }
}
