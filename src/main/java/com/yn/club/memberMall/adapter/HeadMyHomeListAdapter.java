/*
 * Lists HomePageBean items in member_mall_item_head_wear_layout, the row layout the other
 * head-wear adapters here also use. Each Holdler marks its row selected when isSelected is 1 and
 * shows the mIvHave badge when is_current is 1. It loads preview_pic and tag_pic through
 * GlideUtils with the application instance as context. Taps on the preview label go to the base
 * adapter's mOnItemClickListener, along with the bean and its position.
 */
package com.yn.club.memberMall.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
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
import com.yn.club.memberMall.model.HomePageBean;

import java.util.List;

public class HeadMyHomeListAdapter extends BasicRecyclerViewAdapter<HomePageBean> {
    /**
     * Set once in the constructor and read only by the switch in assignData.
     */
    private int type;

    public HeadMyHomeListAdapter(int type, List<HomePageBean> data) {
        super(data);
        this.type = type;
    }

    @NonNull
    @Override
    public BasicHolder<HomePageBean> getHolder(@NonNull View v, int viewType) {
        return new Holdler(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // All view types share one layout, so viewType is ignored.
        return R.layout.member_mall_item_head_wear_layout;
    }

    class Holdler extends BasicHolder<HomePageBean> {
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
        @BindView(R.id.iv_image)
        AppCompatImageView iv_image ;
        @BindView(R.id.tv_preview)
        AppCompatTextView tv_preview ;
        public Holdler(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull final HomePageBean data, final int pos) {
            // Only an isSelected value of exactly 1 selects the row. 0 or any other value leaves
            // it unselected.
            itemView.setSelected(data.isSelected == 1);
            // Clearing the period text and hiding iv_diamon at the start of each bind stops values
            // shown for a recycled row's previous bean from lingering.
            mTvPeriod.setText(null);
            iv_diamon.setVisibility(View.GONE);

            switch (type) {

            }
            tv_preview.setVisibility(View.VISIBLE);
            mIvHave.setVisibility(1 == data.is_current ? View.VISIBLE : View.GONE);
            // The application instance is used as the Glide context rather than the row's own
            // context.
            GlideUtils.load(PPApplication.getInstance(),data.preview_pic,mIvImg);
            GlideUtils.load(PPApplication.getInstance(), data.tag_pic,iv_image);
            // Each bind installs a new lambda that captures this bind's data and pos, so a
            // recycled row reports the item it now shows. The second argument is always 0.
            tv_preview.setOnClickListener(v->{
                mOnItemClickListener.onItemClick(v,0,data,pos);
            });
        }
    }
}
