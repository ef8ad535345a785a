/*
 * Shows one post and routes every action on it through a presenter. initView registers on the
 * event bus, builds the comment and like pages for mDetailId and asks the presenter for the post,
 * which arrives in updateView and fills mModel. Until then mModel is null, so onClick ignores
 * everything but back. Each action goes out as a presenter call and returns through one of the
 * update* callbacks, which patch mModel and the views, then post a bus event so other screens can
 * follow. sendComment, setReplyTo, getContact and updateComment share the comment state: mReplyTo
 * picks the addressee and mMentions supplies the @ ids.
 */
package com.yn.club.friendshare.ui;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.brasavel.utils.widget.progresscircle.Progresscircle;
import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.ui.widget.SquareImageView;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.friendshare.contract.FriendShareDetailContract;
import com.yn.club.friendshare.contract.presenter.FriendShareDetailPresenterImpl;
import com.yn.club.friendshare.event.BlackEvent;
import com.yn.club.friendshare.event.CancleFocusOnEvent;
import com.yn.club.friendshare.event.CommentEvent;
import com.yn.club.friendshare.event.CommentListClickEvent;
import com.yn.club.friendshare.event.DeleteEvent;
import com.yn.club.friendshare.event.FinishedBackEvent;
import com.yn.club.friendshare.event.FocusOnEvent;
import com.yn.club.friendshare.event.LikeEvent;
import com.yn.club.friendshare.model.ContactItemModel;
import com.yn.club.friendshare.model.FriendShareDetailCommentBean;
import com.yn.club.friendshare.model.FriendShareDetailModel;
import com.yn.club.friendshare.model.QiniuModel;
import com.yn.club.friendshare.model.QueryOtherModel;
import com.yn.club.friendshare.model.SendCommentModel;
import com.yn.club.friendshare.ui.activity.ContactsListActivity;
import com.yn.club.friendshare.ui.activity.ForwardActivity;
import com.yn.club.friendshare.ui.activity.voice.mic.music.MusicPlayManager;
import com.yn.club.friendshare.ui.activity.voice.mic.view.WaveVoiceView;
import com.yn.club.friendshare.ui.dialog.FriendShareDetailDialog;
import com.yn.club.friendshare.ui.fragment.FriendShareDetailCommentFragment;
import com.yn.club.friendshare.ui.fragment.FriendShareDetailLikeFragment;
import com.yn.club.friendshare.util.EmojiUtil;
import com.yn.club.friendshare.widget.KeyboardLayout;
import com.yn.club.friendshare.widget.mentions.edit.MentionEditText;
import com.yn.paopao.activity.ImageViewerActivity;
import com.yn.paopao.activity.PersonalHomePagerActivity;
import com.yn.paopao.tecentim.utils.TimeUtil;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;
import com.yn.paopao.widget.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * One post with its comments and likes (extra "detail_id"): follow, like, repost, report, delete,
 * block, and comments with @mentions, either on the post or in reply to a tapped comment.
 */
public class FriendShareDetailActivity extends BasicActivity<FriendShareDetailContract.IFriendShareDetailPresenter>
        implements FriendShareDetailContract.IFriendShareDetailView, FriendShareDetailDialog.DialogClickListener {

    /**
     * Intent extra holding the post id. initView reads it once into mDetailId, which every
     * presenter call and bus event of this screen uses.
     */
    public static final String KEY_DETAIL_ID = "detail_id";
    /**
     * Request code for the contacts picker started from the @ button. Its result goes through
     * onActivityResult to the presenter, as every result does.
     */
    private static final int REQUEST_CONTACT = 1004;

    AppCompatImageView mIvBack;
    TintTextView mTvTitle;
    AppCompatImageView mTvMore;
    ImageViewWithCorner mIvHead;
    TextView mIvGreenPoint;
    AppCompatTextView mTvNickname;
    AppCompatImageView mIvSex;
    AppCompatTextView mTvFocusstatus;
    AppCompatTextView mTvContent;
    SquareImageView mIvPic;
    ImageView mTvTag;
    AppCompatTextView mTvTime;
    AppCompatTextView mTvAgree;
    AppCompatTextView mTvWatch;
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    TabLayout mTlContainerTabs;
    AppBarLayout mMAppbarLayout;
    ViewPager mVpContent;
    MentionEditText mEtInput;
    AppCompatImageView mIvEmoji;
    AppCompatImageView mAite;
    LinearLayout mLayoutBottom;
    KeyboardLayout mKeyboardLayout;
    LinearLayout mEmojiView;
    LinearLayout mLayoutEmoji;
    AppCompatTextView mTvSend;
    AppCompatTextView mTvZhuanfa;
    LinearLayout mLayoutRepost;
    RelativeLayout mLayoutLike;
    JzvdStd videoPlayer;
    AppCompatImageView mIvHeaderChannel;
    RelativeLayout mLayoutPic;
    TextView mTvPicNum;
    TextView mTvComment;
    TextView mTvShare;
    RelativeLayout mLayoutMore;
    LinearLayout mLayoutComment;
    LinearLayout mLayoutPlayer;
    View lay_dy_voice;
    TextView tv_dy_voice_time;
    View iv_dy_voice_play;
    WaveVoiceView view_dy_wave;
    ImageView iv_record_voice_btn;
    View lay_voice_bottom;
    TextView tv_voice_tips;
    WaveVoiceView wave_bottom_view;
    Progresscircle progress_voice_button;
    ImageView iv_voice_button;
    View tv_bottom_delete;
    View reply_result_voice;
    WaveVoiceView reply_wave_view;
    TextView reply_result_tv_time;
    View reply_iv_play;

    private String mDetailId;
    private FriendShareDetailModel mModel;
    /**
     * The comment being replied to, or null to comment on the post itself. sendComment addresses
     * the comment's uid when this is set and the post author's uid otherwise.
     */
    private FriendShareDetailCommentBean mReplyTo;
    /**
     * Contacts picked with @, in the order they were picked and with duplicates kept. The list is
     * cleared only after a comment is sent.
     */
    private final List<ContactItemModel> mMentions = new ArrayList<>();
    /**
     * Created on the first tap of the more button and reused after that. dialogClickListener
     * relies on it already existing.
     */
    private FriendShareDetailDialog mMoreDialog;
    /**
     * Created on first play in toggleVoice, so it stays null if the post's voice is never played.
     * onDestroy releases it.
     */
    private MusicPlayManager mMusicPlayManager;

    @Override
    protected boolean disableShowToolBar() {
        return true;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_friendshare_detail;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected FriendShareDetailContract.IFriendShareDetailPresenter installPresent() {
        return new FriendShareDetailPresenterImpl(this);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so the @Subscribe onCommentClicked only
        // fires while the screen exists.
        BusProvider.getInstance().register(this);
        mDetailId = getIntent().getStringExtra(KEY_DETAIL_ID);
        mTvTitle.setText("详情");
        // Voice comments and the emoji panel are not offered on this screen.
        mIvEmoji.setVisibility(View.GONE);
        iv_record_voice_btn.setVisibility(View.GONE);
        final String[] titles = {"评论", "赞"};
        // The titles and the fragments share an index: page 0 holds comments and page 1 holds
        // likes. getCount follows the length of the fragment array.
        final Fragment[] pages = {FriendShareDetailCommentFragment.newInstance(mDetailId), FriendShareDetailLikeFragment.newInstance(mDetailId)};
        mVpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        mTlContainerTabs.setupWithViewPager(mVpContent);
        // When the keyboard shows, the emoji panel hides. When it hides with nothing typed, any
        // reply target is dropped so the next comment goes to the post again.
        mKeyboardLayout.setKeyboardListener((isActive, keyboardHeight) -> {
            if (isActive) {
                mLayoutEmoji.setVisibility(View.GONE);
            } else if (mEtInput.getText().length() == 0) {
                setReplyTo(null);
            }
        });
        lay_dy_voice.setOnClickListener(v -> toggleVoice());
        // Loads the post, and updateView receives the answer.
        mPresent.getDataInfo(mDetailId, UserManager.getInstance().getUserId());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops video and voice when the screen leaves the foreground, so neither keeps playing
        // behind another screen.
        Jzvd.releaseAllVideos();
        stopDetailMusic();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the teardown keeps bus events from reaching a screen that is being
        // destroyed.
        BusProvider.getInstance().unregister(this);
        if (mMusicPlayManager != null) {
            mMusicPlayManager.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the video player handles back itself. Only otherwise
        // does the activity close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresent.onActivityResult(requestCode, resultCode, data);
    }

    /** Stops the post's voice if it is playing. */
    public void stopDetailMusic() {
        // Does nothing unless the voice is actually playing. It also clears the play button's
        // selected state to match.
        if (mMusicPlayManager != null && mMusicPlayManager.isPlaying()) {
            mMusicPlayManager.endTime();
            mMusicPlayManager.pause();
            iv_dy_voice_play.setSelected(false);
        }
    }

    private void toggleVoice() {
        // With no loaded post or no voice path, the tap is ignored.
        if (mModel == null || TextUtils.isEmpty(mModel.getVoice_path())) {
            return;
        }
        // A tap while playing stops the voice, and a tap while stopped plays it, so lay_dy_voice
        // acts as a toggle.
        if (mMusicPlayManager != null && mMusicPlayManager.isPlaying()) {
            stopDetailMusic();
            return;
        }
        if (mMusicPlayManager == null) {
            mMusicPlayManager = new MusicPlayManager();
        }
        mMusicPlayManager.play(mModel.getVoice_path());
        iv_dy_voice_play.setSelected(true);
    }

    private boolean isMine() {
        // False until the post is loaded, so the focus button and the more dialog treat an
        // unloaded post as someone else's.
        return mModel != null && TextUtils.equals(mModel.getUid(), UserManager.getInstance().getUserId());
    }

    private static String count(String value) {
        // Empty or zero counts show as blank: null and "0" both give "", while "12" stays "12".
        return TextUtils.isEmpty(value) || "0".equals(value) ? "" : value;
    }

    @Override
    public void updateView(FriendShareDetailModel model) {
        if (model == null) {
            return;
        }
        // mModel is only replaced by a non-null model. A null answer keeps the previous model and
        // its views.
        mModel = model;
        GlideUtils.load(this, model.getAvatar(), mIvHead, R.mipmap.icon_placeholer_header);
        mTvNickname.setText(model.getNick_name());
        mIvSex.setVisibility(View.GONE);
        // The online dot and the channel icon exclude each other. A user who is in a channel shows
        // the channel icon instead of the dot, even when online.
        mIvGreenPoint.setVisibility(model.isIs_online() && TextUtils.isEmpty(model.getIn_channel_id()) ? View.VISIBLE : View.GONE);
        mIvHeaderChannel.setVisibility(TextUtils.isEmpty(model.getIn_channel_id()) ? View.GONE : View.VISIBLE);
        updateFocus(model.isIs_attention());
        if (TextUtils.isEmpty(model.getMsg())) {
            mTvContent.setVisibility(View.GONE);
        } else {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
            EmojiUtil.parseMessage(this, "", model.getMsg(), mTvContent);
        }
        if (TextUtils.isEmpty(model.getTag_img())) {
            mTvTag.setVisibility(View.GONE);
        } else {
            mTvTag.setVisibility(View.VISIBLE);
            GlideUtils.load(this, model.getTag_img(), mTvTag);
        }
        // mTvPicNum shows the count only when there is more than one picture. For example, 3
        // images show "3" and a single image shows nothing.
        List<String> images = images();
        mLayoutPic.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        if (!images.isEmpty()) {
            GlideUtils.load(this, images.get(0), mIvPic);
            mTvPicNum.setText(images.size() > 1 ? String.valueOf(images.size()) : "");
        }
        // A repost plays the reposted video with its cover, not the outer post's video.
        String videoPath = model.getRepost() != null ? model.getRepost().getVideo_path() : model.getVideo_path();
        mLayoutPlayer.setVisibility(TextUtils.isEmpty(videoPath) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(videoPath)) {
            videoPlayer.setUp(videoPath, "", Jzvd.SCREEN_WINDOW_NORMAL);
            GlideUtils.load(this, model.getRepost() != null ? model.getRepost().getVideo_cover() : model.getVideo_cover(), videoPlayer.thumbImageView);
        }
        lay_dy_voice.setVisibility(TextUtils.isEmpty(model.getVoice_path()) ? View.GONE : View.VISIBLE);
        tv_dy_voice_time.setText(model.getVideo_time() + "''");
        mLayoutRepost.setVisibility(model.getRepost() == null ? View.GONE : View.VISIBLE);
        if (model.getRepost() != null) {
            // The reposted text is prefixed with "@nickname: ", so the reposted author shows
            // before the text.
            EmojiUtil.parseMessage(this, "@" + model.getRepost().getNick_name() + ": ", model.getRepost().getMsg(), mTvZhuanfa);
        }
        if (!TextUtils.isEmpty(model.getPublish_time())) {
            // publish_time is a numeric string, parsed as a long for TimeUtil.fromToday. An empty
            // value leaves the time text as it was.
            mTvTime.setText(TimeUtil.fromToday(Long.parseLong(model.getPublish_time())));
        }
        mTvComment.setText(count(model.getComment_count()));
        mTvShare.setText(count(model.getRepost_count()));
        mTvAgree.setText(count(model.getLike_count()));
        mTvAgree.setSelected(model.isIs_like());
    }

    private List<String> images() {
        List<String> list = new ArrayList<>();
        // Needs mModel loaded; callers only reach this after updateView or past onClick's null
        // check. For a repost the pictures come from the reposted post. Empty entries are skipped,
        // so the count and the viewer list cover only real paths.
        List<String> source = mModel.getRepost() != null ? mModel.getRepost().getImage() : mModel.getImage();
        if (source != null) {
            for (String s : source) {
                if (!TextUtils.isEmpty(s)) {
                    list.add(s);
                }
            }
        }
        return list;
    }

    private void updateFocus(boolean focused) {
        // Own posts get no follow button at all.
        if (isMine()) {
            mTvFocusstatus.setVisibility(View.GONE);
            return;
        }
        mTvFocusstatus.setVisibility(View.VISIBLE);
        mTvFocusstatus.setText(focused ? "已关注" : "关注");
        mTvFocusstatus.setSelected(focused);
    }

    public void onClick(View view) {
        // Back works even before the post loads, because every other case reads mModel.
        if (mModel == null && view.getId() != R.id.iv_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_more:
                if (mMoreDialog == null) {
                    mMoreDialog = new FriendShareDetailDialog(this, this);
                }
                mMoreDialog.setMyself(isMine());
                mMoreDialog.show();
                break;
            case R.id.tv_focusstatus:
                // The current follow state decides between follow and unfollow. is_attention is
                // flipped only when the presenter reports success.
                if (mModel.isIs_attention()) {
                    mPresent.getFriendShareCancleFocuson(UserManager.getInstance().getUserId(), mModel.getUid());
                } else {
                    mPresent.getFriendShareFocuson(UserManager.getInstance().getUserId(), mModel.getUid());
                }
                break;
            case R.id.tv_agree:
                // The same call serves both like and unlike. updateLikeView decides which one
                // happened by flipping the stored state.
                mPresent.getFriendShareLike(mDetailId);
                break;
            case R.id.iv_aite:
                startActivityForResult(new Intent(this, ContactsListActivity.class), REQUEST_CONTACT);
                break;
            case R.id.tv_send:
                sendComment();
                break;
            case R.id.layout_pic:
                // Opens the viewer on the first picture, with the same filtered list the thumbnail
                // uses.
                IntentUtils.startImageViewerActivity(this, ImageViewerActivity.class, new ArrayList<>(images()), 0);
                break;
            case R.id.tv_comment:
            case R.id.layout_comment:
                // Tapping the comment count or the comment bar comments on the post and drops any
                // reply target.
                setReplyTo(null);
                showKeyboard();
                break;
            case R.id.tv_share:
                startActivity(ForwardActivity.getIntent(this, mModel));
                break;
            case R.id.layout_head:
                IntentUtils.startActivity(this, PersonalHomePagerActivity.class, mModel.getUid());
                break;
            case R.id.surface_container:
                videoPlayer.startWindowFullscreen();
                break;
            default:
                break;
        }
    }

    @Override
    public void dialogClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_report:
                mPresent.getFriendShareReport(mDetailId);
                break;
            case R.id.tv_delete:
                mPresent.getFriendShareDelete(mDetailId);
                break;
            case R.id.tv_black:
                mPresent.getFriendShareBlack(mModel.getUid());
                break;
            case R.id.tv_share:
                startActivity(ForwardActivity.getIntent(this, mModel));
                break;
            default:
                break;
        }
        // The dialog closes after any choice, including ids that match no case.
        mMoreDialog.dismiss();
    }

    private void showKeyboard() {
        // Focus comes first so the soft input has a target. SHOW_IMPLICIT is a request that the
        // system may decline.
        mEtInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mEtInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void setReplyTo(FriendShareDetailCommentBean comment) {
        mReplyTo = comment;
        // The hint names whoever will be answered; an empty hint means the comment goes to the
        // post.
        mEtInput.setHint(comment == null ? "" : "回复@" + comment.getNick_name());
    }

    @Subscribe
    public void onCommentClicked(CommentListClickEvent event) {
        // A comment tapped in the comment page arrives here over the bus and becomes the reply
        // target.
        setReplyTo(event.getCommentBean());
        showKeyboard();
    }

    private void sendComment() {
        // The text is trimmed, so input made only of spaces counts as empty.
        String text = mEtInput.getFormatCharSequence().toString().trim();
        if (TextUtils.isEmpty(text)) {
            showMsg("请输入评论内容");
            return;
        }
        StringBuilder atIds = new StringBuilder();
        for (ContactItemModel contact : mMentions) {
            // A mention counts only while its formatted text is still in the input, so deleted
            // mentions send no id. Ids are joined with commas: contacts 7 and 9 both present give
            // "7,9", and a contact picked twice appears twice.
            if (text.contains(contact.formatData().formatCharSequence())) {
                atIds.append(atIds.length() == 0 ? "" : ",").append(contact.getId());
            }
        }
        String toUid = mReplyTo != null ? mReplyTo.getUid() : mModel.getUid();
        mPresent.getComment(mDetailId, text, toUid, atIds.toString(), null, 0);
    }

    @Override
    public void updateFocusView(Void model) {
        // Runs on follow success. The model state, the button and other screens (through
        // FocusOnEvent) all change together.
        mModel.setIs_attention(true);
        updateFocus(true);
        BusProvider.getInstance().post(new FocusOnEvent(mModel.getUid()));
    }

    @Override
    public void updateCancleFocusonView(Void model) {
        mModel.setIs_attention(false);
        updateFocus(false);
        BusProvider.getInstance().post(new CancleFocusOnEvent(mModel.getUid()));
    }

    @Override
    public void updateUserInfo(QueryOtherModel model) {
        if (model != null) {
            IntentUtils.startActivity(this, PersonalHomePagerActivity.class, model.getId());
        }
    }

    @Override
    public void updateLikeView(Void model) {
        // Flips the stored like state and moves the count with it. For example, is_like false with
        // count "3" becomes true with "4". An unparsable count is treated as 0, and Math.max keeps
        // an unlike at 0 instead of -1.
        boolean like = !mModel.isIs_like();
        int likes = 0;
        try {
            likes = Integer.parseInt(mModel.getLike_count());
        } catch (NumberFormatException ignored) {
        }
        likes = Math.max(0, likes + (like ? 1 : -1));
        mModel.setIs_like(like);
        mModel.setLike_count(String.valueOf(likes));
        mTvAgree.setSelected(like);
        mTvAgree.setText(count(mModel.getLike_count()));
        BusProvider.getInstance().post(new LikeEvent(mModel.getUid(), mDetailId, mModel.getLike_count(), like));
    }

    @Override
    public void updateReportView(String model) {
        // The server's text is shown when present; otherwise a default success message appears.
        showMsg(TextUtils.isEmpty(model) ? "举报成功" : model);
    }

    @Override
    public void updateDeleteView(Void model) {
        // Other lists learn of the deletion over the bus before this screen closes.
        BusProvider.getInstance().post(new DeleteEvent(mModel.getUid(), mDetailId));
        finish();
    }

    @Override
    public void updateBlackView(Void model) {
        BusProvider.getInstance().post(new BlackEvent(mModel.getUid()));
        finish();
    }

    @Override
    public void updateComment(SendCommentModel model) {
        // The count rises by one locally, so "4" becomes "5". An unparsable count restarts at 1.
        int comments = 0;
        try {
            comments = Integer.parseInt(mModel.getComment_count());
        } catch (NumberFormatException ignored) {
        }
        mModel.setComment_count(String.valueOf(comments + 1));
        mTvComment.setText(count(mModel.getComment_count()));
        // The input, the mentions and the reply target reset together, so the next comment starts
        // with no stale @ ids or addressee.
        mEtInput.clear();
        mMentions.clear();
        setReplyTo(null);
        BusProvider.getInstance().post(new CommentEvent(mDetailId, mModel.getComment_count(), model));
    }

    @Override
    public void finishdView(String content) {
        if (!TextUtils.isEmpty(content)) {
            showMsg(content);
        }
        // The post could not be loaded (deleted): the lists drop it.
        BusProvider.getInstance().post(new FinishedBackEvent(mDetailId));
        finish();
    }

    @Override
    public void getQiniuToken(QiniuModel model) {
        // Only voice comments upload media, and they are not offered here.
    }

    @Override
    public void getContact(ContactItemModel model) {
        if (model != null) {
            // The contact is kept in mMentions for sendComment's id list and inserted into the
            // text. sendComment only sends ids whose text is still there.
            mMentions.add(model);
            mEtInput.insert(model);
            showKeyboard();
        }
    }
}
