/*
 * Single-choice label list. mCurrentSelectPosition holds the one highlighted row, and each holder
 * compares it with its own position when bound to choose selected or normal styling. The setter
 * only stores the value and does not refresh rows, so the caller must notify the adapter for the
 * change to show.
 */
package com.yn.club.rq.userlabel.adpter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.rq.userlabel.bean.TargetBean;

import java.util.List;

public class InterestLabelAdapter extends BasicRecyclerViewAdapter<TargetBean> {

    public int getCurrentSelectPosition() {
        return mCurrentSelectPosition;
    }

    public void setCurrentSelectPosition(int position) {
        mCurrentSelectPosition = position;
    }

    /**
     * -1 matches no row, so every row starts unselected.
     */
    private int mCurrentSelectPosition = -1;

    /**
     * The raw List is passed straight to the base adapter and is treated as TargetBean items.
     */
    public InterestLabelAdapter(List infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_laebel_interest_select;
    }

    @Override
    @NonNull
    public MyViewHolder getHolder(@NonNull View v, int viewType) {
        return new MyViewHolder(v);
    }

    public class MyViewHolder extends BasicHolder<TargetBean> {

        @BindView(R.id.tv_content)
        TextView mTvContent;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull TargetBean targetBean, int position) {
            // Styling is reset on both branches, so a reused row never keeps a previous row's
            // highlight.
            if (mCurrentSelectPosition == position) {
                mTvContent.setBackgroundResource(R.drawable.shape_bg_interest_label_item_select);
                mTvContent.setTextColor(mTvContent.getContext().getResources().getColor(R.color.white));
            } else {
                mTvContent.setBackgroundResource(R.drawable.shape_bg_interest_label_item_normal);
                mTvContent.setTextColor(mTvContent.getContext().getResources().getColor(R.color.colorAccent));
            }
            mTvContent.setText(targetBean.getName());
        }
    }

}
