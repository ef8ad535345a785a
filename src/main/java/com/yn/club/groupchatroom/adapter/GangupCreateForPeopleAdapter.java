/*
 * Adapter for a list of player counts in which one value can be marked selected.
 * mSelectPeopleCount holds that value, and each holder compares its own value to it at bind time
 * to choose a red filled circle or an outlined one. setSelectCount does not rebind anything, so
 * rows show a new selection only after they are bound again.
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

/**
 * 组队人数 适配器
 */
public class GangupCreateForPeopleAdapter extends BasicRecyclerViewAdapter<Integer> {

    /**
     * -1 means nothing is selected; hasSelect tests for exactly this value.
     */
    private int mSelectPeopleCount = -1;

    public GangupCreateForPeopleAdapter(List<Integer> datas) {
        super(datas);
    }

    public void setSelectCount(int selectCount) {
        this.mSelectPeopleCount = selectCount;
    }

    public int getSelectCount() {
        return mSelectPeopleCount;
    }

    public boolean hasSelect() {
        return mSelectPeopleCount != -1;
    }

    @NonNull
    @Override
    public BasicHolder<Integer> getHolder(@NonNull View view, int viewType) {
        return new ItemTypeViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.grouproom_item_create_gangup_circle_text;
    }

    class ItemTypeViewHolder extends BasicHolder<Integer> {

        @BindView(R.id.tv_text)
        TextView mTvText;


        public ItemTypeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull Integer value, int position) {

            mTvText.setText(String.valueOf(value));

            // The Integer is unboxed for the comparison. For example, the row for 4 is highlighted
            // only when mSelectPeopleCount is 4.
            if (value == mSelectPeopleCount) {

                mTvText.setBackgroundResource(R.drawable.shape_bg_circle_red);
                mTvText.setTextColor(0xffffffff);

            } else {
                mTvText.setBackgroundResource(R.drawable.shape_bg_circle_stroke);
                mTvText.setTextColor(0xff4c4c4c);
            }
        }
    }
}
