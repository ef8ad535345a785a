/*
 * Shows the users who liked a post, each row with an avatar, nickname, relative time and sex icon.
 * Binding fills these views from the row's bean and registers the holder as click listener on the
 * head. The holder's onClick then passes the tapped view and the current adapter position to the
 * ItemCommentClickListener given at construction.
 */
package com.yn.club.friendshare.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.friendshare.model.FriendShareDetailLikeBean;
import com.yn.paopao.tecentim.utils.TimeUtil;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

import java.util.List;

/**
 * 动态详情点赞列表
 */
public class FriendShareDetailLikeAdapter extends BasicRecyclerViewAdapter<FriendShareDetailLikeBean> {



    public interface ItemCommentClickListener {
        void clickListener(View v, int position);
    }

    /**
     * Called from onClick with no null check, so it must be non-null.
     */
    private ItemCommentClickListener mListener;
    public FriendShareDetailLikeAdapter(List<FriendShareDetailLikeBean> infos, ItemCommentClickListener mListener) {
        super(infos);
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public BasicHolder<FriendShareDetailLikeBean> getHolder(@NonNull View view, int viewType) {
        return new Holder(view);
    }

    class Holder extends BasicHolder<FriendShareDetailLikeBean> {

        @BindView(R.id.iv_head)
        ImageViewWithCorner mIvHead;

        @BindView(R.id.tv_nickname)
        AppCompatTextView mTvNickname;

        @BindView(R.id.tv_time)
        AppCompatTextView mTvTime;

        @BindView(R.id.iv_sex)
        AppCompatImageView mIvSex;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            mListener.clickListener(v, getAdapterPosition());
        }

        @Override
        public void assignData(@NonNull FriendShareDetailLikeBean item, int position) {

            GlideUtils.load(PPApplication.getInstance(), item.getAvatar(), mIvHead, R.drawable.icon_placeholer_header);
            mTvNickname.setText(item.getNick_name());

            // publish_time must be a numeric string, or Long.parseLong throws and the row fails to
            // bind.
            mTvTime.setText(TimeUtil.fromToday(Long.parseLong(item.getPublish_time())));

            // "0" selects the icon, "1" deselects it, any other value hides it; a null sex throws
            // on equals.
            if (item.getSex().equals("0")) {
                mIvSex.setSelected(true);

            } else if (item.getSex().equals("1")) {
                mIvSex.setSelected(false);
            } else {
                mIvSex.setVisibility(View.GONE);
            }
            // Only the head is registered here, so taps on it reach mListener with the row's
            // adapter position.
            mIvHead.setOnClickListener(this);

        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_fragment_friendshare_detail_like;
    }

}
