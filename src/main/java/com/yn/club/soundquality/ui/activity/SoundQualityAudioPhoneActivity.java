/*
 * Runs the pending voice-call screen. The room owner sees a screen waiting for the other side to
 * answer; anyone else sees an incoming call they can accept. On start it registers on the Otto
 * bus, hides the floating call window and starts the ringtone on a background thread. Accept and
 * hang-up go through the presenter, which calls back into initIdenInfo, enterRoom or
 * rejectSuccess. Bus events for a remote answer, a timeout or a finish request also close the
 * screen. Back and minimize only reshow the floating window and finish; they do not reject the
 * call.
 */
package com.yn.club.soundquality.ui.activity;

import android.Manifest;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.pelvelio.www.utillibrary.FileUtil;
import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.PermissionUtil;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.service.RoomService;
import com.yn.club.soundquality.contract.SoundQualityAudioPhoneContract;
import com.yn.club.soundquality.contract.presenter.SoundQualityAudioPhonePresenterImpl;
import com.yn.club.soundquality.event.TimeOutHanUpEvent;
import com.yn.club.soundquality.event.room.FinishedAcEvent;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.service.SoundQualityService;
import com.yn.paopao.event.AudioEvent;
import com.yn.paopao.manager.AudioPhoneMusicManager;
import com.yn.paopao.model.userinfo.UserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SoundQualityAudioPhoneActivity extends BasicActivity<SoundQualityAudioPhoneContract.ISoundQualityAudioPhonePresenter> implements SoundQualityAudioPhoneContract.ISoundQualityAudioPhoneView {

    /**
     * Serves both as the asset name to open and as the path under the cache directory, so the copy
     * lands in a music subfolder of the cache.
     */
    private final static String VoiceAudioPhoneCallFileName = "music/voice_audio_phone_call.mp3";
    /**
     * Despite the container-style id, this is an ImageView; initIdenInfo loads the other user's
     * avatar into it with a transform, apart from the round header image ivHead.
     */
    @BindView(R.id.fl_remote_video_view_container)
    ImageView flRemoteVideoViewContainer;
    @BindView(R.id.iv_left)
    TintImageView ivLeft;
    @BindView(R.id.tv_left)
    TintTextView tvLeft;
    @BindView(R.id.ll_accept)
    LinearLayout llAccept;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.ll_cancel_call)
    LinearLayout llCancelCall;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_the_other_side)
    LinearLayout llTheOtherSide;
    @BindView(R.id.iv_header_img)
    ImageView ivHead;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sound_quality_audio_phone;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected boolean disableShowToolBar() {
        return true;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroy; the @Subscribe methods below receive events only
        // while this registration holds.
        BusProvider.getInstance().register(this);
        //隐藏悬浮窗
        PPApplication.getInstance().hideSoundAudioFloatWindow();
        // Returns at once, because the asset copy and playback run on their own thread.
        playCallVoice();
    }

    @Override
    protected SoundQualityAudioPhoneContract.ISoundQualityAudioPhonePresenter installPresent() {
        return new SoundQualityAudioPhonePresenterImpl(this);
    }

    @OnClick(R.id.fl_left)
    public void onFlLeftClicked() {
        //语音电话页-来电-接听电话
        StatisticsPresenter.getInstance().addClick("83-3", "0", null, null, "消息-待接听电话-接听电话");
        // Without microphone permission the answer stops here with a toast, before the presenter
        // is involved.
        if (!PermissionUtil.checkRecordPermission(this, Manifest.permission.RECORD_AUDIO)) {
            ToastUtils.showLong(this, "请前往应用设置打开录音权限");
            return;
        }
        // The answer is sent with SoundQualityManager's channel id and type only when
        // checkHasRecord passes; otherwise checkAudioPermisson runs and nothing is sent on this
        // tap.
        if (checkHasRecord()) {
            mPresent.audioAnswer(SoundQualityManager.getInstance().getChannalId(), SoundQualityManager.getInstance().getType());
        } else {
            checkAudioPermisson();
        }
    }

    /**
     * Presenter callback after a successful answer. RoomService stops before SoundQualityService
     * starts on the channel id. The talking flag is set before the room screen opens, and this
     * screen finishes last.
     */
    @Override
    public void enterRoom() {
        RoomService.stop(this);
        SoundQualityService.start(this, SoundQualityManager.getInstance().getChannalId());
        SoundQualityManager.getInstance().setTalking(true, SoundQualityManager.getInstance().getChannalId());
        IntentUtils.startActivity(this, SoundQualityRoomActivity.class);
        finish();
    }

    /**
     * Shared by the hang-up result and the timeout event: stops the ringtone, stops the service
     * and closes the screen.
     */
    @Override
    public void rejectSuccess() {
        AudioPhoneMusicManager.getInstance().stopPlay();
        SoundQualityService.stop(this);
        finish();
    }

    /**
     * Stores the other user in SoundQualityManager, then fills the avatar, header and name from
     * the same UserInfo.
     */
    @Override
    public void initIdenInfo(UserInfo userInfo) {
        //1.1设置通话对象
        SoundQualityManager.getInstance().setTalkUser(userInfo);
        GlideUtils.loadTransform(this, userInfo.getAvatar(), flRemoteVideoViewContainer);
        //1.2设置头像
        GlideUtils.load(this, userInfo.getAvatar(), ivHead, R.drawable.icon_placeholer_default_avatar);
        //1.2设置名称
        tvName.setText(userInfo.getNick_name());
        // The owner is the waiting side, so the accept frame is hidden and the call price is
        // shown; any other user gets the accept frame and an empty description.
        if (SoundQualityManager.getInstance().isRoomOwner()) {
            //房主
            //隐藏接听按钮
            flLeft.setVisibility(View.GONE);
            tvState.setText(getString(R.string.tip_wait_to_answer));
            //展示语音通话价格
            tvDesc.setText(SoundQualityManager.getInstance().getCallPrice());
        } else {
            flLeft.setVisibility(View.VISIBLE);
            tvState.setText(getString(R.string.invite_sound_talk));
            tvDesc.setText("");
        }
    }

    @OnClick(R.id.ll_cancel_call)
    public void onLlCancelCallClicked() {
        // Comparing the current user id with the channel id only chooses which statistics click is
        // logged; the reject request below is the same either way.
        if (UserManager.getInstance().getUserId().equals(SoundQualityManager.getInstance().getChannalId())) {
            //语音电话页-去电-挂断电话
            StatisticsPresenter.getInstance().addClick("83-5", "0", null, null, "消息-拨打电话-挂断电话");

        } else {
            //语音电话页-来电-挂断电话
            StatisticsPresenter.getInstance().addClick("83-2", "0", null, null, "消息-待接听电话-挂断电话");
        }
        mPresent.rejectAudioOrder(SoundQualityManager.getInstance().getType());
    }

    @OnClick(R.id.iv_minimize)
    public void onIvMinimizeClicked() {
        if (UserManager.getInstance().getUserId().equals(SoundQualityManager.getInstance().getChannalId())) {
            //语音电话页-去电-最小化窗口
            StatisticsPresenter.getInstance().addClick("83-4", "0", null, null, "消息-拨打电话-最小化窗口");
        } else {
            //语音电话页-来电-最小化窗口
            StatisticsPresenter.getInstance().addClick("83-1", "0", null, null, "消息-待接听电话-最小化窗口");
        }
        // Reuses the back handling, so minimizing shows the floating window and finishes without
        // rejecting the call.
        onBackPressed();
    }

    @Override
    public void onError(int err, String msg) {
        super.onError(err, msg);
        // The server message is shown as a long toast after the base class has handled the error.
        ToastUtils.showLong(this, msg);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further bus events from reaching this
        // activity once it is torn down.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void finishedAc(FinishedAcEvent finishedAcEvent) {
        finish();
    }

    /**
     * Does not call super; the floating window is shown first so the call stays reachable after
     * this screen closes.
     */
    @Override
    public void onBackPressed() {
        PPApplication.getInstance().showSoundAudioFloatWindow();
        finish();
    }

    @Subscribe
    public void enterRoom(AudioEvent videoEvent) {
        // Only the room owner reacts, and only to status 0. The room screen then opens without the
        // service start and talking flag that enterRoom sets.
        if (SoundQualityManager.getInstance().isRoomOwner() && videoEvent.getStatus() == 0) {
            IntentUtils.startActivity(this, SoundQualityRoomActivity.class);
            finish();
        }
    }

    @Subscribe
    public void outTimeHanUp(TimeOutHanUpEvent timeOutHanUpEvent) {
        // A timeout is handled exactly like a confirmed reject.
        rejectSuccess();
    }

    /**
     * On a new thread this ensures the cache directory exists and creates the target file if it is
     * absent. If creation fails, it returns before playback. Otherwise it overwrites the file with
     * the asset and requests playback. An IOException is only printed, and playVoice still runs
     * after it.
     */
    private void  playCallVoice(){
        new Thread(() -> {
            try {

               File file = PPApplication.getInstance().getCacheDir();

                if (!file.exists()) {
                    file.mkdirs();
                }

                File voiceFile= new File(file, VoiceAudioPhoneCallFileName);
                if(!voiceFile.exists()){
                    voiceFile = FileUtil.createNewFile(voiceFile);
                    if (!voiceFile.exists()){
                        return;//创建文件失败
                    }
                }

                //将assets目录下的文件放到上面的缓存目录中
                InputStream is = PPApplication.getInstance().getAssets().open(VoiceAudioPhoneCallFileName);
                FileOutputStream fos = new FileOutputStream(voiceFile);
                byte[] buffer = new byte[1024];
                int len = 0;
                // read returns -1 at end of stream; writing only len bytes means a short final
                // read, for example 300 bytes, writes just those 300 rather than the whole 1024
                // buffer.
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
}
