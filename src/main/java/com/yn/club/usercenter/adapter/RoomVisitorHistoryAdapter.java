/*
 * Lists room visitor history entries, each row showing an avatar, a nickname, a derived ID line
 * and an attention button. The base adapter asks getLayoutId for the row layout and getHolder for
 * a Holder, which fills its row in assignData. A tap on the attention button reaches onClick,
 * which passes the row's adapter position to the listener set through setAttentionClickListener.
 */
package com.yn.club.usercenter.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.rq.utils.WantNumUtils;
import com.yn.club.usercenter.model.RoomVisitorHistoryBean;

import java.util.List;

public class RoomVisitorHistoryAdapter extends BasicRecyclerViewAdapter<RoomVisitorHistoryBean> {

    /**
     * This listener is optional, and while it is null, attention taps are ignored.
     */
    private AttentionClickListener mListener;

    public RoomVisitorHistoryAdapter(List<RoomVisitorHistoryBean> data) {
        super(data);
    }

    @NonNull
    @Override
    public BasicHolder<RoomVisitorHistoryBean> getHolder(@NonNull View v, int viewType) {
        return new Holder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_room_visitor_history_layout;
    }

    public void setAttentionClickListener(AttentionClickListener attentionClickListener) {
        mListener = attentionClickListener;
    }

    class Holder extends BasicHolder<RoomVisitorHistoryBean> {
        @BindView(R.id.iv_header)
        ImageView mIvHeader;
        @BindView(R.id.tv_nickname)
        AppCompatTextView mTvNickname;
        @BindView(R.id.tv_content)
        AppCompatTextView mTvContent;
        @BindView(R.id.tv_attention)
        TextView mTvAttention;

        public Holder(View v) {
            super(v);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            // Only the attention view is handled here, and assignData attaches the click listener
            // to it only when isIs_attention_room is false.
            if (v.getId() == R.id.tv_attention) {
                if (mListener != null) {
                    // getAdapterPosition gives the row's current position, not the one it was
                    // bound at, and it is RecyclerView.NO_POSITION (-1) while the row is being
                    // removed.
                    mListener.onAttentionClick(getAdapterPosition());
                }
            }
        }

        @Override
        public void assignData(@NonNull RoomVisitorHistoryBean bean, int position) {
            GlideUtils.load(PPApplication.getInstance(), bean.getIcon(), mIvHeader, R.mipmap.icon_placeholer_header);
            mTvNickname.setText(bean.getName());
            // The displayed ID is computed by WantNumUtils from the channel id and the show id
            // together, not read from a single field.
            mTvContent.setText("ID: " + WantNumUtils.getWantNum(bean.getChannel_id(), bean.getShow_id()));
            // Holders are recycled, so both branches must set the visibility; otherwise a button
            // hidden for one bean would stay hidden for the next bean bound to the same holder.
            if (bean.isIs_attention_room()) {
                mTvAttention.setVisibility(View.GONE);
            } else {
                mTvAttention.setVisibility(View.VISIBLE);
                mTvAttention.setOnClickListener(this);
            }
        }
    }

    public interface AttentionClickListener {
        void onAttentionClick(int position);
    }
}
