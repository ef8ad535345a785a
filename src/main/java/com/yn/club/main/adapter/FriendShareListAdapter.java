/*
 * Feeds a RecyclerView list of social posts, picks one of six row kinds for each item, and binds
 * each post's author, counters, text, media and action buttons. getItemViewType sorts each item
 * into a kind. getLayoutId and getHolder then turn that enum ordinal into a layout and a matching
 * holder, so the three methods must agree. All holders share the adapter-level state: the list
 * type and type id decide which buttons appear, play marks the row whose video starts when bound,
 * and playMusic marks the row whose voice clip is playing. Every holder passes taps on its buttons
 * to the single ItemClickListener with the clicked view and the row's adapter position, and the
 * caller performs the action.
 */
package com.yn.club.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.brasavel.utils.ClickUtils;
import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.widget.SquareImageView;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.friendshare.ui.activity.voice.mic.view.WaveVoiceView;
import com.yn.club.friendshare.util.EmojiUtil;
import com.yn.club.main.model.FriendshipFocusOnItemBean;
import com.yn.paopao.tecentim.utils.TimeUtil;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

import java.util.List;

/**
 * Rows are built from the base adapter's list of beans. Once a header has been added, position 0
 * is classified as the header without reading any item.
 */
public class FriendShareListAdapter extends BasicRecyclerViewAdapter<FriendshipFocusOnItemBean> {

    /**
     * Used for colour resources, emoji parsing and the nested recommendation adapter. It is kept
     * for the adapter's whole lifetime.
     */
    private Context mContext;
    /**
     * The caller's list type, which the post rows compare with "1" and "3" to decide whether the
     * follow button is shown. It is a different value from a post's own getType, which
     * getItemViewType reads into a local variable of the same name.
     */
    private String type;
    /**
     * Read while binding. It picks which image list the picture rows check for emptiness and
     * count, and it lifts the list-type "1" rule that hides the follow button.
     */
    private boolean isTopic;
    /**
     * Only the value "3" is acted on. In that case the more button is shown to the post's author
     * and hidden from everyone else. For any other value its visibility is left as the layout or
     * an earlier bind set it.
     */
    private String mTypeId;
    /**
     * Receives every forwarded tap. The constructor stores it without a null check and every
     * holder calls it directly, so it must not be null.
     */
    private ItemClickListener mItemClickListener;
    /**
     * Position of the video row that performs a start click when it binds. Because it starts at 0,
     * the first row starts on its own if it is a video row, until setPlay moves the value.
     */
    private int play = 0;
    /**
     * Position of the row whose voice clip is playing. The start value -1 matches no row, since
     * bound positions begin at 0, so every voice row shows its play icon.
     */
    private int playMusic = -1;

    /**
     * data goes to the base adapter. The other arguments are kept in fields that the holders read
     * each time they bind.
     */
    public FriendShareListAdapter(Context context, String type, List<FriendshipFocusOnItemBean> data, boolean isTopic, String typeId, ItemClickListener itemClickListener) {
        super(data);
        mContext = context;
        this.type = type;
        this.isTopic = false;
        mTypeId = typeId;
        mItemClickListener = itemClickListener;
    }

    /**
     * View types are the ordinals of these constants, and getItemViewType, getLayoutId and
     * getHolder all go through this enum. Reordering the constants changes the numbers but keeps
     * the mapping consistent. AUDIO shares the FABU layout and holder, and VIDEO is the fallback
     * in both lookups.
     */
    public enum ITEM_TYPE {
        ZHUANFA,
        FABU,
        DEL,
        VIDEO,
        Header,
        AUDIO,
        recommend
    }

    /**
     * Calls notifyDataSetChanged so every visible row binds again and compares its own position
     * with the new value. A video row whose position matches clicks its start button during that
     * bind.
     */
    public void setPlay(int play) {
        this.play = play;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the list. Holders read playMusic only inside assignData, so the caller must
     * notify the affected rows before their play icon and waveform change.
     */
    public void setPlayMusic(int playMusic){
        this.playMusic = playMusic;
    }

    public int getPlayMusic(){
        return this.playMusic;
    }


    /**
     * For Header, the inflated itemView is ignored and the stored VIEW_HEADER becomes the row, so
     * a Header type only arises after addHeaderView. Any type not matched here, VIDEO included,
     * gets a HolderVideo.
     */
    @Override
    @NonNull
    public BasicHolder<FriendshipFocusOnItemBean> getHolder(@NonNull View itemView, int viewType) {
        if (viewType == ITEM_TYPE.FABU.ordinal()|| viewType == ITEM_TYPE.AUDIO.ordinal()) {
            return new HoldlerFABU(itemView);
        } else if (viewType == ITEM_TYPE.ZHUANFA.ordinal()) {
            return new HoldlerZHUANFA(itemView);
        } else if (viewType == ITEM_TYPE.DEL.ordinal()) {
            return new HoldlerDEL(itemView);
        } else if (viewType == ITEM_TYPE.Header.ordinal()) {
            return new HolderHeader(VIEW_HEADER);
        } else if (viewType == ITEM_TYPE.recommend.ordinal()) {
            return new HolderTUIJIANs(itemView);
        } else {
            return new HolderVideo(itemView);
        }
    }

    /**
     * Must mirror getHolder branch for branch. Each holder binds its fields by view id against the
     * layout returned here, so changing a pairing on one side only leaves a holder looking for ids
     * its layout may not contain.
     */
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == ITEM_TYPE.FABU.ordinal() || viewType == ITEM_TYPE.AUDIO.ordinal()) {
            return R.layout.main_item_friendshare_layout;
        } else if (viewType == ITEM_TYPE.ZHUANFA.ordinal()) {
            return R.layout.main_item_friendshare_zhuanfa_layout;
        } else if (viewType == ITEM_TYPE.DEL.ordinal()) {
            return R.layout.main_item_friendshare_del_layout;
        } else if (viewType == ITEM_TYPE.Header.ordinal()) {
            return R.layout.main_item_friendshare_header_layout;
        } else if (viewType == ITEM_TYPE.recommend.ordinal()) {
            return R.layout.main_item_recommend_layout;
        } else {
            return R.layout.main_item_friendshare_video_layout;
        }
    }

    /**
     * Checks run in priority order. An item with cell_type 1 is a recommendation row even if it
     * also carries a repost. A non-repost item of type "3" is AUDIO even when video_path is set. A
     * repost with a non-empty status becomes DEL, and one with an empty status becomes ZHUANFA.
     */
    @Override
    public int getItemViewType(int position) {
        // The header check comes first, so position 0 is never passed to getItem while a header is
        // set.
        if (isHeaderView(position)) {
            return ITEM_TYPE.Header.ordinal();
        } else if (getItem(position).cell_type == 1) {
            return ITEM_TYPE.recommend.ordinal();
        } else {
            String type = getItem(position).getType();
            // Without a repost, post type "3" is tested first. After that, an empty or null
            // video_path gives the picture-and-text row and anything else gives the video row.
            if (getItem(position).getRepost() == null) {
                if (TextUtils.equals(type, "3")){
                    return ITEM_TYPE.AUDIO.ordinal();
                }else if (TextUtils.isEmpty(getItem(position).getVideo_path())) {
                    return ITEM_TYPE.FABU.ordinal();
                } else {
                    return ITEM_TYPE.VIDEO.ordinal();
                }
            } else {
                // Only the repost's status string separates a live repost from one whose original
                // is gone; no other repost field is checked here.
                if (TextUtils.isEmpty(getItem(position).getRepost().getStatus())) {
                    return ITEM_TYPE.ZHUANFA.ordinal();
                } else {
                    return ITEM_TYPE.DEL.ordinal();
                }
            }
        }
    }

    /**
     * headerview
     */
    private View VIEW_HEADER;

    /**
     * VIEW_HEADER stays null until addHeaderView stores a view, and nothing in this class clears
     * it afterwards.
     */
    public boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    /**
     * Only position 0 can be the header, and only while one is set.
     */
    private boolean isHeaderView(int position) {
        return haveHeaderView() && position == 0;
    }

    /**
     * Only the first header is kept, and later calls are ignored. The view gets match-parent width
     * and wrap-content height so it spans the list. No notify is issued, so adding a header after
     * the list is on screen needs a refresh from the caller.
     */
    public void addHeaderView(View headerView) {
        if (!haveHeaderView()) {
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            VIEW_HEADER = headerView;
        }
    }

    /**
     * Holds the stored header view. It has no item data to show, so assignData is empty and the
     * holder only forwards clicks.
     */
    class HolderHeader extends BasicHolder<FriendshipFocusOnItemBean> {

        public HolderHeader(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull FriendshipFocusOnItemBean tink, int positionInList) {

        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            // Forwards the header row's adapter position, which is 0 while the header is in place.
            mItemClickListener.clickListener(v, getAdapterPosition());
        }
    }

    /**
     * Row for an original post with a video path. It shares the author, counter, follow and
     * message logic of the other post rows and adds a JzvdStd player.
     */
    class HolderVideo extends BasicHolder<FriendshipFocusOnItemBean> {
        @BindView(R.id.iv_head_channel)
        AppCompatImageView mIvHeadChannel;
        @BindView(R.id.iv_head)
        ImageViewWithCorner mIvHead;
        @BindView(R.id.iv_sex)
        AppCompatImageView mIvSex;
        @BindView(R.id.iv_green_point)
        TextView mIvGreenPoint;
        @BindView(R.id.tv_nickname)
        AppCompatTextView mTvNickname;
        @BindView(R.id.tv_tag)
        ImageView mTvTag;
        @BindView(R.id.tv_focusstatus)
        AppCompatTextView mTvFocusstatus;
        @BindView(R.id.tv_content)
        AppCompatTextView mTvContent;
        @BindView(R.id.tv_comment)
        AppCompatTextView mTvComment;
        @BindView(R.id.tv_agree)
        AppCompatTextView mTvAgree;
        @BindView(R.id.tv_forward)
        AppCompatTextView mTvForward;
        @BindView(R.id.tv_time)
        AppCompatTextView mTvTime;
        @BindView(R.id.layout_content)
        LinearLayout mTLayoutContent;
        @BindView(R.id.tv_more)
        AppCompatImageView mTvMore;
        @BindView(R.id.video_player)
        JzvdStd videoPlayer;
        @BindView(R.id.iv_private_message)
        AppCompatImageView iv_private_message;

        HolderVideo(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull FriendshipFocusOnItemBean t, int positionInList) {
            // The avatar loads through the application context, and the placeholder shows until
            // the image arrives.
            GlideUtils.load(PPApplication.getInstance(), t.getAvatar(), mIvHead, R.mipmap.icon_placeholer_header);
            mTvNickname.setText(t.getNick_name());
            // The tag image is shown only when tag_img is non-empty, and its visibility is set
            // both ways because holders are reused for other items.
            if (TextUtils.isEmpty(t.getTag_img())) {
                mTvTag.setVisibility(View.GONE);
            } else {
                mTvTag.setVisibility(View.VISIBLE);
                GlideUtils.load(mTvTag.getContext(), t.getTag_img(), mTvTag);
            }
            // A count string of exactly "0" is shown as blank, leaving the icon without a number.
            // Any other string, such as "12", is shown as given. The three count strings must not
            // be null, since equals is called on them.
            if (t.getComment_count().equals("0")) {
                mTvComment.setText("");
            } else {
                mTvComment.setText(t.getComment_count());
            }
            if (t.getLike_count().equals("0")) {
                mTvAgree.setText("");
            } else {
                mTvAgree.setText(t.getLike_count());
            }
            if (t.getRepost_count().equals("0")) {
                mTvForward.setText("");
            } else {
                mTvForward.setText(t.getRepost_count());
            }
            // publish_time must be a decimal string that fits in a long; otherwise Long.parseLong
            // throws NumberFormatException and the bind fails. The parsed value goes to
            // TimeUtil.fromToday for the time label.
            mTvTime.setText(TimeUtil.fromToday(Long.parseLong(t.getPublish_time())));
            // The follow button is hidden for list type "1" unless isTopic is set, hidden for list
            // type "3", and hidden on the user's own post. Otherwise it shows the followed or
            // not-followed text, colour and selected state taken from is_attention.
            // ObjectsCompat.equals keeps a null uid from throwing here.
            if (type.equals("1") && !isTopic) {
                mTvFocusstatus.setVisibility(View.GONE);
            } else {
                if (type.equals("3")) {
                    mTvFocusstatus.setVisibility(View.GONE);
                } else if (ObjectsCompat.equals(t.getUid(), UserManager.getInstance().getUserId())) {
                    mTvFocusstatus.setVisibility(View.GONE);
                } else {
                    mTvFocusstatus.setVisibility(View.VISIBLE);
                    if (t.isIs_attention()) {
                        mTvFocusstatus.setTextColor(mContext.getResources().getColor(R.color.main_friend_unconcerned));
                        mTvFocusstatus.setText("已关注");
                        mTvFocusstatus.setSelected(true);
                    } else {
                        mTvFocusstatus.setTextColor(mContext.getResources().getColor(R.color.white));
                        mTvFocusstatus.setText("关注");
                        mTvFocusstatus.setSelected(false);
                    }
                }
            }
            if (TextUtils.isEmpty(t.getMsg())) {
                mTvContent.setVisibility(View.GONE);
            } else {
                mTvContent.setVisibility(View.VISIBLE);
                // LinkMovementMethod is required for any clickable spans in the parsed message to
                // react to taps.
                mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
                EmojiUtil.parseMessage(mContext, "", t.getMsg(), mTvContent);
            }

            // The title is empty and the screen mode is 0. The player's positionInList records
            // which row it belongs to, and its thumbnail gets the video cover.
            videoPlayer.setUp(t.getVideo_path(), "", 0);
            videoPlayer.positionInList = positionInList;
            GlideUtils.load(PPApplication.getInstance(), t.getVideo_cover(), videoPlayer.thumbImageView, R.drawable.icon_placeholer_header);
            // With play at its initial 0, a video in the first row starts as soon as it binds.
            if (play==positionInList) {
                videoPlayer.startButton.performClick();
            }

            // The sex icon is hidden in every post row.
            mIvSex.setVisibility(View.GONE);

            // The online dot and the channel marker never show together. An online author with an
            // empty channel id gets the dot only. An author with a channel id gets the marker
            // only, even when online.
            if (t.isIs_online() && TextUtils.isEmpty(t.getIn_channel_id())) {
                mIvGreenPoint.setVisibility(View.VISIBLE);
            } else {
                mIvGreenPoint.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(t.getIn_channel_id())) {
                mIvHeadChannel.setVisibility(View.GONE);
            } else {
                mIvHeadChannel.setVisibility(View.VISIBLE);
            }
            // The like button's selected state mirrors is_like, and it is set both ways so a
            // reused holder does not keep the previous item's state.
            if (t.isIs_like()) {
                mTvAgree.setSelected(true);
            } else {
                mTvAgree.setSelected(false);
            }
            // When the type id is "3", uid must not be null, because equals is called on it
            // directly.
            if (mTypeId.equals("3")) {
                if (t.getUid().equals(UserManager.getInstance().getUserId())) {
                    mTvMore.setVisibility(View.VISIBLE);
                } else {
                    mTvMore.setVisibility(View.GONE);
                }
            }
            // The listener is attached whatever the button's visibility.
            mTvMore.setOnClickListener(this);
            //跳转私聊
            if (TextUtils.equals(t.getUid(), UserManager.getInstance().getUserId())) {
                iv_private_message.setVisibility(View.GONE);
            } else {
                // The bean is stored as the button's tag, so the click handler can recover the
                // post from the view alone.
                iv_private_message.setVisibility(View.VISIBLE);
                iv_private_message.setOnClickListener(this);
                iv_private_message.setTag(t);
            }
            // These taps, like those on the more and private-message buttons, reach
            // ItemClickListener through onClick. The caller tells them apart by the view it
            // receives.
            mTvFocusstatus.setOnClickListener(this);
            mTvAgree.setOnClickListener(this);
            mIvHead.setOnClickListener(this);
            mTvForward.setOnClickListener(this);

            // A new listener replaces the old one on every bind, so it always refers to this
            // holder's player. A tap on the video surface outside full screen presses the
            // full-screen button.
            videoPlayer.findViewById(R.id.surface_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 2: full screen
                    if (videoPlayer.currentScreen != 2) {
                        videoPlayer.fullscreenButton.performClick();
                    }
                }
            });
        }

        /**
         * Not debounced, so every tap is forwarded. getAdapterPosition can be
         * RecyclerView.NO_POSITION while the row is being removed or laid out again.
         */
        @Override
        public void onClick(View v) {
            super.onClick(v);
            mItemClickListener.clickListener(v, getAdapterPosition());
        }

    }

    /**
     * Row for original posts without a video, also used for voice posts of type "3". It shows one
     * thumbnail with an image count and, for voice posts, a play button, a waveform and a
     * duration.
     */
    class HoldlerFABU extends BasicHolder<FriendshipFocusOnItemBean> {
        @BindView(R.id.iv_head_channel)
        AppCompatImageView mIvHeadChannel;
        @BindView(R.id.iv_head)
        ImageViewWithCorner mIvHead;
        @BindView(R.id.iv_sex)
        AppCompatImageView mIvSex;
        @BindView(R.id.iv_green_point)
        TextView mIvGreenPoint;
        @BindView(R.id.tv_nickname)
        AppCompatTextView mTvNickname;
        @BindView(R.id.tv_tag)
        ImageView mTvTag;
        @BindView(R.id.tv_focusstatus)
        AppCompatTextView mTvFocusstatus;
        @BindView(R.id.tv_content)
        AppCompatTextView mTvContent;
        @BindView(R.id.iv_pic)
        SquareImageView mIvPic;
        @BindView(R.id.tv_comment)
        AppCompatTextView mTvComment;
        @BindView(R.id.tv_agree)
        AppCompatTextView mTvAgree;
        @BindView(R.id.tv_forward)
        AppCompatTextView mTvForward;
        @BindView(R.id.tv_time)
        AppCompatTextView mTvTime;
        @BindView(R.id.layout_pic)
        RelativeLayout mLayoutPic;
        @BindView(R.id.tv_more)
        AppCompatImageView mTvMore;
        @BindView(R.id.tv_pic_num)
        TextView mTvPicNum;
        @BindView(R.id.iv_private_message)
        AppCompatImageView iv_private_message;
        @BindView(R.id.lay_dy_voice)
        View lay_dy_voice;
        @BindView(R.id.view_dy_wave)
        WaveVoiceView view_dy_wave;
        @BindView(R.id.iv_dy_voice_play)
        ImageView iv_dy_voice_play;
        @BindView(R.id.tv_dy_voice_time)
        TextView tv_dy_voice_time;

        HoldlerFABU(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull FriendshipFocusOnItemBean t, int positionInList) {
            GlideUtils.load(PPApplication.getInstance(), t.getAvatar(), mIvHead, R.mipmap.icon_placeholer_header);
            mTvNickname.setText(t.getNick_name());
            if (TextUtils.isEmpty(t.getTag())) {
                mTvTag.setVisibility(View.GONE);
            } else {
                mTvTag.setVisibility(View.VISIBLE);
                GlideUtils.load(mTvTag.getContext(), t.getTag_img(), mTvTag);
            }
            if (t.getComment_count().equals("0")) {
                mTvComment.setText("");
            } else {
                mTvComment.setText(t.getComment_count());
            }
            if (t.getLike_count().equals("0")) {
                mTvAgree.setText("");
            } else {
                mTvAgree.setText(t.getLike_count());
            }
            if (t.getRepost_count().equals("0")) {
                mTvForward.setText("");
            } else {
                mTvForward.setText(t.getRepost_count());
            }
            mTvTime.setText(TimeUtil.fromToday(Long.parseLong(t.getPublish_time())));
            // Same follow-button rules as the video row, applied in the same order.
            if (type.equals("1") && !isTopic) {
                mTvFocusstatus.setVisibility(View.GONE);
            } else {
                if (type.equals("3")) {
                    mTvFocusstatus.setVisibility(View.GONE);
                } else if (ObjectsCompat.equals(t.getUid(), UserManager.getInstance().getUserId())) {
                    mTvFocusstatus.setVisibility(View.GONE);
                } else {
                    mTvFocusstatus.setVisibility(View.VISIBLE);
                    if (t.isIs_attention()) {
                        mTvFocusstatus.setTextColor(mContext.getResources().getColor(R.color.main_friend_unconcerned));
                        mTvFocusstatus.setText("已关注");
                        mTvFocusstatus.setSelected(true);
                    } else {
                        mTvFocusstatus.setTextColor(mContext.getResources().getColor(R.color.white));
                        mTvFocusstatus.setText("关注");
                        mTvFocusstatus.setSelected(false);
                    }
                }
            }
            if (TextUtils.isEmpty(t.getMsg())) {
                mTvContent.setVisibility(View.GONE);
            } else {
                mTvContent.setVisibility(View.VISIBLE);
                // Set before parsing so any clickable spans in the message react to taps.
                mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
                EmojiUtil.parseMessage(mContext, "", t.getMsg(), mTvContent);
            }
            if (isTopic) {
                if (null == t.getImgs() || t.getImgs().size() == 0) {
                    mLayoutPic.setVisibility(View.GONE);
                } else {
                    mLayoutPic.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.loadIfGif(mIvPic, t.getImage().get(0), R.drawable.icon_placeholer_default_circle_avatar);
                    if (t.getImgs().size() > 1) {
                        mTvPicNum.setText("共" + t.getImgs().size() + "张");
                        mTvPicNum.setVisibility(View.VISIBLE);
                    } else {
                        mTvPicNum.setVisibility(View.GONE);
                    }
                }
            } else {
                // A null or empty image list hides the picture area. Otherwise the first image is
                // shown, and two or more images add a count label: three images give "共3张", while
                // a single image hides the label.
                if (null == t.getImage() || t.getImage().size() == 0) {
                    mLayoutPic.setVisibility(View.GONE);
                } else {
                    mLayoutPic.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.loadIfGif(mIvPic, t.getImage().get(0), R.drawable.icon_placeholer_default_circle_avatar);
                    if (t.getImage().size() > 1) {
                        mTvPicNum.setText("共" + t.getImage().size() + "张");
                        mTvPicNum.setVisibility(View.VISIBLE);
                    } else {
                        mTvPicNum.setVisibility(View.GONE);
                    }
                }
            }
            mIvSex.setVisibility(View.GONE);

            // Same presence rules as the video row: the dot needs the author online and outside
            // any channel, and the channel marker shows whenever a channel id is set.
            if (t.isIs_online() && TextUtils.isEmpty(t.getIn_channel_id())) {
                mIvGreenPoint.setVisibility(View.VISIBLE);
            } else {
                mIvGreenPoint.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(t.getIn_channel_id())) {
                mIvHeadChannel.setVisibility(View.GONE);
            } else {
                mIvHeadChannel.setVisibility(View.VISIBLE);
            }
            if (t.isIs_like()) {
                mTvAgree.setSelected(true);
            } else {
                mTvAgree.setSelected(false);
            }
            if (mTypeId.equals("3")) {
                if (t.getUid().equals(UserManager.getInstance().getUserId())) {
                    mTvMore.setVisibility(View.VISIBLE);
                } else {
                    mTvMore.setVisibility(View.GONE);
                }
            }
            // Listener set whatever the visibility, as in the other rows.
            mTvMore.setOnClickListener(this);
            //跳转私聊
            if (TextUtils.equals(t.getUid(), UserManager.getInstance().getUserId())) {
                iv_private_message.setVisibility(View.GONE);
            } else {
                iv_private_message.setVisibility(View.VISIBLE);
                iv_private_message.setOnClickListener(this);
                iv_private_message.setTag(t);
            }
            mTvFocusstatus.setOnClickListener(this);
            mTvAgree.setOnClickListener(this);
            mIvHead.setOnClickListener(this);
            mTvForward.setOnClickListener(this);
            // Taps on the picture area are also forwarded, which the video and deleted rows do not
            // do.
            mLayoutPic.setOnClickListener(this);
            //如果是语音
            if (TextUtils.equals(t.getType(), "3")) {
                // Voice posts show the voice bar and forward taps on the bar, the play icon and
                // the waveform.
                lay_dy_voice.setVisibility(View.VISIBLE);
                lay_dy_voice.setOnClickListener(this);
                iv_dy_voice_play.setOnClickListener(this);
                // The waveform is tagged with the row position, so a handler given the tapped view
                // can tell which row it belongs to and compare it with playMusic.
                view_dy_wave.setTag(positionInList);
                view_dy_wave.setOnClickListener(this);
                // The duration is shown with a '' suffix, so 15 becomes "15''". The raw value is
                // kept as the text view's tag.
                tv_dy_voice_time.setText(t.getVideo_time() + "''");
                tv_dy_voice_time.setTag(t.getVideo_time());
                // Only the row matching playMusic hides its play icon and keeps its waveform.
                // Every other voice row clears the waveform, which may still hold a reused
                // holder's drawing, and shows the play icon.
                if (playMusic == positionInList) {
                    iv_dy_voice_play.setVisibility(View.GONE);
                } else {
                    view_dy_wave.clear();
                    iv_dy_voice_play.setVisibility(View.VISIBLE);
                }
            } else {
                // Hidden for non-voice posts so a reused holder does not keep a voice bar.
                lay_dy_voice.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            // Taps are dropped while ClickUtils.isFastClick reports a click too soon after the
            // last one, so rapid repeated taps are forwarded only once.
            if (!ClickUtils.isFastClick()) {
                mItemClickListener.clickListener(v, getAdapterPosition());
            }
        }
    }

    /**
     * Row for a repost whose status is non-empty. It shows the reposter's own text and, in place
     * of the original's content, a fixed deletion notice with the original author's name.
     */
    class HoldlerDEL extends BasicHolder<FriendshipFocusOnItemBean> {
        @BindView(R.id.iv_head_channel)
        AppCompatImageView mIvHeadChannel;
        @BindView(R.id.iv_head)
        ImageViewWithCorner mIvHead;
        @BindView(R.id.iv_sex)
        AppCompatImageView mIvSex;
        @BindView(R.id.iv_green_point)
        TextView mIvGreenPoint;
        @BindView(R.id.tv_nickname)
        AppCompatTextView mTvNickname;
        @BindView(R.id.tv_tag)
        ImageView mTvTag;
        @BindView(R.id.tv_focusstatus)
        AppCompatTextView mTvFocusstatus;
        @BindView(R.id.tv_content)
        AppCompatTextView mTvContent;
        @BindView(R.id.tv_zhuanfaname)
        AppCompatTextView tvZhuanFaName;
        @BindView(R.id.tv_zhuanfa)
        AppCompatTextView mTvZhuanFa;
        @BindView(R.id.tv_comment)
        AppCompatTextView mTvComment;
        @BindView(R.id.tv_agree)
        AppCompatTextView mTvAgree;
        @BindView(R.id.tv_forward)
        AppCompatTextView mTvForward;
        @BindView(R.id.tv_time)
        AppCompatTextView mTvTime;
        @BindView(R.id.tv_more)
        AppCompatImageView mTvMore;
        @BindView(R.id.iv_private_message)
        AppCompatImageView iv_private_message;

        HoldlerDEL(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull FriendshipFocusOnItemBean t, int positionInList) {
            GlideUtils.load(PPApplication.getInstance(), t.getAvatar(), mIvHead, R.mipmap.icon_placeholer_header);
            mTvNickname.setText(t.getNick_name());
            if (TextUtils.isEmpty(t.getTag_img())) {
                mTvTag.setVisibility(View.GONE);
            } else {
                mTvTag.setVisibility(View.VISIBLE);
                GlideUtils.load(mTvTag.getContext(), t.getTag_img(), mTvTag);
            }
            // Here msg is the reposter's own comment, shown in the repost text view. mTvContent
            // gets the fixed notice further down.
            EmojiUtil.parseMessage(mContext, "", t.getMsg(), mTvZhuanFa);
            if (t.getComment_count().equals("0")) {
                mTvComment.setText("");
            } else {
                mTvComment.setText(t.getComment_count());
            }
            if (t.getLike_count().equals("0")) {
                mTvAgree.setText("");
            } else {
                mTvAgree.setText(t.getLike_count());
            }
            if (t.getRepost_count().equals("0")) {
                mTvForward.setText("");
            } else {
                mTvForward.setText(t.getRepost_count());
            }
            // Same parsing rule for publish_time as the other rows: it must be a numeric string.
            mTvTime.setText(TimeUtil.fromToday(Long.parseLong(t.getPublish_time())));

            // Same follow-button rules as the other post rows.
            if (type.equals("1") && !isTopic) {
                mTvFocusstatus.setVisibility(View.GONE);
            } else {
                if (type.equals("3")) {
                    mTvFocusstatus.setVisibility(View.GONE);
                } else if (ObjectsCompat.equals(t.getUid(), UserManager.getInstance().getUserId())) {
                    mTvFocusstatus.setVisibility(View.GONE);
                } else {
                    mTvFocusstatus.setVisibility(View.VISIBLE);
                    if (t.isIs_attention()) {
                        mTvFocusstatus.setTextColor(mContext.getResources().getColor(R.color.main_friend_unconcerned));
                        mTvFocusstatus.setText("已关注");
                        mTvFocusstatus.setSelected(true);
                    } else {
                        mTvFocusstatus.setTextColor(mContext.getResources().getColor(R.color.white));
                        mTvFocusstatus.setText("关注");
                        mTvFocusstatus.setSelected(false);
                    }
                }
            }

            // Always shows this fixed notice instead of the original's text, whatever the repost
            // holds.
            mTvContent.setText("该动态已被原作者删除");
            // getRepost is non-null here, because getItemViewType sends only reposts to this
            // holder.
            tvZhuanFaName.setText(t.getRepost().getNick_name());
            mIvSex.setVisibility(View.GONE);

            // Online dot and channel marker follow the same exclusive rule as the other rows.
            if (t.isIs_online() && TextUtils.isEmpty(t.getIn_channel_id())) {
                mIvGreenPoint.setVisibility(View.VISIBLE);
            } else {
                mIvGreenPoint.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(t.getIn_channel_id())) {
                mIvHeadChannel.setVisibility(View.GONE);
            } else {
                mIvHeadChannel.setVisibility(View.VISIBLE);
            }
            if (t.isIs_like()) {
                mTvAgree.setSelected(true);
            } else {
                mTvAgree.setSelected(false);
            }
            // Owner-only more button under type id "3", with the same non-null uid requirement.
            if (mTypeId.equals("3")) {
                if (t.getUid().equals(UserManager.getInstance().getUserId())) {
                    mTvMore.setVisibility(View.VISIBLE);
                } else {
                    mTvMore.setVisibility(View.GONE);
                }
            }
            mTvMore.setOnClickListener(this);
            //跳转私聊
            if (TextUtils.equals(t.getUid(), UserManager.getInstance().getUserId())) {
                iv_private_message.setVisibility(View.GONE);
            } else {
                iv_private_message.setVisibility(View.VISIBLE);
                iv_private_message.setOnClickListener(this);
                iv_private_message.setTag(t);
            }
            mTvFocusstatus.setOnClickListener(this);
            mTvAgree.setOnClickListener(this);
            mIvHead.setOnClickListener(this);
            mTvForward.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            // Not debounced, unlike the picture and repost rows.
            mItemClickListener.clickListener(v, getAdapterPosition());
        }
    }

    /**
     * Row for a live repost. The reposter's text comes first, then the original author's name,
     * text and media, chosen by the original's type.
     */
    class HoldlerZHUANFA extends BasicHolder<FriendshipFocusOnItemBean> {
        @BindView(R.id.iv_head_channel)
        AppCompatImageView mIvHeadChannel;
        @BindView(R.id.iv_head)
        ImageViewWithCorner mIvHead;
        @BindView(R.id.iv_sex)
        AppCompatImageView mIvSex;
        @BindView(R.id.iv_green_point)
        TextView mIvGreenPoint;
        @BindView(R.id.tv_nickname)
        AppCompatTextView mTvNickname;
        @BindView(R.id.tv_tag)
        ImageView mTvTag;
        @BindView(R.id.tv_focusstatus)
        AppCompatTextView mTvFocusstatus;
        @BindView(R.id.tv_content)
        AppCompatTextView mTvContent;
        @BindView(R.id.layout_repost)
        LinearLayout mLayoutRepost;
        @BindView(R.id.tv_zhuanfaname)
        AppCompatTextView tvZhuanFaName;
        @BindView(R.id.layout_video)
        LinearLayout layoutVideo;
        @BindView(R.id.iv_pic)
        SquareImageView mIvPic;
        @BindView(R.id.tv_comment)
        AppCompatTextView mTvComment;
        @BindView(R.id.tv_agree)
        AppCompatTextView mTvAgree;
        @BindView(R.id.tv_forward)
        AppCompatTextView mTvForward;
        @BindView(R.id.tv_zhuanfa)
        AppCompatTextView mTvZhuanFa;
        @BindView(R.id.tv_time)
        AppCompatTextView mTvTime;
        @BindView(R.id.layout_pic)
        RelativeLayout mLayoutPic;
        @BindView(R.id.tv_more)
        AppCompatImageView mTvMore;
        @BindView(R.id.tv_pic_num)
        TextView mTvPicNum;
        @BindView(R.id.iv_private_message)
        AppCompatImageView iv_private_message;
        @BindView(R.id.video_player)
        JzvdStd videoPlayer;
        @BindView(R.id.lay_dy_voice)
        View lay_dy_voice;
        @BindView(R.id.view_dy_wave)
        WaveVoiceView view_dy_wave;
        @BindView(R.id.iv_dy_voice_play)
        ImageView iv_dy_voice_play;
        @BindView(R.id.tv_dy_voice_time)
        TextView tv_dy_voice_time;

        HoldlerZHUANFA(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull FriendshipFocusOnItemBean t, int positionInList) {
            GlideUtils.load(PPApplication.getInstance(), t.getAvatar(), mIvHead, R.mipmap.icon_placeholer_header);
            mTvNickname.setText(t.getNick_name());
            if (TextUtils.isEmpty(t.getTag_img())) {
                mTvTag.setVisibility(View.GONE);
            } else {
                mTvTag.setVisibility(View.VISIBLE);
                GlideUtils.load(mTvTag.getContext(), t.getTag_img(), mTvTag);
            }
            // The reposter's own comment goes here, and the original's text goes to mTvContent
            // below.
            EmojiUtil.parseMessage(mContext, "", t.getMsg(), mTvZhuanFa);
            if (t.getComment_count().equals("0")) {
                mTvComment.setText("");
            } else {
                mTvComment.setText(t.getComment_count());
            }
            if (t.getLike_count().equals("0")) {
                mTvAgree.setText("");
            } else {
                mTvAgree.setText(t.getLike_count());
            }
            if (t.getRepost_count().equals("0")) {
                mTvForward.setText("");
            } else {
                mTvForward.setText(t.getRepost_count());
            }
            mTvTime.setText(TimeUtil.fromToday(Long.parseLong(t.getPublish_time())));

            if (type.equals("1") && !isTopic) {
                mTvFocusstatus.setVisibility(View.GONE);
            } else {
                if (type.equals("3")) {
                    mTvFocusstatus.setVisibility(View.GONE);
                } else if (ObjectsCompat.equals(t.getUid(), UserManager.getInstance().getUserId())) {
                    mTvFocusstatus.setVisibility(View.GONE);
                } else {
                    mTvFocusstatus.setVisibility(View.VISIBLE);
                    if (t.isIs_attention()) {
                        mTvFocusstatus.setTextColor(mContext.getResources().getColor(R.color.main_friend_unconcerned));
                        mTvFocusstatus.setText("已关注");
                        mTvFocusstatus.setSelected(true);
                    } else {
                        mTvFocusstatus.setTextColor(mContext.getResources().getColor(R.color.white));
                        mTvFocusstatus.setText("关注");
                        mTvFocusstatus.setSelected(false);
                    }
                }
            }

            // The original's message, hidden when empty. Links in it react to taps thanks to the
            // movement method.
            if (TextUtils.isEmpty(t.getRepost().getMsg())) {
                mTvContent.setVisibility(View.GONE);
            } else {
                mTvContent.setVisibility(View.VISIBLE);
                mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
                EmojiUtil.parseMessage(mContext, "", t.getRepost().getMsg(), mTvContent);
            }
            // Shows the original author's name, read from the repost.
            tvZhuanFaName.setText(t.getRepost().getNick_name());
            // The voice bar and the picture are reset before the branches because a reused holder
            // may still show another item's media. Each branch then shows only what it needs.
            lay_dy_voice.setVisibility(View.GONE);
            mIvPic.setVisibility(View.VISIBLE);
            //如果转发的是语音
            if (TextUtils.equals(t.getRepost().getType(), "3")) {
                // A voice original hides the thumbnail, the count and the video area, and sets up
                // the voice bar the same way as the picture row.
                lay_dy_voice.setVisibility(View.VISIBLE);
                lay_dy_voice.setOnClickListener(this);
                iv_dy_voice_play.setOnClickListener(this);
                view_dy_wave.setTag(positionInList);
                view_dy_wave.setOnClickListener(this);
                tv_dy_voice_time.setText(t.getRepost().getVideo_time() + "''");
                tv_dy_voice_time.setTag(t.getRepost().getVideo_time());
                view_dy_wave.clear();
                mIvPic.setVisibility(View.GONE);
                mTvPicNum.setVisibility(View.GONE);
                layoutVideo.setVisibility(View.GONE);
                // Same rule as the picture row: only the playMusic row hides its play icon.
                if (playMusic == positionInList) {
                    iv_dy_voice_play.setVisibility(View.GONE);
                } else {
                    view_dy_wave.clear();
                    iv_dy_voice_play.setVisibility(View.VISIBLE);
                }
            } else {
                // An original of type "1" shows images, and any type other than "1" or "3" is
                // treated as a video. The original's type must not be null, since equals is called
                // on it.
                if (t.getRepost().getType().equals("1")) {
                    if (isTopic) {
                        if (t.getRepost().getImgs() == null || t.getRepost().getImgs().size() == 0) {
                            mLayoutPic.setVisibility(View.GONE);
                        } else {
                            mLayoutPic.setVisibility(View.VISIBLE);
                            ImageLoaderUtils.loadIfGif(mIvPic, t.getRepost().getImage().get(0), R.drawable.icon_placeholer_default_circle_avatar);
                            if (t.getRepost().getImage().size() > 1) {
                                mTvPicNum.setText("共" + t.getRepost().getImage().size() + "张");
                                mTvPicNum.setVisibility(View.VISIBLE);
                            } else {
                                mTvPicNum.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        if (t.getRepost().getImage() == null || t.getRepost().getImage().size() == 0) {
                            mLayoutPic.setVisibility(View.GONE);
                        } else {
                            mLayoutPic.setVisibility(View.VISIBLE);
                            // The first image is shown, and a count label appears for two or more,
                            // such as "共4张" for four images.
                            ImageLoaderUtils.loadIfGif(mIvPic, t.getRepost().getImage().get(0), R.drawable.icon_placeholer_default_circle_avatar);
                            if (t.getRepost().getImage().size() > 1) {
                                mTvPicNum.setText("共" + t.getRepost().getImage().size() + "张");
                                mTvPicNum.setVisibility(View.VISIBLE);
                            } else {
                                mTvPicNum.setVisibility(View.GONE);
                            }
                        }
                    }
                    // The video area is hidden so an image repost does not show a leftover player.
                    layoutVideo.setVisibility(View.GONE);
                } else {
                    // A video original hides the picture area and loads the player from the
                    // original's path and cover. The player auto-starts when this row's position
                    // equals play.
                    mLayoutPic.setVisibility(View.GONE);
                    layoutVideo.setVisibility(View.VISIBLE);
                    videoPlayer.positionInList = positionInList;
                    videoPlayer.setUp(t.getRepost().getVideo_path(), "", 0);
                    GlideUtils.load(PPApplication.getInstance(), t.getRepost().getVideo_cover(),
                            videoPlayer.thumbImageView, R.drawable.icon_placeholer_header);
                    if (play == positionInList) {
                        videoPlayer.startButton.performClick();
                    }
                }
            }
            // Presence indicators follow the same rules as the other rows.
            mIvSex.setVisibility(View.GONE);
            if (t.isIs_online() && TextUtils.isEmpty(t.getIn_channel_id())) {
                mIvGreenPoint.setVisibility(View.VISIBLE);
            } else {
                mIvGreenPoint.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(t.getIn_channel_id())) {
                mIvHeadChannel.setVisibility(View.GONE);
            } else {
                mIvHeadChannel.setVisibility(View.VISIBLE);
            }
            if (t.isIs_like()) {
                mTvAgree.setSelected(true);
            } else {
                mTvAgree.setSelected(false);
            }
            // Owner-only more button under type id "3", as in the other rows.
            if (mTypeId.equals("3")) {
                if (t.getUid().equals(UserManager.getInstance().getUserId())) {
                    mTvMore.setVisibility(View.VISIBLE);
                } else {
                    mTvMore.setVisibility(View.GONE);
                }
            }
            mTvMore.setOnClickListener(this);
            //跳转私聊
            if (TextUtils.equals(t.getUid(), UserManager.getInstance().getUserId())) {
                iv_private_message.setVisibility(View.GONE);
            } else {
                iv_private_message.setVisibility(View.VISIBLE);
                iv_private_message.setOnClickListener(this);
                iv_private_message.setTag(t);
            }
            mTvFocusstatus.setOnClickListener(this);
            mTvAgree.setOnClickListener(this);
            mIvHead.setOnClickListener(this);
            mTvForward.setOnClickListener(this);
            // Taps on the repost area, the original's text and the picture area are forwarded too,
            // so the caller receives them with this row's position.
            mLayoutRepost.setOnClickListener(this);
            mTvContent.setOnClickListener(this);
            mLayoutPic.setOnClickListener(this);

            // Replaced on each bind, as in the video row, so it targets this holder's player.
            videoPlayer.findViewById(R.id.surface_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 2: full screen
                    if (videoPlayer.currentScreen != 2) {
                        videoPlayer.fullscreenButton.performClick();
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            // Debounced through ClickUtils.isFastClick, as in the picture row.
            if (!ClickUtils.isFastClick()) {
                mItemClickListener.clickListener(v, getAdapterPosition());
            }
        }
    }

    /**
     * Row that shows recommended users in a nested horizontal RecyclerView, built from the item's
     * recommend_user_list.
     */
    class HolderTUIJIANs extends BasicHolder<FriendshipFocusOnItemBean> {

        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        public HolderTUIJIANs(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull FriendshipFocusOnItemBean tink, int positionInList) {
            // A new layout manager and RecommendAdpter are created on every bind, so the
            // horizontal row restarts from its first entry each time it is bound.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            RecommendAdpter adpter = new RecommendAdpter(mContext, tink.recommend_user_list);
            recycler_view.setLayoutManager(layoutManager);
            recycler_view.setAdapter(adpter);
        }
    }

    /**
     * The single callback for every forwarded tap in the list. The view identifies which control
     * was tapped, and the position is its row's adapter position.
     */
    public interface ItemClickListener {
        void clickListener(View view, int position);
    }
}
