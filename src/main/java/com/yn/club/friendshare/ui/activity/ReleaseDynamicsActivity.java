/*
 * Collects a new post and sends it through the presenter. The text box takes mentions and topics,
 * and a row of server tags lets one be selected. A grid shows mMedia, which holds either pictures
 * or a single video, told apart by a positive duration. Voice is recorded by tapping the record
 * button twice. Text and pictures alone go straight to releaseDynamics. A video or voice first
 * asks for an upload token, and getQiniuToken then passes the files and text to releaseVideo or
 * releaseVoice. Success posts an event on the bus, shows a toast and closes.
 */
package com.yn.club.friendshare.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.yn.club.R;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.ComUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.friendshare.adapter.DynamicsPicListAdapter;
import com.yn.club.friendshare.contract.DynamicsContract;
import com.yn.club.friendshare.contract.presenter.DynamicsPresenterImpl;
import com.yn.club.friendshare.event.ReleaseSuccessEvent;
import com.yn.club.friendshare.model.ContactItemModel;
import com.yn.club.friendshare.model.DynamicsTipsBean;
import com.yn.club.friendshare.model.DynamicsTipsModel;
import com.yn.club.friendshare.model.QiniuModel;
import com.yn.club.friendshare.model.ReleaseDynamicsModel;
import com.yn.club.friendshare.model.TagModel;
import com.yn.club.friendshare.ui.activity.voice.mic.mic.AudioRecorderManager;
import com.yn.club.friendshare.ui.dialog.DynamicsSelectMediaDialog;
import com.yn.club.friendshare.widget.mentions.edit.MentionEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MultipartBody;

/**
 * Publishes a post: text with an optional tag, topic and @mentions, and pictures (up to 9), one video
 * or a recorded voice (with pictures). When opened from a topic (extra "topic") the text starts with
 * that topic. Video and voice go to the Qiniu store first, then the post refers to them.
 */
public class ReleaseDynamicsActivity extends BasicActivity<DynamicsContract.IDynamicsPresenter>
        implements DynamicsContract.IDynamicsView, DynamicsSelectMediaDialog.DialogClickListener {
    private static final String KEY_TOPIC = "topic";
    private static final int REQUEST_CONTACT = 1004;
    private static final int REQUEST_TOPIC = 1005;
    /** The picker's request (PictureConfig.CHOOSE_REQUEST), whose result the presenter reads. */
    private static final int REQUEST_MEDIA = 188;
    /**
     * Cap used both for the picker's maxSelectNum and when results are added in selectedCallBack.
     */
    private static final int MAX_PICTURES = 9;

    private MentionEditText mEtInput;
    private LinearLayout mTagsLayout;
    private TextView mTvRecord;
    /**
     * The same list instance is given to the adapter, so every change here shows only after
     * notifyDataSetChanged. It holds either up to MAX_PICTURES pictures or exactly one video.
     */
    private final List<LocalMedia> mMedia = new ArrayList<>();
    private DynamicsPicListAdapter mMediaAdapter;
    private DynamicsSelectMediaDialog mMediaDialog;
    /**
     * Non-null only while recording; toggleRecord uses this to choose between starting and
     * stopping.
     */
    private AudioRecorderManager mRecorder;
    /**
     * Null until a recording stops, and reset to null when a video is picked; release() uses this
     * to decide whether a voice goes out.
     */
    private File mVoice;
    private long mVoiceStart;
    /**
     * Recording length in whole seconds, derived from mVoiceStart when recording stops.
     */
    private long mVoiceTime;
    /**
     * Selected tag, or null; tag() and tagId() send empty strings in that case.
     */
    private DynamicsTipsBean mTag;

    public static Intent getIntent(Context context, String topic) {
        Intent intent = new Intent(context, ReleaseDynamicsActivity.class);
        intent.putExtra(KEY_TOPIC, topic);
        return intent;
    }

    @Override
    protected boolean disableShowToolBar() {
        return false;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_release_dynamics;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.friendshare_release);
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected DynamicsContract.IDynamicsPresenter installPresent() {
        return new DynamicsPresenterImpl(this);
    }

    @Override
    protected void initView() {
        mEtInput = (MentionEditText) findViewById(R.id.et_release_input);
        mTagsLayout = (LinearLayout) findViewById(R.id.ll_release_tags);
        mTvRecord = (TextView) findViewById(R.id.tv_release_record);
        String topic = getIntent().getStringExtra(KEY_TOPIC);
        // A topic passed in is inserted as a topic token, so the post text starts with it.
        if (!TextUtils.isEmpty(topic)) {
            TagModel tag = new TagModel();
            tag.setTopic(topic);
            mEtInput.insert(tag);
        }
        RecyclerView media = (RecyclerView) findViewById(R.id.rv_release_media);
        media.setLayoutManager(new GridLayoutManager(this, 4));
        mMediaAdapter = new DynamicsPicListAdapter(mMedia, (v, position) -> {
            // Only the delete button removes an item; position >= 0 skips the -1 an adapter may
            // report for a detached row.
            if (v.getId() == R.id.iv_del && position >= 0) {
                mMedia.remove(position);
                mMediaAdapter.notifyDataSetChanged();
            }
        });
        media.setAdapter(mMediaAdapter);
        // The activity is the dialog's listener, so the dialog's choices arrive in
        // dialogClickListener.
        mMediaDialog = new DynamicsSelectMediaDialog(this, this);
        findViewById(R.id.tv_release_aite).setOnClickListener(v ->
                startActivityForResult(new Intent(this, ContactsListActivity.class), REQUEST_CONTACT));
        findViewById(R.id.tv_release_topic).setOnClickListener(v ->
                startActivityForResult(new Intent(this, TopicActivity.class), REQUEST_TOPIC));
        findViewById(R.id.tv_release_pic).setOnClickListener(v -> mMediaDialog.show());
        mTvRecord.setOnClickListener(v -> toggleRecord());
        findViewById(R.id.btn_release).setOnClickListener(v -> release());
        // Tags are requested once at start; updateView builds the tag row from the reply.
        mPresent.getDynamicsTips();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresent.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void dialogClickListener(View view) {
        mMediaDialog.dismiss();
        switch (view.getId()) {
            case R.id.tv_pic:
                // Choosing pictures while a video is held discards the video, because the two
                // never mix.
                if (isVideo()) {
                    mMedia.clear();
                    mMediaAdapter.notifyDataSetChanged();
                }
                if (mMedia.size() >= MAX_PICTURES) {
                    ToastUtils.showShort("最多选择" + MAX_PICTURES + "张图片");
                    return;
                }
                // Only the free slots can be picked: with 6 pictures held, maxSelectNum is 3.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(MAX_PICTURES - mMedia.size()).forResult(REQUEST_MEDIA);
                break;
            case R.id.tv_video:
                // One video at most; selectedCallBack then replaces the whole list with it.
                PictureSelector.create(this).openGallery(PictureMimeType.ofVideo()).maxSelectNum(1).forResult(REQUEST_MEDIA);
                break;
            case R.id.tv_voice:
                // Only reveals the voice panel; recording itself starts from mTvRecord.
                findViewById(R.id.ll_release_voice).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /** The first tap records, the next one stops; a voice and a video don't go together. */
    private void toggleRecord() {
        if (mRecorder == null) {
            // If checkHasRecord() is false, checkAudioPermisson() is called and nothing is
            // recorded; a later tap tries again.
            if (!checkHasRecord()) {
                checkAudioPermisson();
                return;
            }
            mRecorder = new AudioRecorderManager();
            // A fixed name in the cache dir, so each recording overwrites the previous one.
            mRecorder.setVoicePath(new File(getCacheDir(), "release_voice.pcm").getPath());
            mRecorder.createDefaultAudio();
            mRecorder.startRecord();
            mVoiceStart = System.currentTimeMillis();
            mTvRecord.setText(R.string.release_voice_stop);
            return;
        }
        mRecorder.stopRecord();
        mRecorder = null;
        // mVoice names release_voice.wav in the cache dir, and both release() and the voice upload
        // read this path.
        mVoice = new File(getCacheDir(), "release_voice.wav");
        // Integer division truncates: 2.9 s gives 2, and the label reads 2''.
        mVoiceTime = (System.currentTimeMillis() - mVoiceStart) / 1000;
        mTvRecord.setText(mVoiceTime + "''");
        // A finished voice recording drops any held video.
        if (isVideo()) {
            mMedia.clear();
            mMediaAdapter.notifyDataSetChanged();
        }
    }

    private boolean isVideo() {
        // Uses the same duration > 0 test as selectedCallBack; because a video is always the only
        // item, checking the first one is enough.
        return !mMedia.isEmpty() && mMedia.get(0).getDuration() > 0;
    }

    /**
     * One File per held item, in grid order.
     */
    private List<File> pictures() {
        List<File> files = new ArrayList<>();
        for (LocalMedia media : mMedia) {
            files.add(new File(media.getPath()));
        }
        return files;
    }

    private String content() {
        return mEtInput.getFormatCharSequence().toString().trim();
    }

    private void release() {
        // Nothing to send (no text, no media, no voice) shows a toast and stops.
        if (TextUtils.isEmpty(content()) && mMedia.isEmpty() && mVoice == null) {
            ToastUtils.showShort("说点什么吧");
            return;
        }
        // A video or voice must be uploaded first. The token request continues in getQiniuToken,
        // which picks the upload path.
        if (isVideo() || mVoice != null) {
            mPresent.getQiniuToken(1, 1);
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Text and pictures only; the forward id is empty because this is an original post.
        mPresent.releaseDynamics(ComUtils.getPostBody(builder, tag(), tagId(), content(), "", pictures(), "1", "", "", "", null).build());
    }

    private String tag() {
        return mTag == null ? "" : mTag.getName();
    }

    private String tagId() {
        return mTag == null ? "" : mTag.getId();
    }

    /** Qiniu's uploader; where the setting club.server names a server, it uploads there over http. */
    private static UploadManager uploadManager() {
        HttpUrl local = HttpUrl.parse(System.getProperty(MiniRest.LOCAL_SERVER, ""));
        return local == null ? new UploadManager() : new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{local.host() + ":" + local.port()})).useHttps(false).build());
    }

    @Override
    public void updateView(DynamicsTipsModel model) {
        // Cleared first, so a repeated reply does not duplicate the tags.
        mTagsLayout.removeAllViews();
        if (model == null || model.getTags() == null) {
            return;
        }
        // 8 dp converted to pixels; at density 2.0 this is 16 px.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (DynamicsTipsBean bean : model.getTags()) {
            TextView tv = new TextView(this);
            tv.setText("#" + bean.getName());
            tv.setPadding(padding, padding, padding, padding);
            tv.setOnClickListener(v -> {
                // Tapping the selected tag clears the selection, and tapping another tag selects
                // it instead. All tags are greyed, then only the current one is highlighted.
                mTag = mTag == bean ? null : bean;
                for (int i = 0; i < mTagsLayout.getChildCount(); i++) {
                    ((TextView) mTagsLayout.getChildAt(i)).setTextColor(Color.GRAY);
                }
                if (mTag != null) {
                    tv.setTextColor(Color.parseColor("#6C8FA3"));
                }
            });
            tv.setTextColor(Color.GRAY);
            mTagsLayout.addView(tv);
        }
    }

    @Override
    public void getContact(ContactItemModel model) {
        if (model != null) {
            mEtInput.insert(model);
        }
    }

    @Override
    public void getQiniuToken(QiniuModel model) {
        // The video takes priority. Otherwise the voice path runs, which relies on mVoice being
        // set, because release() asks for a token only when one of the two holds.
        if (isVideo()) {
            LocalMedia video = mMedia.get(0);
            // The duration arrives in milliseconds and is sent in seconds: 15300 becomes 15.
            mPresent.releaseVideo(uploadManager(), video.getPath(), video.getDuration() / 1000, tag(), tagId(), content(), model, "");
        } else {
            mPresent.releaseVoice(uploadManager(), pictures(), mVoice.getPath(), mVoiceTime, tag(), tagId(), content(), model, "");
        }
    }

    @Override
    public void releaseCallBack(ReleaseDynamicsModel model) {
        BusProvider.getInstance().post(new ReleaseSuccessEvent(model));
        ToastUtils.showShort(R.string.release_success_tips);
        finish();
    }

    @Override
    public void upLoadFailure() {
        // Failure only shows a toast; the screen and its input stay, so posting can be retried.
        ToastUtils.showShort("发布失败");
    }

    @Override
    public void getHuati(TagModel model) {
        if (model != null) {
            mEtInput.insert(model);
        }
    }

    @Override
    public void selectedCallBack(List<LocalMedia> list) {
        // The first video found replaces everything and clears the voice. Pictures are added only
        // while there is room, so with 7 held and 3 returned, 2 are added.
        for (LocalMedia media : list) {
            if (media.getDuration() > 0) {
                // A video stands alone.
                mMedia.clear();
                mMedia.add(media);
                mVoice = null;
                mTvRecord.setText(R.string.release_voice_record);
                break;
            }
            if (mMedia.size() < MAX_PICTURES) {
                mMedia.add(media);
            }
        }
        mMediaAdapter.notifyDataSetChanged();
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops a recording still running when the screen closes.
        if (mRecorder != null) {
            mRecorder.stopRecord();
            mRecorder = null;
        }
        super.onDestroy();
    }
}
