/*
 * Runs the voice certification screen, where a user records a short voice clip, plays it back, may
 * pick a photo, chooses one label and submits all of it to the presenter. A record press opens a
 * centered dialog whose touch listener starts recording on press and stops it on release or
 * cancel. A one-second ticker shows the elapsed time while the button is held. The clip lives in
 * the shared RecorderManager instance, so the apply, playback, delete and destroy handlers all
 * read or delete the file through its current path. show() fills the header and builds the label
 * adapter that apply depends on, and onActivityResult stores the picked photo in headFile.
 */
package com.yn.club.soundquality.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.FileUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.pelvelio.www.utillibrary.TimeUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.maxi.audiotools.IMAudioManager;
import com.yn.club.R;
import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.ImagePickerHelper;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.soundquality.adapter.userinfo.SoundVoiceLabelAdapter;
import com.yn.club.soundquality.contract.VoiceAuthenticationContract;
import com.yn.club.soundquality.contract.presenter.VoiceAuthenticationPresenterImpl;
import com.yn.club.soundquality.model.userinfo.VoiceApplyFormModel;
import com.yn.paopao.activity.UserInfoActivity;
import com.yn.paopao.tecentim.utils.RecorderManager;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * <p>语音认证</p>
 */
public class VoiceAuthenticationActivity extends BasicActivity<VoiceAuthenticationContract.IVoiceAuthenticationPresenter>
        implements VoiceAuthenticationContract.IVoiceAuthenticationView {
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_left)
    ImageViewWithCorner ivLeft;
    @BindView(R.id.tv_left)
    TintTextView tvLeft;
    @BindView(R.id.tv_left_desc)
    TintTextView tvLeftDesc;
    @BindView(R.id.iv_right)
    ImageViewWithCorner ivRight;
    @BindView(R.id.tv_right_desc)
    TintTextView tvRightDesc;
    @BindView(R.id.btn_record_voice)
    ImageButton btnRecordVoice;
    @BindView(R.id.tv_record_voice_length)
    TextView tvRecordVoiceLength;
    @BindView(R.id.iv_playing_state)
    ImageView ivPlayingState;
    @BindView(R.id.iv_delete_record_voice)
    ImageView ivDeleteRecordVoice;
    @BindView(R.id.fl_record_voice_length)
    FrameLayout flRecordVoiceLength;
    @BindView(R.id.tag_voice)
    TagFlowLayout tagVoice;
    /**
     * Photo picked through the album flow in onActivityResult; it stays null until a pick
     * succeeds, and apply passes it on as it stands.
     */
    private File headFile;
    /**
     * Built only on the first show() call, so later calls never replace the label set shown in
     * tagVoice.
     */
    private SoundVoiceLabelAdapter adapter;
    /**
     * Last full duration reported by the playback progress callback, used to restore the length
     * label after playback ends or is stopped.
     */
    private int mDuration;
    /**
     * Frame animation taken from ivPlayingState once playback starts; the stop paths check it for
     * null because it is only created after the first progress callback.
     */
    AnimationDrawable frameAnimation = null;



    @Override
    protected String getToolbarTitle() {
        return getString(R.string.voice_authentication);
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_voice_authentication;
    }

    @Override
    protected VoiceAuthenticationContract.IVoiceAuthenticationPresenter installPresent() {
        return new VoiceAuthenticationPresenterImpl(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean disableShowToolBar() {
        return false;
    }

    //==============================================================================================
    // **************************************界面事件处理***********************************************
    //==============================================================================================

    @OnClick(R.id.ll_top)
    public void onLlTopClicked() {
        IntentUtils.startActivity(this, UserInfoActivity.class);
    }

    /**
     * Opens the album only when both storage permissions are granted; otherwise it only asks for
     * permission, so the user must tap again afterwards.
     */
    @OnClick(R.id.ll_upload)
    public void onLlUploadClicked() {
        if (checkHasPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) && checkHasPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE))
            // 相册
            ImagePickerHelper.selectSinglePhoto(this, 4097, true, true);
        else {
            checkIdCardPermission();
        }
    }


    @OnClick(R.id.btn_record_voice)
    public void onBtnRecordVoiceClicked() {
        if (checkHasSdAndAudioPermission()) {
            // 录制语音
            DialogUtil.showPopWindowFromCenter(this, new DialogUtil.OnDialogCallBack() {
                // Time of the previous press in whole seconds, shared by every touch on this
                // dialog's button; it starts at 0, so the first press always passes the check.
                private long lastTime;// 上一次点击时间

                @Override
                public int setLayoutId() {
                    return R.layout.pop_record_voice;
                }

                @Override
                public void installDialog(Dialog d, View root) {
                    final TextView tvDu = root.findViewById(R.id.tv_duration);
                    final TextView tvRecord = root.findViewById(R.id.tv_hold_down_to_record);
                    root.findViewById(R.id.iv_del).setOnClickListener(v -> d.dismiss());
                    tvRecord.setOnTouchListener(new View.OnTouchListener() {

                        // True only between a press that actually started recording and the next
                        // release or cancel, so a release after a rejected press does nothing.
                        public boolean isHoldVoiceBtn;// 是否正在录音

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    // The gap is compared in whole seconds and must exceed 2: with
                                    // lastTime 100, a press at 102.9 s gives 102 - 100 = 2 and is
                                    // rejected, while 103.0 s gives 3 and starts recording.
                                    // lastTime is updated on rejected presses as well, so repeated
                                    // fast taps keep pushing the next allowed press back.
                                    if (System.currentTimeMillis() / 1000 - lastTime > 2) {
                                        startRecordingVoice();
                                    } else {
                                        ToastUtils.showShort(VoiceAuthenticationActivity.this, "您的点击太快了");
                                    }
                                    lastTime = System.currentTimeMillis() / 1000;
                                    break;
                                case MotionEvent.ACTION_CANCEL:
                                case MotionEvent.ACTION_UP:
                                    if (isHoldVoiceBtn) {
                                        isHoldVoiceBtn = false;
                                        updateVoiceView();
                                    }
                                    break;
                            }
                            // Returning true consumes ACTION_DOWN, which is what makes this view
                            // receive the later ACTION_UP or ACTION_CANCEL.
                            return true;
                        }

                            /**
                             * 开始录音
                             */
                            private void startRecordingVoice() {
                                // The flag must be set before updateVoiceView, because that method
                                // decides between starting and stopping the recorder from this
                                // flag.
                                isHoldVoiceBtn = true;
                                updateVoiceView();

                                // Emits at once and then every second on the main thread.
                                // takeWhile ends the stream at the first tick after the flag
                                // clears, so the duration text in the dialog stops updating after
                                // release.
                                Flowable.interval(0, 1, TimeUnit.SECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnNext(aLong -> {

                                        })
                                        .takeWhile(aLong -> {
                                            if (isHoldVoiceBtn) {
                                                Log.d("debug", "声优" + aLong);
                                                // The dialog label shows the recorder's own elapsed
                                                // interval, not the tick count; endRecordingVoice
                                                // later copies this text to the screen.
                                                tvDu.setText(TimeUtil.getTimeInMinute((int) RecorderManager.getInstance().getTimeInterval()));
                                                return true;
                                            }
                                            return false;
                                        })
                                        .doOnComplete(() -> {
                                        })
                                        .subscribe();
                            }

                            /**
                             * 更新视图
                             */
                            private void updateVoiceView() {
                                // Starts or ends recording from the hold flag alone, so callers
                                // switch modes by changing the flag and then calling this.
                                if (isHoldVoiceBtn) {
                                    tvRecord.setText(getResources().getString(R.string.release_to_end));
                                    RecorderManager.getInstance().startRecording(Constant.RecordVoiceFilePath.RECORD_VOICE_FILE_PATH_QUALIFICATION_CERTIFICATION);
                                } else {
                                    tvRecord.setText(getResources().getString(R.string.hold_down_to_record));
                                    endRecordingVoice();
                                }
                            }

                            /**
                             * 停止录音
                             */
                            private void endRecordingVoice() {
                                RecorderManager.getInstance().stopRecording();
                                // Under 1 or over 60 units of the recorder's interval the dialog
                                // stays open and the file is deleted, so the user can record again in
                                // the same dialog.
                                if (RecorderManager.getInstance().getTimeInterval() < 1) {
                                    Toast.makeText(VoiceAuthenticationActivity.this, getResources().getString(R.string.chat_audio_too_short), Toast.LENGTH_SHORT).show();
                                    RecorderManager.getInstance().destoryVoiceFile();
                                } else if (RecorderManager.getInstance().getTimeInterval() > 60) {
                                    Toast.makeText(VoiceAuthenticationActivity.this, getResources().getString(R.string.chat_audio_too_long), Toast.LENGTH_SHORT).show();
                                    RecorderManager.getInstance().destoryVoiceFile();
                                } else {
                                    // On success the length label, the visible playback container
                                    // and the recorder's kept file are the state that apply,
                                    // playback and delete then rely on.
                                    tvRecordVoiceLength.setText(tvDu.getText().toString());
                                    flRecordVoiceLength.setVisibility(View.VISIBLE);
                                    d.dismiss();
                                }
                            }
                        });
                    }
            });


        } else {
            checkSdAndAudioPermission();
        }
    }


    @OnClick(R.id.tv_apply)
    public void onTvApplyClicked() {
        // The recording must have a path and the file must still exist on disk, because the delete
        // action can remove the file.
        if (StringUtil.isEmpty(RecorderManager.getInstance().getFilePath()) || !FileUtil.isFileExist(RecorderManager.getInstance().getFilePath())) {
            ToastUtils.showShort(this, String.format("请%s",getString(R.string.record_skill_voice)));
            return;
        }
        // adapter is created only in show(); if the form data has not arrived yet no label can
        // be selected.
        if (adapter == null || adapter.getSelected() == -1) {// 过滤未选择
            ToastUtils.showLong(this, "请选择标签");
            return;
        }
        // The recorder's interval is cast to int for the duration argument, and the selected label
        // is sent by its id rather than its position.
        mPresent.apply( headFile,
                new File(RecorderManager.getInstance().getFilePath()),
                (int) RecorderManager.getInstance().getTimeInterval(), adapter.getSelectedId());

    }


    @OnClick(R.id.iv_delete_record_voice)
    public void ivDelRecord() {
        // Destroys the file through the recorder only when a path is set, then returns the
        // playback row to its idle look: static icon, hidden container and a zero length.
        if (RecorderManager.getInstance().getFilePath() != null) {
            RecorderManager.getInstance().destoryVoiceFile();
        }
        if (frameAnimation != null) frameAnimation.stop();
        ivPlayingState.setImageResource(R.mipmap.ic_tag_voice_qualification_certification_animation5);
        flRecordVoiceLength.setVisibility(View.GONE);
        tvRecordVoiceLength.setText("00:00");
    }

    @OnClick(R.id.fl_record_voice_length)
    public void onFlRecordVoiceLengthClicked() {

    }

    @OnClick(R.id.tv_record_voice_length)
    public void onClickRecordVoiceLength() {
        // Toggles playback: it plays only when a recording path exists and nothing is playing. In
        // every other case, including when no recording exists, it falls through to stop and
        // reset.
        if (!StringUtil.isEmpty(RecorderManager.getInstance().getFilePath()) && !IMAudioManager.instance().isPlaying()) {

            IMAudioManager.instance().setOnIMAudioCallBack(new IMAudioManager.OnIMAudioCallBack() {
                @Override
                public void progressChange(int duration, int progress) {
                    // 播放时，更新剩余播放时长
                    if (frameAnimation == null || !frameAnimation.isRunning()) {
                        if (IMAudioManager.instance().isPlaying()) {
                            ivPlayingState.setImageDrawable(getResources().getDrawable(R.drawable.animation_voice_qualification));
                            frameAnimation = (AnimationDrawable) ivPlayingState.getDrawable();
                            frameAnimation.start();
                        }
                    }

                    if (IMAudioManager.instance().isPlaying()) {
                        // The label counts down the remaining time: with duration 10 and progress
                        // 3 it shows TimeUtil.getTime(7).
                        tvRecordVoiceLength.setText(TimeUtil.getTime(duration - progress));
                    }

                    mDuration = duration;
                }
            }).playSound(RecorderManager.getInstance().getFilePath(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // On natural completion the view is reset just as in the stop branch, and the
                    // label shows the full length again from mDuration.
                    if (frameAnimation != null) frameAnimation.stop();
                    ivPlayingState.setImageResource(R.mipmap.ic_tag_voice_qualification_certification_animation5);
                    tvRecordVoiceLength.setText(TimeUtil.getTime(mDuration));
                }
            });
        } else {
            // 恢复显示状态数据
            IMAudioManager.instance().stopPlay();
            if (frameAnimation != null) frameAnimation.stop();
            ivPlayingState.setImageResource(R.mipmap.ic_tag_voice_qualification_certification_animation5);
            tvRecordVoiceLength.setText(TimeUtil.getTime(mDuration));
        }
    }

    //==============================================================================================
    // **************************************MVP回调*****************************************************
    //==============================================================================================
    @Override
    public void show(VoiceApplyFormModel data) {
        // The top row is shown only when is_perfect is anything other than 1; otherwise it keeps
        // the visibility set in the layout.
        if (data.getIs_perfect() != 1) llTop.setVisibility(View.VISIBLE);
        // 主播主图
        GlideUtils.load(this, data.getDefault_logo_path(), ivLeft);
        tvLeft.setText(data.getDefault_logo_name());
        tvLeftDesc.setText(data.getDefault_logo_detail());
        // 用户头像
        GlideUtils.load(this, UserManager.getInstance().getAvatar(), ivRight, R.mipmap.ic_tag_upload_img);
        if (adapter == null) {
            adapter = new SoundVoiceLabelAdapter(this, data.getLable());
            tagVoice.setAdapter(adapter);
        }
    }

    @Override
    public void upSuccess() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the shared audio player and deletes any recording not yet submitted, so the
        // next visit starts with no clip.
        IMAudioManager.instance().release();
        if (RecorderManager.getInstance().getFilePath() != null) {
            RecorderManager.getInstance().destoryVoiceFile();
        }
        super.onDestroy();
    }

    //==============================================================================================
    // **************************************图片选择**************************************************
    //==============================================================================================


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the picker's result code and this screen's request code must match; other results,
        // such as a cancelled pick, leave headFile unchanged.
        if(resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == 4097){//头像基本信息返回

            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images == null || images.isEmpty()) return;


            // Only the first selected item is used, in keeping with the single-photo pick.
            headFile = new File(images.get(0).path);

            GlideUtils.load(this, headFile, ivRight);
        }
    }
}
