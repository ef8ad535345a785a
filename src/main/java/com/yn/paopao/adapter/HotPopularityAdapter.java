/*
 * Renders GroundHotRom entries as popularity rows with an image, the creator name, a title, a hot
 * number and a type label. The base adapter supplies the layout and the holder. assign colours the
 * name background by the item's position in the shared data list, cycling through four
 * backgrounds, then fills the image and text views.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.MathUtils;
import com.yn.club.base.util.Utils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.space.GroundHotRom;

import java.util.List;

public class HotPopularityAdapter extends BaseRecyclerAdapter {

    public HotPopularityAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_popularity_info;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View _itemView) {
        return new ItemViewHolder(_itemView);
    }

    class ItemViewHolder extends ItemViewHolderBase {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_popularity)
        TextView tvPopularity;
        @BindView(R.id.tv_num)
        TextView tvNum;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object item) {
            if (item instanceof GroundHotRom) {
                // indexOf returns the first element equal to the item, so duplicate entries share
                // the first one's colour. A miss of -1 leaves the background the recycled view
                // already had.
                int pos = getData().indexOf(item);
                if (pos != -1) {
                    // Position modulo 4 cycles red, purple, green, yellow; e.g. pos 5 gives 1,
                    // purple, and pos 8 gives 0, red.
                    switch (pos % 4) {
                        case 0:
                            tvName.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.bg_renqi_red));
                            break;
                        case 1:
                            tvName.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.bg_renqi_purple));
                            break;
                        case 2:
                            tvName.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.bg_renqi_green));
                            break;
                        case 3:
                            tvName.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.bg_renqi_yellow));
                            break;
                    }
                }
                GroundHotRom rom = (GroundHotRom) item;
                GlideUtils.load(itemView.getContext(), rom.getHead_img(), ivImg, R.drawable.icon_placeholer_default_avatar);
                // The creator name goes through Utils.getString with 6 and is then parsed by
                // Html.fromHtml, so any markup in the result is rendered rather than shown as
                // text.
                tvName.setText(Html.fromHtml(Utils.getString(rom.getCreator_name(),6)));
                tvTitle.setText(rom.getName());
                // The hot value is turned into a Float and handed to MathUtils.getNumStringForW,
                // which produces the displayed text.
                tvNum.setText(MathUtils.getNumStringForW(Float.valueOf(rom.getHot())));
                tvPopularity.setText(rom.getType_desc());
            }
        }
    }

}
