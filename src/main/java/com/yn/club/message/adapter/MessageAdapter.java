/*
 * Renders system message rows in a RecyclerView, each inflated from item_sys_message.
 * Holder.assignData fills the avatar, nickname and time. It also sets a preview that is either the
 * dynamic image or a type-dependent text, plus a content line chosen by message type. Taps on the
 * avatar or the dynamic area reach Holder.onClick, which passes the tapped view and the row's
 * adapter position to the ItemMessageClickListener given to the constructor.
 */
package com.yn.club.message.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.friendshare.util.EmojiUtil;
import com.yn.club.message.model.SysMessageModel;
import com.yn.paopao.tecentim.utils.TimeUtil;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

import java.util.List;

public class MessageAdapter extends BasicRecyclerViewAdapter<SysMessageModel> {
    /**
     * Must be non-null, because Holder.onClick calls it without a check.
     */
    private ItemMessageClickListener mListener;

    public MessageAdapter(List<SysMessageModel> list, ItemMessageClickListener listener) {
        super(list);
        mListener = listener;
    }

    @NonNull
    @Override
    public BasicHolder<SysMessageModel> getHolder(@NonNull View itemView, int viewType) {
        return new Holder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sys_message;
    }

    /**
     * Non-static so onClick can reach the adapter's mListener.
     */
    class Holder extends BasicHolder<SysMessageModel> {

        @BindView(R.id.iv_header)
        ImageViewWithCorner mIvHeader;

        @BindView(R.id.tv_nickname)
        AppCompatTextView mTvNickname;

        @BindView(R.id.tv_content)
        AppCompatTextView mTvContent;

        @BindView(R.id.tv_time)
        AppCompatTextView mTvTime;

        @BindView(R.id.iv_cover)
        AppCompatImageView mIvCover;

        @BindView(R.id.tv_dynamic_content)
        AppCompatTextView mTvDynamicContent;

        @BindView(R.id.iv_like)
        AppCompatImageView mIvLike;

        @BindView(R.id.layout_dynamic)
        RelativeLayout mLayoutDynamic;


        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row is being
            // removed at the moment it is tapped.
            mListener.clickListener(v, getAdapterPosition());
        }

        @Override
        public void assignData(@NonNull SysMessageModel data, int position) {
            // data.getData() and its user are dereferenced without checks, so both must be
            // present.
            GlideUtils.load(PPApplication.getInstance(), data.getData().getUser().getAvatar(), mIvHeader, R.mipmap.icon_placeholer_header);

            // A non-empty dynamic image wins, showing the cover and hiding the text preview;
            // otherwise the preview text depends on type.
            if (!TextUtils.isEmpty(data.getData().getDynamic_image())) {
                mIvCover.setVisibility(View.VISIBLE);
                mTvDynamicContent.setVisibility(View.GONE);
                GlideUtils.load(PPApplication.getInstance(), data.getData().getDynamic_image(), mIvCover, R.mipmap.icon_placeholer_header);
            } else {
                mIvCover.setVisibility(View.GONE);
                mTvDynamicContent.setVisibility(View.VISIBLE);
                // Types 1, 2, 6 and 7 preview dynamic_msg, and 4 and 5 preview my_comment_content;
                // any other type leaves the text view unchanged, so a recycled row keeps what it
                // showed before.
                switch (data.getData().getType()) {
                    case 1:
                        mTvDynamicContent.setText(data.getData().getDynamic_msg());
                        break;
                    case 2:
                        mTvDynamicContent.setText(data.getData().getDynamic_msg());
                        break;
                    case 4:
                        mTvDynamicContent.setText(data.getData().getMy_comment_content());
                        break;
                    case 5:
                        mTvDynamicContent.setText(data.getData().getMy_comment_content());
                        break;
                    case 6:
                        mTvDynamicContent.setText(data.getData().getDynamic_msg());
                        break;
                    case 7:
                        mTvDynamicContent.setText(data.getData().getDynamic_msg());
                        break;
                }
            }

            mTvNickname.setText(data.getData().getUser().getNick_name());

            // Types 1 and 4 only show the like icon and clear mTvContent. Type 6 shows a
            // plain message, and the rest are parsed for emoji.
            if (data.getData().getType() == 1 || data.getData().getType() == 4) {
                mIvLike.setVisibility(View.VISIBLE);
                mTvContent.setText("");
            } else {
                mIvLike.setVisibility(View.GONE);
                if (data.getData().getType() == 6) {
                    mTvContent.setText(data.getData().getMsg());
                } else {
                    // This path reads comment_content, not msg.
                    EmojiUtil.parseMessage(PPApplication.getInstance().getApplicationContext(), "", data.getData().getComment_content(), mTvContent);
                }
            }
            mTvTime.setText(TimeUtil.fromToday(data.getData().getDate()));

            // Listeners are set again on every bind; both lead to Holder.onClick, which passes the
            // tapped view on so the listener can tell the avatar from the dynamic area.
            mIvHeader.setOnClickListener(this);
            mLayoutDynamic.setOnClickListener(this);
        }
    }

    public interface ItemMessageClickListener {
        void clickListener(View view, int position);
    }
}
