/*
 * Shows the seats of a multi-person room, one row per RoomMicroHolder, on top of
 * BasicCustomAdapter. Every position uses the item_room_micro_holder layout. getViewHolder
 * supplies the holder, and its assignData fills the row with the avatar, selection state and seat
 * label.
 */
package com.yn.club.groupchatroom.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicCustomAdapter;
import com.yn.club.base.adapter.BasicCustomHolder;
import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.club.base.util.GlideUtils;

import java.util.List;

/**
 *	多人房间
 *
 *
 */
public class RoomMicroHolderAdapter extends BasicCustomAdapter<RoomMicroHolder> {

	public RoomMicroHolderAdapter(Context context, List<RoomMicroHolder> list) {
		super(context, list);
	}

	@Override
	protected Integer getLayoutId(int position) {
		return R.layout.item_room_micro_holder;
	}

	@Override
	protected BasicCustomHolder<RoomMicroHolder> getViewHolder(View view) {
		return new ViewHolder(view);
	}

	/**
	 *	视图持有者
	 */
	class ViewHolder extends BasicCustomHolder<RoomMicroHolder> {
		@BindView(R.id.iv_header_img)
		ImageView iv_header_img;
		@BindView(R.id.iv_option)
		ImageView iv_option;
		@BindView(R.id.tv_index)
		TextView tv_index;

		public ViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void assignData(@NonNull RoomMicroHolder data, int position) {
			GlideUtils.load(mContext, data.getAvatar(), iv_header_img, R.drawable.icon_placeholer_default_avatar);
			// Both branches set the marker visibility and the ring colour, so a reused row never
			// keeps the previous item's look. A selected item shows the iv_option marker with a
			// red ring; an unselected one hides the marker with GONE and uses a grey ring.
			if (data.getSendGiftSelected()) {
				iv_option.setVisibility(View.VISIBLE);
				iv_header_img.setBackgroundResource(R.drawable.shape_bg_circle_red);
			} else {
				iv_option.setVisibility(View.GONE);
				iv_header_img.setBackgroundResource(R.drawable.shape_bg_circle_grey);
			}
			// Position -1 marks the host seat and shows "主". Other seats show one-based numbers,
			// so position 0 displays "1" and position 3 displays "4".
			if (data.getPosition() == -1) {
				tv_index.setText("主");
			} else {
				tv_index.setText(String.valueOf(data.getPosition() + 1));
			}
		}
	}
}
