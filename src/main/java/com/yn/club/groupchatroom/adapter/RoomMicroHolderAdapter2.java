/*
 * Shows the seats of a multi-person room in a RecyclerView, one row per RoomMicroHolder, and
 * reports row clicks to an optional OnItemListener. The base adapter takes the layout from
 * getLayoutId and the holder from getHolder. Each holder's assignData then paints the avatar,
 * selection colours and seat number, and attaches the click handler.
 */
package com.yn.club.groupchatroom.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.club.base.util.GlideUtils;

import java.util.List;

/**
 *	多人房间
 */
public class RoomMicroHolderAdapter2 extends BasicRecyclerViewAdapter<RoomMicroHolder> {

	public interface OnItemListener {
		void onClickItem(int position);
	}

	/**
	 * Null until setListener is called, and clicks are dropped while it is null. It is read at
	 * click time, so a listener set after rows are bound still receives later clicks.
	 */
	private OnItemListener mListener;

	public void setListener(OnItemListener listener) {
		mListener = listener;
	}

	public RoomMicroHolderAdapter2(List<RoomMicroHolder> dataList) {
		super(dataList);
	}

	@NonNull
	@Override
	public BasicHolder<RoomMicroHolder> getHolder(@NonNull View view, int viewType) {
		return new ViewHolder(view);
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.item_room_micro_holder;
	}

	/**
	 *	视图持有者
	 */
	class ViewHolder extends BasicHolder<RoomMicroHolder> {
		@BindView(R.id.lay_gift_item)
		View lay_gift_item;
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
			GlideUtils.load(PPApplication.getInstance(), data.getAvatar(), iv_header_img, R.drawable.icon_placeholer_default_avatar);
			// A selected row gets white index text on a red circle and a red avatar ring. An
			// unselected row gets grey text on a light grey circle and ring. Both branches set
			// every property so a recycled row cannot keep the old state.
			if (data.getSendGiftSelected()) {
				iv_option.setVisibility(View.VISIBLE);
				tv_index.setTextColor(Color.WHITE);
				tv_index.setBackgroundResource(R.drawable.shape_bg_circle_red);
				iv_header_img.setBackgroundResource(R.drawable.shape_bg_circle_red);
			} else {
				iv_option.setVisibility(View.GONE);
				tv_index.setTextColor(0xff777777);
				tv_index.setBackgroundResource(R.drawable.shape_bg_circle_grey_ddd);
				iv_header_img.setBackgroundResource(R.drawable.shape_bg_circle_grey_ddd);
			}
			// Same seat rule as the list adapter: -1 shows "主", and any other position p shows p +
			// 1, so p = 2 displays "3".
			if (data.getPosition() == -1) {
				tv_index.setText("主");
			} else {
				tv_index.setText(String.valueOf(data.getPosition() + 1));
			}
			// A new listener replaces the old one on every bind. getAdapterPosition is read at
			// click time, so it gives the row's current position even if items shifted after
			// binding, and it may be RecyclerView.NO_POSITION while the row is being removed.
			lay_gift_item.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mListener != null) {
						mListener.onClickItem(getAdapterPosition());
					}
				}
			});
		}
	}
}
