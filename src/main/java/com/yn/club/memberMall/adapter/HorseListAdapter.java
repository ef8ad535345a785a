/*
 * Shows horse items as selectable rows, each with a price, a period line, a name, an image and an
 * owned mark, and passes preview taps to an outside listener. Every row uses one layout and one
 * holder class. A type code given to the constructor picks which description follows the price in
 * the period line. While binding, each holder stores its item as a tag on the preview view, and
 * its click handler reads that tag back, so a tap reports the item last bound to that row.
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
import com.yn.club.memberMall.model.HorseItemBean;

import java.util.List;

public class HorseListAdapter extends BasicRecyclerViewAdapter<HorseItemBean> {

    private onPreviewClickListener mOnPreviewClickListener;
    /**
     * Read in assignData: 0 puts the valid-day description in the period line, and 1 puts the end
     * description there.
     */
    private int type;

    public onPreviewClickListener getOnPreviewClickListener() {
        return mOnPreviewClickListener;
    }

    public void setOnPreviewClickListener(onPreviewClickListener mOnPreviewClickListener) {
        this.mOnPreviewClickListener = mOnPreviewClickListener;
    }

    public HorseListAdapter(int type, List<HorseItemBean> list) {
        super(list);
        this.type = type;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.member_mall_item_horse_layout;
    }

    @NonNull
    @Override
    public BasicHolder<HorseItemBean> getHolder(@NonNull View view, int i) {
        return new Holdler(view);
    }

    class Holdler extends BasicHolder<HorseItemBean> {

        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_period)
        TextView mTvPeriod;
        @BindView(R.id.iv_img)
        ImageView mIvImg;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_preview)
        TextView mTvPreview;
        @BindView(R.id.iv_have)
        ImageView mIvHave;

        public Holdler(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            switch (v.getId()) {
                case R.id.tv_preview://预览
                    HorseItemBean bean = (HorseItemBean) v.getTag(R.id.item_view_holder);
                    // When no listener has been set, a preview tap does nothing beyond the base
                    // click handling.
                    if (mOnPreviewClickListener != null) {
                        mOnPreviewClickListener.onPreviewClick(bean);
                    }
                    break;
            }
        }

        @Override
        public void assignData(@NonNull HorseItemBean mItem, int i) {
            // Copies the item's select flag onto the whole row view, so drawables that depend on
            // state follow it.
            itemView.setSelected(mItem.isSelect());
            mTvPreview.setTag(R.id.item_view_holder, mItem);
            mTvPreview.setOnClickListener(Holdler.this);
            mTvPrice.setText(mItem.getPrice() + "钻石");
            // For example, price 100 with type 0 and valid-day description "7d" gives "100/7d".
            // Any type other than 0 or 1 sets no period text here.
            switch (type) {
                case 0:
                    mTvPeriod.setText(mItem.getPrice() + "/" + mItem.getValid_day_desc());
                    break;
                case 1:
                    mTvPeriod.setText(mItem.getPrice() + "/" + mItem.getEnd_desc());
                    break;
            }
            mTvName.setText(mItem.getTitle());
            // The owned mark shows only when the mark is exactly the string "1". Null or any other
            // value hides it.
            mIvHave.setVisibility("1".equals(mItem.getMark()) ? View.VISIBLE : View.GONE);
            GlideUtils.load(PPApplication.getInstance(), mItem.getPic(), mIvImg);
        }
    }

    public interface onPreviewClickListener {
        /**
         * 预览
         *
         * @param bean
         */
        void onPreviewClick(HorseItemBean bean);
    }

}
