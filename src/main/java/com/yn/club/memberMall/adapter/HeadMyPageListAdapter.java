/*
 * Lists MyPageBubble items in the shared member_mall_item_head_wear_layout row. For each bind, the
 * Holdler resets the period text, hides iv_diamon, sets the selected state from isSelected, and
 * writes bubble_title into the name view. It shows the mIvHave badge when is_current is 1 and
 * loads bubble_preview_pic with the application instance as the Glide context.
 */
package com.yn.club.memberMall.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.memberMall.model.MyPageBubble;

import java.util.List;

public class HeadMyPageListAdapter extends BasicRecyclerViewAdapter<MyPageBubble> {
    /**
     * Set once in the constructor and read by the switch in assignData.
     */
    private int type;

    public HeadMyPageListAdapter(int type, List<MyPageBubble> data) {
        super(data);
        this.type = type;
    }

    @NonNull
    @Override
    public BasicHolder<MyPageBubble> getHolder(@NonNull View v, int viewType) {
        return new Holdler(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Each view type uses this one layout.
        return R.layout.member_mall_item_head_wear_layout;
    }

    class Holdler extends BasicHolder<MyPageBubble> {
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_period)
        TextView mTvPeriod;
        @BindView(R.id.iv_img)
        ImageView mIvImg;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_have)
        ImageView mIvHave;
        @BindView(R.id.iv_diamon)
        ImageView iv_diamon;

        public Holdler(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull final MyPageBubble data, int pos) {
            // Only an isSelected value of exactly 1 marks the row selected.
            itemView.setSelected(data.isSelected == 1);
            // The period text and iv_diamon are reset at the start of each bind, so state from a
            // recycled row's earlier bean is not shown.
            mTvPeriod.setText(null);
            iv_diamon.setVisibility(View.GONE);

            switch (type) {
            }
            mTvName.setText(data.bubble_title);
            // The badge shows only when is_current equals 1. Any other value hides it without
            // keeping its space.
            mIvHave.setVisibility(1 == data.is_current ? View.VISIBLE : View.GONE);
            GlideUtils.load(PPApplication.getInstance(),data.bubble_preview_pic,mIvImg);
        }
    }
}
