/*
 * Connects a FriendShareDetailActivity to the views in its layout, and sends their clicks to the
 * activity's single onClick method. The two-argument constructor looks up each id under a root
 * view, casts it to the type of the matching field and stores it on the activity. For each view
 * that also takes clicks, it keeps its own reference so the listener can be detached later. unbind
 * reverses both steps and works only once per binding, because it clears target and a second call
 * then throws.
 */
package com.yn.club.friendshare.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.brasavel.utils.widget.progresscircle.Progresscircle;
import com.yn.club.R;
import com.yn.club.base.ui.widget.SquareImageView;
import com.yn.club.friendshare.ui.activity.voice.mic.view.WaveVoiceView;
import com.yn.club.friendshare.widget.KeyboardLayout;
import com.yn.club.friendshare.widget.mentions.edit.MentionEditText;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;
import com.yn.paopao.widget.tablayout.TabLayout;

/**
 * Implements Unbinder, so whoever holds this object calls unbind when the activity no longer needs
 * its views. Calling it releases every view reference and click listener set up below.
 */
public class FriendShareDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value here is the only way unbind tells
     * that it has already run.
     */
    private FriendShareDetailActivity target;

    /**
     * Each of these 18 fields holds one view that received a click listener in the constructor.
     * They exist so that unbind can set those listeners back to null, including for the two views
     * that have no field on the activity. Adding a clickable binding needs a field here, a
     * listener in the constructor and a matching clear in unbind.
     */
    private View view2131296598;
    private View view2131297621;
    private View view2131297540;
    private View view2131297448;
    private View view2131296626;
    private View view2131296593;
    private View view2131297758;
    private View view2131296888;
    private View view2131297489;
    private View view2131297769;
    private View view2131296867;
    private View view2131296739;
    private View view2131297155;
    private View view2131296803;
    private View view2131297463;
    private View view2131297190;
    private View view2131296880;
    private View view2131297369;

    @UiThread
    public FriendShareDetailActivity_ViewBinding(FriendShareDetailActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole window. The
        // activity's layout must already be in place, because every lookup below is required.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendShareDetailActivity_ViewBinding(final FriendShareDetailActivity target, View source) {
        this.target = target;

        // Reused for every view that needs both a field and a click listener. Its value is copied
        // into the matching view field before it is overwritten by the next lookup.
        View view;
        // A required lookup fails with an exception instead of returning null when the id is
        // missing under source. The description string names the field and method and only serves
        // that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        // castView checks that the found view is an AppCompatImageView before the assignment. A
        // layout that uses another widget type for this id fails here, naming the field, rather
        // than later with a ClassCastException elsewhere.
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
        view2131296598 = view;
        // The debouncing listener ignores a further click that arrives before the previous one has
        // been handled on the main thread. So a quick double tap on any of these views reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view below forwards to this same onClick. The activity must tell
                // views apart by the id of p0, so a new clickable id also needs a case there.
                target.onClick(p0);
            }
        });
        // Views that only need a field, with no click handling, use findRequiredViewAsType, which
        // does the required lookup and the type check in one call. No reference is kept here,
        // because unbind has no listener to remove for them.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TintTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onClick'");
        target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", AppCompatImageView.class);
        view2131297621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageViewWithCorner.class);
        // Bound as a TextView, so the layout must use a TextView (or subclass) for this id despite
        // the field's name.
        target.mIvGreenPoint = Utils.findRequiredViewAsType(source, R.id.iv_green_point, "field 'mIvGreenPoint'", TextView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", AppCompatTextView.class);
        target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_focusstatus, "field 'mTvFocusstatus' and method 'onClick'");
        target.mTvFocusstatus = Utils.castView(view, R.id.tv_focusstatus, "field 'mTvFocusstatus'", AppCompatTextView.class);
        view2131297540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
        target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", SquareImageView.class);
        // Bound as an ImageView, not a text view, so code on the activity must treat mTvTag as an
        // image.
        target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", ImageView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_agree, "field 'mTvAgree' and method 'onClick'");
        target.mTvAgree = Utils.castView(view, R.id.tv_agree, "field 'mTvAgree'", AppCompatTextView.class);
        view2131297448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvWatch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'mTvWatch'", AppCompatTextView.class);
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mTlContainerTabs = Utils.findRequiredViewAsType(source, R.id.tl_container_tabs, "field 'mTlContainerTabs'", TabLayout.class);
        // The field and id names differ only by prefix, so a layout rename must update both the id
        // and this line.
        target.mMAppbarLayout = Utils.findRequiredViewAsType(source, R.id.mAppbarLayout, "field 'mMAppbarLayout'", AppBarLayout.class);
        target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", MentionEditText.class);
        view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'mIvEmoji' and method 'onClick'");
        target.mIvEmoji = Utils.castView(view, R.id.iv_emoji, "field 'mIvEmoji'", AppCompatImageView.class);
        view2131296626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The id iv_aite feeds the field mAite. The description string uses the field name, so
        // error messages mention mAite, not the id.
        view = Utils.findRequiredView(source, R.id.iv_aite, "field 'mAite' and method 'onClick'");
        target.mAite = Utils.castView(view, R.id.iv_aite, "field 'mAite'", AppCompatImageView.class);
        view2131296593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
        target.mKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'mKeyboardLayout'", KeyboardLayout.class);
        target.mEmojiView = Utils.findRequiredViewAsType(source, R.id.v_emoji, "field 'mEmojiView'", LinearLayout.class);
        target.mLayoutEmoji = Utils.findRequiredViewAsType(source, R.id.layout_emoji, "field 'mLayoutEmoji'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onClick'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", AppCompatTextView.class);
        view2131297758 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvZhuanfa = Utils.findRequiredViewAsType(source, R.id.tv_zhuanfa, "field 'mTvZhuanfa'", AppCompatTextView.class);
        target.mLayoutRepost = Utils.findRequiredViewAsType(source, R.id.layout_repost, "field 'mLayoutRepost'", LinearLayout.class);
        target.mLayoutLike = Utils.findRequiredViewAsType(source, R.id.layout_like, "field 'mLayoutLike'", RelativeLayout.class);
        // The video player is bound like any other view and gets no click listener here. Its
        // surface_container child is wired separately near the end of the constructor.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player_detail, "field 'videoPlayer'", JzvdStd.class);
        target.mIvHeaderChannel = Utils.findRequiredViewAsType(source, R.id.iv_head_channel, "field 'mIvHeaderChannel'", AppCompatImageView.class);
        // A layout rather than a single view takes the click here, so taps anywhere inside
        // layout_pic reach onClick with this layout as p0.
        view = Utils.findRequiredView(source, R.id.layout_pic, "field 'mLayoutPic' and method 'onClick'");
        target.mLayoutPic = Utils.castView(view, R.id.layout_pic, "field 'mLayoutPic'", RelativeLayout.class);
        view2131296888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'mTvPicNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'mTvComment' and method 'onClick'");
        target.mTvComment = Utils.castView(view, R.id.tv_comment, "field 'mTvComment'", TextView.class);
        view2131297489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onClick'");
        target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
        view2131297769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLayoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'mLayoutMore'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_comment, "field 'mLayoutComment' and method 'onClick'");
        target.mLayoutComment = Utils.castView(view, R.id.layout_comment, "field 'mLayoutComment'", LinearLayout.class);
        view2131296867 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mLayoutPlayer = Utils.findRequiredViewAsType(source, R.id.layout_player, "field 'mLayoutPlayer'", LinearLayout.class);
        // lay_dy_voice is bound through the plain lookup with no cast, so the activity field is
        // typed only as View. Any layout type is accepted for this id.
        target.lay_dy_voice = Utils.findRequiredView(source, R.id.lay_dy_voice, "field 'lay_dy_voice'");
        target.tv_dy_voice_time = Utils.findRequiredViewAsType(source, R.id.tv_dy_voice_time, "field 'tv_dy_voice_time'", TextView.class);
        target.iv_dy_voice_play = Utils.findRequiredView(source, R.id.iv_dy_voice_play, "field 'iv_dy_voice_play'");
        target.view_dy_wave = Utils.findRequiredViewAsType(source, R.id.view_dy_wave, "field 'view_dy_wave'", WaveVoiceView.class);
        // The record, progress and voice buttons all share the activity's onClick. The debouncing
        // above keeps a quick second tap on one of them from starting a second action before the
        // first is handled.
        view = Utils.findRequiredView(source, R.id.iv_record_voice_btn, "field 'iv_record_voice_btn' and method 'onClick'");
        target.iv_record_voice_btn = Utils.castView(view, R.id.iv_record_voice_btn, "field 'iv_record_voice_btn'", ImageView.class);
        view2131296739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lay_voice_bottom = Utils.findRequiredView(source, R.id.lay_voice_bottom, "field 'lay_voice_bottom'");
        target.tv_voice_tips = Utils.findRequiredViewAsType(source, R.id.tv_voice_tips, "field 'tv_voice_tips'", TextView.class);
        target.wave_bottom_view = Utils.findRequiredViewAsType(source, R.id.wave_bottom_view, "field 'wave_bottom_view'", WaveVoiceView.class);
        view = Utils.findRequiredView(source, R.id.progress_voice_button, "field 'progress_voice_button' and method 'onClick'");
        // Progresscircle is bound with a cast check like the other typed views. Its clicks also go
        // through the shared onClick.
        target.progress_voice_button = Utils.castView(view, R.id.progress_voice_button, "field 'progress_voice_button'", Progresscircle.class);
        view2131297155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_voice_button, "field 'iv_voice_button' and method 'onClick'");
        target.iv_voice_button = Utils.castView(view, R.id.iv_voice_button, "field 'iv_voice_button'", ImageView.class);
        view2131296803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_delete, "field 'tv_bottom_delete' and method 'onClick'");
        // Assigned without castView because the field is a plain View, the same as lay_dy_voice.
        // The stored reference still feeds the listener cleanup in unbind.
        target.tv_bottom_delete = view;
        view2131297463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reply_result_voice, "field 'reply_result_voice' and method 'onClick'");
        // Holds the whole reply voice result area, and its click goes to onClick. The wave view
        // and time text inside it are bound separately just below.
        target.reply_result_voice = view;
        view2131297190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.reply_wave_view = Utils.findRequiredViewAsType(source, R.id.reply_wave_view, "field 'reply_wave_view'", WaveVoiceView.class);
        target.reply_result_tv_time = Utils.findRequiredViewAsType(source, R.id.reply_result_tv_time, "field 'reply_result_tv_time'", TextView.class);
        target.reply_iv_play = Utils.findRequiredView(source, R.id.reply_iv_play, "field 'reply_iv_play'");
        // layout_head gets a click listener but no field on the activity, which is why the
        // description names only the method. This class's own field is the only reference kept,
        // and unbind needs it to detach the listener.
        view = Utils.findRequiredView(source, R.id.layout_head, "method 'onClick'");
        view2131296880 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like layout_head, surface_container is wired only for clicks. Its view lookup is also
        // required, so the layout must contain this id.
        view = Utils.findRequiredView(source, R.id.surface_container, "method 'onClick'");
        view2131297369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendShareDetailActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding counts as released from this point on.
        this.target = null;

        // Each field set in the constructor is set to null, so the activity stops holding the
        // views. Any code on the activity that reads these fields after unbind gets null, so it
        // must not run after this point.
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvMore = null;
        target.mIvHead = null;
        target.mIvGreenPoint = null;
        target.mTvNickname = null;
        target.mIvSex = null;
        target.mTvFocusstatus = null;
        target.mTvContent = null;
        target.mIvPic = null;
        target.mTvTag = null;
        target.mTvTime = null;
        target.mTvAgree = null;
        target.mTvWatch = null;
        target.mCollapsingToolbarLayout = null;
        target.mTlContainerTabs = null;
        target.mMAppbarLayout = null;
        target.mVpContent = null;
        target.mEtInput = null;
        target.mIvEmoji = null;
        target.mAite = null;
        target.mLayoutBottom = null;
        target.mKeyboardLayout = null;
        target.mEmojiView = null;
        target.mLayoutEmoji = null;
        target.mTvSend = null;
        target.mTvZhuanfa = null;
        target.mLayoutRepost = null;
        target.mLayoutLike = null;
        target.videoPlayer = null;
        target.mIvHeaderChannel = null;
        target.mLayoutPic = null;
        target.mTvPicNum = null;
        target.mTvComment = null;
        target.mTvShare = null;
        target.mLayoutMore = null;
        target.mLayoutComment = null;
        target.mLayoutPlayer = null;
        target.lay_dy_voice = null;
        target.tv_dy_voice_time = null;
        target.iv_dy_voice_play = null;
        target.view_dy_wave = null;
        target.iv_record_voice_btn = null;
        target.lay_voice_bottom = null;
        target.tv_voice_tips = null;
        target.wave_bottom_view = null;
        target.progress_voice_button = null;
        target.iv_voice_button = null;
        target.tv_bottom_delete = null;
        target.reply_result_voice = null;
        target.reply_wave_view = null;
        target.reply_result_tv_time = null;
        target.reply_iv_play = null;

        // Each listener captures the activity, so removing it stops the view from keeping the
        // activity reachable. Each of the 18 views stored in the constructor is handled once here,
        // and its field is then cleared.
        view2131296598.setOnClickListener(null);
        view2131296598 = null;
        view2131297621.setOnClickListener(null);
        view2131297621 = null;
        view2131297540.setOnClickListener(null);
        view2131297540 = null;
        view2131297448.setOnClickListener(null);
        view2131297448 = null;
        view2131296626.setOnClickListener(null);
        view2131296626 = null;
        view2131296593.setOnClickListener(null);
        view2131296593 = null;
        view2131297758.setOnClickListener(null);
        view2131297758 = null;
        view2131296888.setOnClickListener(null);
        view2131296888 = null;
        view2131297489.setOnClickListener(null);
        view2131297489 = null;
        view2131297769.setOnClickListener(null);
        view2131297769 = null;
        view2131296867.setOnClickListener(null);
        view2131296867 = null;
        view2131296739.setOnClickListener(null);
        view2131296739 = null;
        view2131297155.setOnClickListener(null);
        view2131297155 = null;
        view2131296803.setOnClickListener(null);
        view2131296803 = null;
        view2131297463.setOnClickListener(null);
        view2131297463 = null;
        view2131297190.setOnClickListener(null);
        view2131297190 = null;
        // These last two views have no activity field. These lines are the only place their
        // listeners are removed.
        view2131296880.setOnClickListener(null);
        view2131296880 = null;
        view2131297369.setOnClickListener(null);
        view2131297369 = null;
    }
}
