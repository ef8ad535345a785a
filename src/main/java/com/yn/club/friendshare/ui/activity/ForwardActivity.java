/*
 * Builds a repost screen for the post passed in the intent. It shows the original author and text,
 * lets the user add words and @mentions, and sends a multipart form through the presenter. The
 * contact picker's result goes to the presenter in onActivityResult, and any contact or topic
 * handed back to the view is inserted into the input. On success it announces the new post on the
 * event bus and closes.
 */
package com.yn.club.friendshare.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.yn.club.R;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.ComUtils;
import com.yn.club.friendshare.contract.ForwardContract;
import com.yn.club.friendshare.contract.presenter.ForwardPresenterImpl;
import com.yn.club.friendshare.event.ReleaseSuccessEvent;
import com.yn.club.friendshare.model.ContactItemModel;
import com.yn.club.friendshare.model.QueryOtherModel;
import com.yn.club.friendshare.model.ReleaseDynamicsModel;
import com.yn.club.friendshare.model.TagModel;
import com.yn.club.friendshare.widget.mentions.edit.MentionEditText;
import com.yn.club.main.model.FriendshipFocusOnItemBean;

import okhttp3.MultipartBody;

/**
 * Reposts a post (extra "bean") with the user's own words and @mentions.
 */
public class ForwardActivity extends BasicActivity<ForwardContract.IForwardPresenter> implements ForwardContract.IForwardView {
    private static final String KEY_BEAN = "bean";
    /**
     * Request code for the contact picker; the same value reaches the presenter through
     * onActivityResult.
     */
    private static final int REQUEST_CONTACT = 1004;

    private MentionEditText mEtInput;
    private FriendshipFocusOnItemBean mBean;

    public static Intent getIntent(Context context, FriendshipFocusOnItemBean bean) {
        Intent intent = new Intent(context, ForwardActivity.class);
        intent.putExtra(KEY_BEAN, bean);
        return intent;
    }

    @Override
    protected boolean disableShowToolBar() {
        return false;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_forward;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.friendshare_forward);
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected ForwardContract.IForwardPresenter installPresent() {
        return new ForwardPresenterImpl(this);
    }

    @Override
    protected void initView() {
        // mBean stays null when the activity is started without the extra; the source line is then
        // left unset and release() does nothing.
        mBean = getIntent().getParcelableExtra(KEY_BEAN);
        mEtInput = (MentionEditText) findViewById(R.id.et_forward_input);
        if (mBean != null) {
            // When the bean is itself a repost, the source line shows the original post's author
            // and text, not the reposter's.
            String name = mBean.getRepost() != null ? mBean.getRepost().getNick_name() : mBean.getNick_name();
            String msg = mBean.getRepost() != null ? mBean.getRepost().getMsg() : mBean.getMsg();
            ((TextView) findViewById(R.id.tv_forward_source)).setText("@" + name + ": " + (msg == null ? "" : msg));
        }
        findViewById(R.id.tv_forward_aite).setOnClickListener(v ->
                startActivityForResult(new Intent(this, ContactsListActivity.class), REQUEST_CONTACT));
        findViewById(R.id.btn_forward_release).setOnClickListener(v -> release());
    }

    private void release() {
        if (mBean == null) {
            return;
        }
        // Same rule as the source line: reposting a repost of post A sends A's id, so the new post
        // points at A rather than at the intermediate repost.
        String forwardId = mBean.getRepost() != null ? mBean.getRepost().getId() : mBean.getId();
        // The mention-formatted text, trimmed, so input made only of spaces counts as empty.
        String content = mEtInput.getFormatCharSequence().toString().trim();
        // An empty input falls back to the screen title text, so a repost never goes out without
        // content.
        if (TextUtils.isEmpty(content)) {
            content = getString(R.string.friendshare_forward);
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // No tag, tag id or pictures for a repost; only the content and the forward id are filled.
        mPresent.releaseDynamics(ComUtils.getPostBody(builder, "", null, content, forwardId, null, "1", "", "", "", null).build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Base handling runs first, then the presenter reads the picker result.
        mPresent.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getContact(ContactItemModel model) {
        if (model != null) {
            mEtInput.insert(model);
        }
    }

    @Override
    public void updateUserInfo(QueryOtherModel model) {
    }

    /**
     * The event is posted before finish() so listeners hear of the new post before the screen goes
     * away.
     */
    @Override
    public void releaseCallBack(ReleaseDynamicsModel model) {
        BusProvider.getInstance().post(new ReleaseSuccessEvent(model));
        finish();
    }

    @Override
    public void getHuati(TagModel model) {
        if (model != null) {
            mEtInput.insert(model);
        }
    }
}
