/*
 * Label list that tracks selected rows by position in mSelectList. setSelectIndexAndNotify keeps
 * only one position, while addSelectIndexAndNotify toggles one, removing it if present and adding
 * it otherwise, so it allows several. Both redraw all rows, and each holder highlights itself when
 * its position is in the list. setData and clearData change the rows without notifying and leave
 * mSelectList untouched, so stale positions can survive a data swap. getSelectList returns the
 * live list, not a copy.
 */
package com.yn.club.rq.userlabel.adpter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.rq.userlabel.bean.TargetBean;

import java.util.ArrayList;
import java.util.List;

public class LabelListAdapter extends BasicRecyclerViewAdapter<TargetBean> {

	private Context mContext;
	private List<Integer> mSelectList = new ArrayList<Integer>();

	public LabelListAdapter(Context context, List<TargetBean> mList) {
		super(mList);
		this.mContext = context;
	}

	/**
	 * A null list just leaves the adapter empty.
	 */
	public void setData(List<TargetBean> itemList) {
		mInfos.clear();
		if (itemList != null) {
			mInfos.addAll(itemList);
		}
	}

	@Override
	public void clearData() {
		mInfos.clear();
	}

	public void setSelectIndexAndNotify(int selectIndex) {
		mSelectList.clear();
		mSelectList.add(selectIndex);
		notifyDataSetChanged();
	}

	public boolean isContainsSelectIndex(int selectIndex) {
		for (Integer index : mSelectList) {
			// The Integer is unboxed, so values are compared, not references.
			if (index == selectIndex) {
				return true;
			}
		}
		return false;
	}

	private boolean removeSelectIndex(int index) {
		for (Integer selectIndex : mSelectList) {
			if (selectIndex == index) {
				// remove(Integer) removes by value, not by index, and returning at once avoids
				// changing the list mid-iteration.
				mSelectList.remove(selectIndex);
				return true;
			}
		}
		return false;
	}

	public void addSelectIndexAndNotify(int selectIndex) {
		// Toggle: with [1, 3], adding 3 gives [1] and adding 2 gives [1, 2].
		if (!removeSelectIndex(selectIndex)) {
			mSelectList.add(selectIndex);
		}
		notifyDataSetChanged();
	}

	public List<Integer> getSelectList() {
		return mSelectList;
	}

	@Override
	public BasicHolder<TargetBean> getHolder(View v, int viewType) {
		return new ItemViewHolder(v);
	}

	@Override
	public int getItemViewType(int position) {
		// Each position is its own view type, so rows are not reused across positions.
		return position;
	}

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.view_item_label;
	}

	class ItemViewHolder extends BasicHolder<TargetBean>
			implements View.OnClickListener {

		@BindView(R.id.iv_item_text)
		TextView iv_item_text;

		public ItemViewHolder(View v) {
			super(v);
		}

		@Override
		public void assignData(@NonNull TargetBean labelItemInfo, int position) {

			iv_item_text.setText(labelItemInfo.getName());

			boolean selected = false;
			// A row is highlighted if its adapter position appears anywhere in mSelectList.
			for (Integer index : mSelectList) {
				if (index == position) {
					selected = true;
					break;
				}
			}
			if (selected) {
				iv_item_text.setTextColor(Color.WHITE);
				iv_item_text.setBackgroundResource(R.drawable.shape_red_10dp);
			} else {
				iv_item_text.setTextColor(0xFFFF3079);
				iv_item_text.setBackgroundResource(R.drawable.shape_red_10dp_light);
			}
		}

		@Override
		public void onClick(View v) {
			super.onClick(v);
		}
	}
}
