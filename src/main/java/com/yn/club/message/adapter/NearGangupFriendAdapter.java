/*
 * Shows a list of nearby users in a RecyclerView and lets the user follow them. The adapter picks
 * one of two row layouts from mType. Holder fills each row from a NearGangupFriendBean. Taps on
 * the follow label are passed out through AttentionClickListener with the row position. The
 * adapter never changes the bean itself, so the caller must update the follow state and refresh
 * the row.
 */
package com.yn.club.message.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.message.model.NearGangupFriendBean;

import java.util.List;

public class NearGangupFriendAdapter extends BasicRecyclerViewAdapter<NearGangupFriendBean> {

	private int mType = 0;//0:正常布局，其他:简化布局

	public NearGangupFriendAdapter(List<NearGangupFriendBean> mData) {
		super(mData);
	}

	private AttentionClickListener mListener;
	public void setAttentionClickListener(AttentionClickListener listener) {
		mListener = listener;
	}

	public void setType(int type) {
		mType = type;
	}

	@NonNull
	@Override
	public BasicHolder<NearGangupFriendBean> getHolder(@NonNull View view, int viewType) {
		return new Holder(view);
	}

	@Override
	public int getLayoutId(int viewType) {
		// viewType is ignored and the layout depends only on mType; for example, setType(1) gives
		// the simple layout.
		return mType == 0 ? R.layout.item_near_gangup_friend_layout : R.layout.item_near_gangup_friend_layout_simple;
	}

	class Holder extends BasicHolder<NearGangupFriendBean> {

		@BindView(R.id.iv_header)
		ImageView mIvHeader;
		@BindView(R.id.iv_in_room_flag)
		ImageView mIvInRoomFlag;
		@BindView(R.id.tv_nickname)
		AppCompatTextView mTvNickname;
		@BindView(R.id.tv_content)
		AppCompatTextView mTvContent;
		@BindView(R.id.tv_attention)
		TextView mTvAttention;

		public Holder(View itemView) {
			super(itemView);
		}

		@Override
		public void onClick(View view) {
			super.onClick(view);
			switch (view.getId()) {
				case R.id.tv_attention:
					if (mListener != null) {
						// getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row
						// is no longer bound, and the listener receives that value as it is.
						mListener.onAttentionClick(getAdapterPosition());
					}
					break;
			}
		}

		@Override
		public void assignData(@NonNull NearGangupFriendBean bean, int position) {
			GlideUtils.load(PPApplication.getInstance(), bean.getAvatar(), mIvHeader, R.mipmap.icon_placeholer_header);
			mTvNickname.setText(bean.getNick_name());
			mTvContent.setText(bean.getPersonality_signature());
			// TextUtils.isEmpty treats null and "" alike, so the room flag shows only when the
			// user has a channel id.
			if (TextUtils.isEmpty(bean.getIn_channel_id())) {
				mIvInRoomFlag.setVisibility(View.GONE);
			} else {
				mIvInRoomFlag.setVisibility(View.VISIBLE);
			}
			// An is_attention value of 0 means the user is not yet followed, so the label is
			// selected, white and clickable.
			if (bean.getIs_attention() == 0) {
				mTvAttention.setSelected(true);
				mTvAttention.setTextColor(mTvAttention.getContext().getResources().getColor(R.color.white));
				mTvAttention.setText(R.string.message_friend_attention);
				mTvAttention.setOnClickListener(this);
			} else {
				mTvAttention.setSelected(false);
				mTvAttention.setTextColor(mTvAttention.getContext().getResources().getColor(R.color.color_bright));
				// The listener is removed explicitly because holders are reused; without this, a
				// row that earlier showed a follow button would still fire clicks. For example,
				// is_attention 1 with is_attention_me 0 gives the one-way followed text, and
				// is_attention_me 1 gives the mutual text.
				mTvAttention.setOnClickListener(null);
				if (bean.getIs_attention_me() == 0) {
					mTvAttention.setText(R.string.message_friend_attentioned);
				} else {
					mTvAttention.setText(R.string.message_friend_each_other_attention);
				}
			}
		}
	}

	/**
	 * Callback for taps on a row's follow label; it receives the adapter position of that row.
	 */
	public interface AttentionClickListener {
		void onAttentionClick(int position);
	}
}
