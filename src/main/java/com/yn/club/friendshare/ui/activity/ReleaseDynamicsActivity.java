package com.yn.club.friendshare.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.yn.club.R;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.ComUtils;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.friendshare.contract.DynamicsContract;
import com.yn.club.friendshare.contract.presenter.DynamicsPresenterImpl;
import com.yn.club.friendshare.event.ReleaseSuccessEvent;
import com.yn.club.friendshare.model.ContactItemModel;
import com.yn.club.friendshare.model.DynamicsTipsBean;
import com.yn.club.friendshare.model.DynamicsTipsModel;
import com.yn.club.friendshare.model.QiniuModel;
import com.yn.club.friendshare.model.ReleaseDynamicsModel;
import com.yn.club.friendshare.model.TagModel;
import com.yn.club.friendshare.widget.mentions.edit.MentionEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Publishes a text and picture post (up to 9 pictures) with an optional tag, @mentions and, when
 * opened from a topic (extra "topic"), that topic.
 */
public class ReleaseDynamicsActivity extends BasicActivity<DynamicsContract.IDynamicsPresenter> implements DynamicsContract.IDynamicsView {
    private static final String KEY_TOPIC = "topic";
    private static final int REQUEST_CONTACT = 1004;
    private static final int REQUEST_PICTURE = 1006;
    private static final int MAX_PICTURES = 9;

    private MentionEditText mEtInput;
    private LinearLayout mTagsLayout;
    private LinearLayout mPicsLayout;
    private final List<File> mPictures = new ArrayList<>();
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
        mPicsLayout = (LinearLayout) findViewById(R.id.ll_release_pics);
        String topic = getIntent().getStringExtra(KEY_TOPIC);
        if (!TextUtils.isEmpty(topic)) {
            TagModel tag = new TagModel();
            tag.setTopic(topic);
            mEtInput.insert(tag);
        }
        findViewById(R.id.tv_release_aite).setOnClickListener(v ->
                startActivityForResult(new Intent(this, ContactsListActivity.class), REQUEST_CONTACT));
        findViewById(R.id.tv_release_pic).setOnClickListener(v -> {
            if (mPictures.size() >= MAX_PICTURES) {
                ToastUtils.showShort("最多选择" + MAX_PICTURES + "张图片");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(intent, REQUEST_PICTURE);
        });
        findViewById(R.id.btn_release).setOnClickListener(v -> release());
        mPresent.getDynamicsTips();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURE) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                addPicture(data.getData());
            }
            return;
        }
        mPresent.onActivityResult(requestCode, resultCode, data);
    }

    /** Copies the picked picture into the cache, since the upload needs a file. */
    private void addPicture(Uri uri) {
        File file = new File(getCacheDir(), "release_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            ToastUtils.showShort("图片读取失败");
            return;
        }
        mPictures.add(file);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = (int) (72 * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.rightMargin = size / 12;
        mPicsLayout.addView(imageView, params);
        GlideUtils.load(this, file, imageView);
        imageView.setOnClickListener(v -> {
            mPictures.remove(file);
            mPicsLayout.removeView(v);
        });
    }

    private void release() {
        String content = mEtInput.getFormatCharSequence().toString().trim();
        if (TextUtils.isEmpty(content) && mPictures.isEmpty()) {
            ToastUtils.showShort("说点什么吧");
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        String tag = mTag == null ? "" : mTag.getName();
        String tagId = mTag == null ? "" : mTag.getId();
        mPresent.releaseDynamics(ComUtils.getPostBody(builder, tag, tagId, content, "", mPictures, "1", "", "", "", null).build());
    }

    @Override
    public void updateView(DynamicsTipsModel model) {
        mTagsLayout.removeAllViews();
        if (model == null || model.getTags() == null) {
            return;
        }
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (DynamicsTipsBean bean : model.getTags()) {
            TextView tv = new TextView(this);
            tv.setText("#" + bean.getName());
            tv.setPadding(padding, padding, padding, padding);
            tv.setOnClickListener(v -> {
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
        // Only video and voice posts upload to the file store first; this screen sends pictures
        // with the post itself.
    }

    @Override
    public void releaseCallBack(ReleaseDynamicsModel model) {
        BusProvider.getInstance().post(new ReleaseSuccessEvent(model));
        ToastUtils.showShort(R.string.release_success_tips);
        finish();
    }

    @Override
    public void upLoadFailure() {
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
        if (list == null) {
            return;
        }
        for (LocalMedia media : list) {
            if (mPictures.size() < MAX_PICTURES && !TextUtils.isEmpty(media.getPath())) {
                addPicture(Uri.fromFile(new File(media.getPath())));
            }
        }
    }

    @Override
    public void closeActivity() {
        finish();
    }
}
