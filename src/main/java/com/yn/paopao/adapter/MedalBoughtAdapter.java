/*
 * Shows bought medals as fixed-width tiles, each with an icon and an expiry date. Every holder
 * sizes its row at construction, and assign fills it from a MedalBought item.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.ScreenUtil;
import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.mymedal.MedalBought;

import java.util.List;

public class MedalBoughtAdapter extends BaseRecyclerAdapter {

    public MedalBoughtAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_medal_bought;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends ItemViewHolderBase {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_dead_date)
        TextView tv_dead_date;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            // The width is the screen width divided by 3.5, truncated, so three and a half tiles
            // span the screen; a 1080px screen gives 308px.
            params.width = (int) (ScreenUtil.getScreenWidth(itemView.getContext())/3.5);
        }

        @Override
        public void assign(Object data) {
            // Every item must be a MedalBought; any other type fails this cast.
            MedalBought medalBought = (MedalBought) data;
            GlideUtils.load(itemView.getContext(), medalBought.getIcon(), iv_img);
            // An expiry date that StringUtil.isEmpty reports as empty shows as blank text.
            tv_dead_date.setText(StringUtil.isEmpty(medalBought.getExpiry_date()) ? "" : medalBought.getExpiry_date());
        }
    }

}
