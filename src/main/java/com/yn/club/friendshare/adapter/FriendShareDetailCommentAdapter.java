/*
 * Shows the comments of a post, each with an avatar, nickname, time, emoji text with an optional
 * reply prefix, sex icon, like count and state, and an optional voice clip. Clicks on the head,
 * more, agree and voice-layout views all go through the holder's onClick to the
 * ItemCommentClickListener with the adapter position, so the listener tells them apart by the view
 * it receives. playMusic marks the one row whose voice is playing. After setPlayMusic, rows must
 * be rebound before the play icon and wave match it.
 */
package com.yn.club.friendshare.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.MathUtils;
import com.yn.club.friendshare.model.FriendShareDetailCommentBean;
import com.yn.club.friendshare.ui.activity.voice.mic.view.WaveVoiceView;
import com.yn.club.friendshare.util.EmojiUtil;
import com.yn.paopao.tecentim.utils.TimeUtil;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

import java.util.List;

/**
 * 动态详情评论
 */
public class FriendShareDetailCommentAdapter extends BasicRecyclerViewAdapter<FriendShareDetailCommentBean> {

    private ItemCommentClickListener mListener;
    private Context context;
    /**
     * Position of the row whose voice is playing; -1 matches no position, so it means none.
     */
    private int playMusic = -1;

    public void setPlayMusic(int playMusic) {
        this.playMusic = playMusic;
    }

    public interface ItemCommentClickListener {
        void clickListener(View v, int position);
    }

    public FriendShareDetailCommentAdapter(Context context, List<FriendShareDetailCommentBean> infos, ItemCommentClickListener mListener) {
        super(infos);
        this.mListener = mListener;
        this.context = context;

    }

    @NonNull
    @Override
    public BasicHolder<FriendShareDetailCommentBean> getHolder(@NonNull View view, int viewType) {
        return new Holder(view);
    }

    class Holder extends BasicHolder<FriendShareDetailCommentBean> {

        @BindView(R.id.iv_head)
        ImageViewWithCorner mIvHead;

        @BindView(R.id.tv_nickname)
        AppCompatTextView mTvNickname;

        @BindView(R.id.iv_sex)
        AppCompatImageView mIvSex;

        @BindView(R.id.iv_more)
        AppCompatImageView mIvMore;

        @BindView(R.id.tv_time)
        AppCompatTextView mTvTime;

        @BindView(R.id.tv_content)
        AppCompatTextView mTvContent;

        @BindView(R.id.tv_agree)
        AppCompatTextView mTvAgree;

        /*声音信息*/
        @BindView(R.id.lay_dy_voice )
        View lay_dy_voice;//声音layout

        @BindView( R.id.tv_dy_voice_time)
        TextView tv_dy_voice_time;//声音时间
        @BindView( R.id.view_dy_wave)
        WaveVoiceView view_dy_wave;//声音长度
        @BindView( R.id.iv_dy_voice_play)
        View iv_dy_voice_play;//声音播放图


        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            // Receives the head, more, agree or voice-layout view, whichever was tapped, plus the
            // current adapter position.
            mListener.clickListener(v, getAdapterPosition());
        }

        @Override
        public void assignData(@NonNull FriendShareDetailCommentBean item, int position) {

            GlideUtils.load(PPApplication.getInstance(), item.getAvatar(), mIvHead, R.drawable.icon_placeholer_header);
            mTvNickname.setText(item.getNick_name());

            // A reply comes first: the content shows with a "回复@nick : " prefix even when its text
            // is empty. Without a reply, empty content hides the view.
            if(item.getReply() != null) {
                mTvContent.setVisibility(View.VISIBLE);
                EmojiUtil.parseMessage(context,"回复@" + item.getReply().getNick_name() + " : ",item.getContent(),mTvContent);
            }else if(TextUtils.isEmpty(item.getContent())){
                mTvContent.setVisibility(View.GONE);
            }else{
                mTvContent.setVisibility(View.VISIBLE);
                EmojiUtil.parseMessage(context,"",item.getContent(),mTvContent);
            }

            // publish_time must be a numeric string; Long.parseLong throws on null or on
            // non-digits.
            mTvTime.setText(TimeUtil.fromToday(Long.parseLong(item.getPublish_time())));

            // Sex "0" selects the icon, "1" deselects it, and any other value hides it; a null sex
            // throws on equals.
            if (item.getSex().equals("0")) {
                mIvSex.setSelected(true);

            } else if (item.getSex().equals("1")) {
                mIvSex.setSelected(false);
            } else {
                mIvSex.setVisibility(View.GONE);
            }

            // like_count must parse as an integer; a zero count shows an empty label instead of
            // "0".
            if (Integer.parseInt(item.getLike_count()) == 0) {
                mTvAgree.setText("");
            } else {
                mTvAgree.setText(item.getLike_count());
            }
            if (item.isIs_like()) {
                mTvAgree.setSelected(true);
            } else {
                mTvAgree.setSelected(false);
            }

            //播放动画
            if(playMusic == position ){
                // The playing row hides its play icon. Every other row clears its wave and shows
                // the icon, so a reused view does not keep another row's wave.
                iv_dy_voice_play.setVisibility(View.GONE);
            }else{
                view_dy_wave.clear();
                iv_dy_voice_play.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(item.getVoice_path())) {
                // Tags keep the row position on the wave view and the clip time on the label so
                // they can be read back from those views. The label shows the formatted time
                // followed by two apostrophes.
                view_dy_wave.setTag( position );

                lay_dy_voice.setOnClickListener( this );
                lay_dy_voice.setVisibility(View.VISIBLE);
                tv_dy_voice_time.setText(MathUtils.toString(item.getVideo_time(),true) + "\'\'");
                tv_dy_voice_time.setTag( item.getVideo_time() );
            } else {
                lay_dy_voice.setVisibility(View.GONE);
            }
            // Registered on every bind; each of these views reaches mListener through onClick.
            mIvMore.setOnClickListener(this);
            mTvAgree.setOnClickListener(this);
            mIvHead.setOnClickListener(this);

        }
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_friendshare_detail_comment;
    }

}
