/*
 * Drives one voice-call screen for both sides of the call. On open it reads the call channel from
 * the activity intent and works out whether this user is the caller or the callee. It then records
 * the call in AudioPhoneManager, plays the call sound copied from assets and shows the matching
 * buttons. Taps on the accept/mute, hang-up, speaker and minimize buttons go through
 * onViewClicked. When the call ends, that method sends a custom voice message to the other side,
 * stops AudioService and finishes the activity. Call progress arrives as AudioEvent and TimeEvent
 * posts on the bus registered in initComponent and unregistered in releaseMemory.
 */
package com.yn.paopao.activity.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.pelvelio.www.utillibrary.FileUtil;
import com.pelvelio.www.utillibrary.PhoneUtil;
import com.pelvelio.www.utillibrary.TimeUtil;
import com.squareup.otto.Subscribe;
import com.yn.club.base.PPApplication;
import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.service.AudioService;
import com.yn.club.base.util.CusMsgSend;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.service.RoomService;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.event.AudioEvent;
import com.yn.paopao.event.TimeEvent;
import com.yn.paopao.manager.AudioPhoneManager;
import com.yn.paopao.manager.AudioPhoneMusicManager;
import com.yn.paopao.model.userinfo.UserWrapper;
import com.yn.paopao.tecentim.model.CustomMessage;
import com.yn.paopao.tecentim.utils.ReadMessageUtils;
import com.yn.paopao.widget.dialog.TwoButtonDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds only per-screen state; the call's shared state (talking, mute, channel, identify) lives in
 * AudioPhoneManager, so a screen reopened during a call reads it back instead of starting over.
 */
public class ViewAudioPhone extends BaseView implements IViewAudioPhone {
    @BindView(R.id.fl_remote_video_view_container)
    ImageView flRemoteVideoViewContainer;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.iv_left)
    TintImageView ivLeft;
    @BindView(R.id.tv_left)
    TintTextView tvLeft;
    @BindView(R.id.ll_accept)
    LinearLayout llAccept;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.iv_cancel_call)
    ImageView ivCancelCall;
    @BindView(R.id.txt_cancel)
    TextView mTxtCancelCall;
    @BindView(R.id.ll_cancel_call)
    LinearLayout llCancelCall;
    @BindView(R.id.iv_switch_camera)
    ImageView ivSwitchCamera;
    @BindView(R.id.tv_right)
    TintTextView tvRight;
    @BindView(R.id.ll_switch_camera)
    LinearLayout llSwitchCamera;
    @BindView(R.id.iv_minimize)
    ImageView ivMinimize;
    @BindView(R.id.iv_header_img)
    ImageView ivHeaderImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_the_other_side)
    LinearLayout llTheOtherSide;

    /**
     * Asset path of the call sound, also used as the relative path of its copy under the cache
     * directory, e.g. <cache>/music/voice_audio_phone_call.mp3.
     */
    private static String VoiceAudioPhoneCallFileName = "music/voice_audio_phone_call.mp3";
    /**
     * User id carried in Constant.KEY_WORD; this side is the caller exactly when it equals the
     * current user's id, so both sides hold the caller's id here.
     */
    private String channel;
    /**
     * Seconds elapsed as last reported by TimeEvent; stays 0 until the first event and is sent
     * with the hang-up message after a connected call.
     */
    private int duration;
    /**
     * Set by setViews and handed to the floating window in minimizeAc; still null if the user
     * minimizes before user data arrives.
     */
    private String avatar;
    /**
     * True once this screen has seen the call connect; lets the hang-up path tell a caller's
     * cancel from a real hang-up.
     */
    private boolean hasAccept;
    /**
     * While true, minimizeAc does nothing, so neither back nor the minimize button can close the
     * screen under the open dialog.
     */
    private boolean isShowDialog;
    private String identify;//接收方id

    public ViewAudioPhone(View container) {
        super(container);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
        // Registration must happen before any AudioEvent or TimeEvent can be delivered here;
        // releaseMemory undoes it.
        BusProvider.getInstance().register(this);
        // Starts in audio mode 3, the same value the speaker button passes when PhoneUtil reports
        // hands-free; the icon starts as the plain hands-free one.
        PhoneUtil.setAudioMode(getContext(), 3);
        GlideUtils.load(getContext(), R.mipmap.ic_tag_audio_hands_free, ivSwitchCamera);
    }

    @Override
    protected void initData() {
        PPApplication.getInstance().hideFloatAudioRoomWindow();

        // Assumes the view's context is a BaseActivity; the same cast is used wherever the screen
        // finishes.
        Intent intent = ((BaseActivity) getContext()).getIntent();
        channel = intent.getStringExtra(Constant.KEY_WORD);
        AudioPhoneManager.getInstance().setStart(true);
        // Example: user 42 calls user 77 with channel 42. On 42's screen the ids match, so
        // identify is read from KEY_WORD_ANOTHER (77). On 77's screen they differ, so identify
        // becomes 42.
        if (UserManager.getInstance().getUserId().equals(channel)) {
            identify = intent.getStringExtra(Constant.KEY_WORD_ANOTHER);
        } else {
            identify = channel;
        }
        //状态判断
        if (!AudioPhoneManager.getInstance().isTalking()) {
            // Only a fresh call stores the ids and plays the call sound. If a call is already
            // talking, e.g. a screen reopened from the floating window, the else branch goes
            // straight to the connected layout.
            AudioPhoneManager.getInstance().setChannalId(channel);
            AudioPhoneManager.getInstance().setIdentify(identify);
            playCallVoice();
            //本地视图操作
            if (UserManager.getInstance().getUserId().equals(channel)) {
                //主叫
                AudioService.start(getContext(), channel);
                ivMinimize.setVisibility(View.VISIBLE);
                tvState.setText(getContext().getString(R.string.tip_wait_to_answer));
                llTheOtherSide.setVisibility(View.VISIBLE);
                llCancelCall.setVisibility(View.VISIBLE);
                // Only the caller starts AudioService and the manager's countdown at open; the
                // callee starts AudioService only when it accepts.
                AudioPhoneManager.getInstance().startCountDown();
            } else {
                //被叫
                ivMinimize.setVisibility(View.VISIBLE);
                llTheOtherSide.setVisibility(View.VISIBLE);
                // flLeft is shown before connection only on the callee side; once connected,
                // changeViews shows it for both sides, where the same button mutes.
                flLeft.setVisibility(View.VISIBLE);
                llCancelCall.setVisibility(View.VISIBLE);
            }
        } else {
            changeViews(0);
        }
    }

    /**
     * Accepting just closes the dialog. Cancelling stops the sound, sends the type-1 voice message
     * that the callee's decline also sends, stops AudioService and finishes the activity.
     */
    private void showLowerVersionDialog() {
        TwoButtonDialog dialog = new TwoButtonDialog(getContext());
        isShowDialog = true;
        dialog.setTvTitle(getContext().getString(R.string.title_tips));
        dialog.setTvDesc("对方是老版本用户，您的本次接听将不会收取费用，是否继续接听？");
        dialog.setTvEnsure(getContext().getString(R.string.accept));
        dialog.setTvCancel(getContext().getString(R.string.cancel));
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                isShowDialog = false;
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudioPhoneMusicManager.getInstance().stopPlay();
                CustomMessage msg = CusMsgSend.setVoiceMsg(channel, "0", 1, 0);
                CusMsgSend.sendMessage(msg, identify);

                AudioService.stop(getContext());
                dialog.dismiss();
                isShowDialog = false;
                ((BaseActivity) getContext()).finish();
            }
        });
        // Neither outside touches nor back can close it, so isShowDialog is reset only through one
        // of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Runs off the main thread and copies the asset into the cache on every call, overwriting any
     * earlier copy, then asks AudioPhoneMusicManager to play. If the file cannot be created it
     * returns without playing; an IOException during the copy is only printed, and playback is
     * still requested.
     */
    private void playCallVoice() {
        new Thread(() -> {
            try {
                File cacheDir = PPApplication.getInstance().getCacheDir();//data/xxx/cache/
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                //将assets下音频文件拷贝到本地
                File pcmFile = new File(cacheDir, VoiceAudioPhoneCallFileName);
                if (!pcmFile.exists()) {
                    pcmFile = FileUtil.createNewFile(pcmFile);
                    if (!pcmFile.exists()) {
                        return;
                    }
                }
                InputStream is = PPApplication.getInstance().getAssets().open(VoiceAudioPhoneCallFileName);
                FileOutputStream fos = new FileOutputStream(pcmFile);
                byte[] buffer = new byte[1024];
                int len = 0;
                // Copies in 1 KB chunks; read returns -1 at end of stream, and len limits each
                // write to the bytes actually read.
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
                is.close();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            AudioPhoneMusicManager.getInstance().playVoice();
        }).start();
    }

    @OnClick({R.id.ll_accept, R.id.ll_cancel_call, R.id.ll_switch_camera, R.id.iv_minimize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Before connection this button accepts the call; once talking, the same button
            // toggles the microphone.
            case R.id.ll_accept:
                //关闭音乐
                AudioPhoneMusicManager.getInstance().stopPlay();
                if (!AudioPhoneManager.getInstance().isTalking()) {
                    //接听
                    hasAccept = true;
                    RoomService.stop(getContext());
                    // Click handlers run on the main thread, so this posted block runs after the
                    // handler returns. setTalking and showAudioWindow below therefore take effect
                    // before AudioService starts and the layout changes.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        AudioService.start(getContext(), channel);
                        changeViews(0);
                        ToastUtils.showLong(getContext(), getContext().getString(R.string.tip_connected));
                    });
                    AudioPhoneManager.getInstance().setTalking(true, channel);
                    //允许悬浮窗
                    PPApplication.getInstance().showAudioWindow();
                } else {
                    //麦克风设置
                    if (AudioPhoneManager.getInstance().isMute()) {
                        // Flips the engine's local audio and the manager's flag together, so the
                        // icon below, read back from the manager, matches the real mute state.
                        PPApplication.getInstance().getEngineThread().muteLocalAudioStream(false);
                        AudioPhoneManager.getInstance().setMute(false);
                    } else {
                        PPApplication.getInstance().getEngineThread().muteLocalAudioStream(true);
                        AudioPhoneManager.getInstance().setMute(true);
                    }
                    int mute = AudioPhoneManager.getInstance().isMute() ? R.mipmap.ic_tag_audio_mute_true : R.mipmap.ic_tag_audio_mute;
                    GlideUtils.load(getContext(), mute, ivLeft);
                }
                break;
            // The voice message is picked by state. When not talking, the caller sends type 2
            // (cancel) and the callee type 1 (decline). When talking, a caller not yet connected
            // sends type 2, otherwise type 3 with the elapsed duration. Every path then stops
            // AudioService and finishes.
            case R.id.ll_cancel_call:
                AudioPhoneMusicManager.getInstance().stopPlay();
                //挂断||拒绝
                if (!AudioPhoneManager.getInstance().isTalking()) {
                    if (UserManager.getInstance().getUserId().equals(channel)) {
                        //主叫-取消(未接通)
                        ToastUtils.showLong(getContext(), getContext().getString(R.string.tip_conversion_cancel));
                        CustomMessage msg = CusMsgSend.setVoiceMsg(channel, "0", 2, 0);
                        CusMsgSend.sendMessage(msg, identify);
                    } else {
                        //被叫-拒绝通话
                        ToastUtils.showLong(getContext(), getContext().getString(R.string.tip_conversion_over));
                        CustomMessage msg = CusMsgSend.setVoiceMsg(channel, "0", 1, 0);
                        CusMsgSend.sendMessage(msg, identify);
                    }
                } else {
                    // Even in the talking state the caller checks hasAccept, so a caller whose
                    // screen never saw the connection sends the cancel message with no duration.
                    if (UserManager.getInstance().getUserId().equals(channel) && !hasAccept) {
                        //主叫,对方未接通（取消）
                        ToastUtils.showLong(getContext(), getContext().getString(R.string.tip_conversion_cancel));
                        CustomMessage msg = CusMsgSend.setVoiceMsg(channel, "0", 2, 0);
                        CusMsgSend.sendMessage(msg, identify);
                    } else {
                        //接通后挂断
                        ToastUtils.showLong(getContext(), getContext().getString(R.string.tip_conversion_over));
                        // duration is the last TimeEvent second count, e.g. 75 after a call
                        // lasting one minute fifteen.
                        CustomMessage msg = CusMsgSend.setVoiceMsg(channel, "0", 3, duration);
                        CusMsgSend.sendMessage(msg, identify);
                    }
                }
                AudioService.stop(getContext());
                ((BaseActivity) getContext()).finish();
                break;
            case R.id.ll_switch_camera:
                // Passes mode 3 when PhoneUtil reports hands-free and 0 otherwise, then loads the
                // icon from the state PhoneUtil reports after the change.
                PhoneUtil.setAudioMode(getContext(), PhoneUtil.isHandsFree(PPApplication.getInstance().getApplicationContext()) ? 3 : 0);
                GlideUtils.load(getContext(), PhoneUtil.isHandsFree(getContext()) ? R.mipmap.ic_tag_audio_hands_free_true :
                        R.mipmap.ic_tag_audio_hands_free, ivSwitchCamera);
                break;
            case R.id.iv_minimize:
                minimizeAc();
                break;
        }
    }

    /**
     * Only status 0 is handled: it switches to the connected layout and sets hasAccept, and any
     * other value leaves the screen unchanged. Icons are read from the current mute and hands-free
     * state, so a reopened screen shows them as they were.
     */
    private void changeViews(int status) {
        if (status == 0) {
            hasAccept = true;
            //接通后的页面初始化
            ivMinimize.setVisibility(View.VISIBLE);
            llTheOtherSide.setVisibility(View.VISIBLE);
            flLeft.setVisibility(View.VISIBLE);
            llSwitchCamera.setVisibility(View.VISIBLE);
            llCancelCall.setVisibility(View.VISIBLE);
            //更改操作按钮的文字事件
            tvState.setText(getContext().getString(R.string.tip_conversion_ing));
            mTxtCancelCall.setText("挂断");
            tvLeft.setText(getContext().getString(R.string.mute));
            tvRight.setText(getContext().getString(R.string.hands_free));
            //更改操作按钮的图片效果
            int mute = AudioPhoneManager.getInstance().isMute() ? R.mipmap.ic_tag_audio_mute_true : R.mipmap.ic_tag_audio_mute;
            GlideUtils.load(getContext(), mute, ivLeft);
            GlideUtils.load(getContext(), PhoneUtil.isHandsFree(getContext()) ? R.mipmap.ic_tag_audio_hands_free_true :
                    R.mipmap.ic_tag_audio_hands_free, ivSwitchCamera);
        }
    }

    @Override
    public void releaseMemory() {
        super.releaseMemory();
        // Pairs with the registration in initComponent, so no bus events reach a released view.
        hasAccept = false;
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void setViews(UserWrapper data) {
        // Null data, or a wrapper without user data, leaves the name and avatar as they were.
        if (data == null || data.getData() == null) {
            return;
        }
        // Only the callee, before connection, gets the invitation text; the caller keeps the
        // waiting text set in initData.
        if (!UserManager.getInstance().getUserId().equals(channel) && !AudioPhoneManager.getInstance().isTalking()) {
            tvState.setText(getContext().getString(R.string.invite_to_talk));
        }
        avatar = data.getData().getAvatar();
        GlideUtils.loadTransform(getContext(), avatar, flRemoteVideoViewContainer);
        GlideUtils.load(getContext(), avatar, ivHeaderImg, R.drawable.icon_placeholer_default_avatar);
        tvName.setText(data.getData().getNick_name());
    }

    @Override
    public void onBackPressed() {
        minimizeAc();
    }

    /**
     * Hands the avatar to the floating window and shows it before finishing, so the call carries
     * on outside this screen.
     */
    private void minimizeAc() {
        if (!isShowDialog) {
            PPApplication.getInstance().setAudioFloatWindowBgUrl(avatar);
            PPApplication.getInstance().showAudioWindow();
            ((BaseActivity) getContext()).finish();
        }
    }


    @Override
    public void onLoadSuccess(Object data) {

    }

    @Subscribe
    public void joinSucc(AudioEvent successEvent) {
        if (successEvent == null) {
            return;
        }
        switch (successEvent.getStatus()) {
            case 0:
                hasAccept = true;
                changeViews(0);
                ToastUtils.showLong(getContext(), getContext().getString(R.string.tip_connected));
                AudioPhoneMusicManager.getInstance().stopPlay();
                break;
            case 1:
                ToastUtils.showLong(getContext(), getContext().getString(R.string.tip_conversion_refused));
                AudioService.stop(getContext());
                ((BaseActivity) getContext()).finish();
                break;
            case 2:
                AudioService.stop(getContext());
                ToastUtils.showLong(getContext(), getContext().getString(R.string.tip_conversion_other_hand_up));
                ReadMessageUtils.readMessage(identify);
                ((BaseActivity) getContext()).finish();
                break;
            case 3:
                AudioService.stop(getContext());
                ToastUtils.showLong(getContext(), getContext().getString(R.string.tip_conversion_other_hand_up));
                ((BaseActivity) getContext()).finish();
                break;
            case 4:
                AudioService.stop(getContext());
                ToastUtils.showLong(getContext(), getContext().getString(R.string.tip_conversion_other_hand_up));
                ((BaseActivity) getContext()).finish();
                break;
            case 5:
                AudioService.stop(getContext());
                ToastUtils.showLong(getContext(), getContext().getString(R.string.tip_conversion_other_busy));
                ((BaseActivity) getContext()).finish();
                break;
        }
    }

    @Subscribe
    public void timeSet(TimeEvent event) {
        // Keeps the reported second count for the hang-up message and shows it formatted by
        // TimeUtil.
        duration = event.getSecond();
        tvTimer.setText(TimeUtil.getTimeInMinute(duration));
    }
}
