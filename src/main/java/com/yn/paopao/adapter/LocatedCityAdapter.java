/*
 * Shows city names as styled text chips, one per item. The holder finds its text view by id rather
 * than by annotation. It applies the outlined background, 10dp vertical padding, deep primary
 * colour and size 13 once at construction, so assign only has to set the text.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.space.City;

import java.util.List;

public class LocatedCityAdapter extends BaseRecyclerAdapter{

    public LocatedCityAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_normal_text;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends ItemViewHolderBase{

        TextView tvTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTxt = itemView.findViewById(R.id.tv_text);
            tvTxt.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.bg_text_strock));
            // Horizontal padding is zero; top and bottom are 10dp converted to pixels for this
            // device.
            tvTxt.setPadding(0,DensityUtil.dp2px(itemView.getContext(),10),0,DensityUtil.dp2px(itemView.getContext(),10));
            tvTxt.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.theme_color_primary_deep));
            // The single-argument setTextSize takes scaled pixels, so this is 13sp.
            tvTxt.setTextSize(13);
        }

        @Override
        public void assign(Object data) {
            // Non-City items keep whatever name the recycled view last showed.
            if (data instanceof City){
                City city = (City) data;
                tvTxt.setText(city.getCity_name());
            }
        }
    }
}
