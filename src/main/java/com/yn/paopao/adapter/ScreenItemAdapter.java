/*
 * Renders each StringTypeModel option as a padded 13sp text chip whose background and text color
 * switch between a selected and a normal look, based on its is_default flag. The owning grid
 * toggles that flag and calls notifyDataSetChanged to restyle the chips.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.space.StringTypeModel;

import java.util.List;

public class ScreenItemAdapter extends BaseRecyclerAdapter {
    public ScreenItemAdapter(Context mContext, List list) {
        super(mContext, list);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_normal_text;
    }

    class ViewHolder extends ItemViewHolderBase {
        TextView tvTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            // The view is looked up directly and styled once per holder, because size and padding
            // do not vary by item. Padding is 15dp on the sides and 10dp on top and bottom,
            // converted to pixels.
            tvTxt = itemView.findViewById(R.id.tv_text);
            tvTxt.setTextSize(13);
            tvTxt.setPadding(DensityUtil.dp2px(itemView.getContext(), 15f), DensityUtil.dp2px(itemView.getContext(), 10f), DensityUtil.dp2px(itemView.getContext(), 15f), DensityUtil.dp2px(itemView.getContext(), 10f));
        }

        @Override
        public void assign(Object data) {
            if (data instanceof StringTypeModel) {
                tvTxt.setText(((StringTypeModel) data).getName());
                // Both branches set both background and color, so a recycled chip never keeps the
                // previous item's look.
                if (((StringTypeModel) data).isIs_default()) {
                    tvTxt.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.screen_selected));
                    tvTxt.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
                } else {
                    tvTxt.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.theme_color_primary_deep));
                    tvTxt.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.screen_normal));
                }
            }
        }
    }
}
