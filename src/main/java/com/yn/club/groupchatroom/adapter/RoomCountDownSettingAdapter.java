/*
 * Lists countdown values held as plain Integers, each shown in one row of a single layout. The
 * holder formats the number into the grouproom_countdown_tiem string resource, so the unit and
 * wording come from that resource and not from the code.
 */
package com.yn.club.groupchatroom.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;

import java.util.List;

public class RoomCountDownSettingAdapter extends BasicRecyclerViewAdapter<Integer> {

    public RoomCountDownSettingAdapter(List<Integer> datas) {
        super(datas);
    }

    @NonNull
    @Override
    public BasicHolder<Integer> getHolder(@NonNull View v, int viewType) {
        return new ItemViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.grouproom_item_count_down_setting_layout;
    }

    class ItemViewHolder extends BasicHolder<Integer> {
        @BindView(R.id.tv_item)
        TextView mTvItem;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull Integer data, int position) {
            // The Integer is the only format argument: a value of 5 fills the resource's
            // placeholder with 5.
            mTvItem.setText(mTvItem.getContext().getResources().getString(R.string.grouproom_countdown_tiem, data));
        }
    }
}
