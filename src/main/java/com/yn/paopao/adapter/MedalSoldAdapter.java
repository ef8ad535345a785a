/*
 * Shows sold medals as equal square tiles in a list built on BaseRecyclerAdapter: the adapter
 * supplies the item layout and the holder, and each holder sizes its tile once when created, then
 * fills image, price, title and selected state from a MedalSold item on every assign call.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.mymedal.MedalSold;

import java.util.List;

public class MedalSoldAdapter extends BaseRecyclerAdapter {
    public MedalSoldAdapter(Context mContext, List mItems) {
        super(mContext, mItems);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_medal_sold;
    }


    public class ItemViewHolder extends ItemViewHolderBase {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewGroup.LayoutParams ivImgLayoutParams = iv_img.getLayoutParams();
            // Tile width is (screen width minus 55dp in px) / 3.5, so about three and a half tiles
            // fit across; for example a 1080px screen at density 3 gives (1080 - 165) / 3.5 =
            // 261px after truncation to int.
            ivImgLayoutParams.width = (int) ((ScreenUtil.getScreenWidth(itemView.getContext()) - DensityUtil.dp2px(getmContext(), 55.0F)) / 3.5);
            // Height equals width to keep the image square, and the item view takes the same width
            // so the tile is exactly as wide as its image.
            ivImgLayoutParams.height = ivImgLayoutParams.width;
            ViewGroup.LayoutParams itemViewLayoutParams = itemView.getLayoutParams();
            itemViewLayoutParams.width = ivImgLayoutParams.width;
        }

        @Override
        public void assign(Object item) {
            // The cast assumes each list item is a MedalSold; any other type throws
            // ClassCastException.
            MedalSold medal = (MedalSold) item;
            GlideUtils.load(itemView.getContext(), medal.getIcon(), iv_img);
            tv_price.setText("¥" + medal.getPrice());
            // Selected state is set on every bind because holders are reused, and a reused tile
            // would otherwise keep the previous item's state.
            itemView.setSelected(medal.isSelected());
            tv_title.setText(medal.getMedal_name());
        }
    }
}
