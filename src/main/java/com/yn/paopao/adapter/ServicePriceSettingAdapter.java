/*
 * Lists the prices a service may take, each with a checkbox, and keeps at most one selected after
 * any tap. The click callback set in the constructor changes the selection, and getSelection reads
 * it back.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.qualificationcertification.ServicePriceSetting;

import java.util.List;

/**
 * The prices a service may take; a tap makes that price the only selected one.
 */
public class ServicePriceSettingAdapter extends BaseRecyclerAdapter {

    public ServicePriceSettingAdapter(Context context, List data) {
        super(context, data);
        // Only the tapped item is selected and all others are cleared: tapping the second of three
        // gives false, true, false. Comparison is by identity, so two equal-valued prices never
        // both get selected.
        setOnItemClickCallBack(item -> {
            for (Object price : getData()) {
                ((ServicePriceSetting) price).setSelected(price == item);
            }
            // Every row's checkbox may have changed, so the whole list is redrawn.
            notifyDataSetChanged();
        });
    }

    /**
     * The selected price, or null when none is.
     */
    public ServicePriceSetting getSelection() {
        // Returns the first selected item; before any tap the list may come in with several
        // selected, and the first one wins.
        for (Object price : getData()) {
            if (((ServicePriceSetting) price).isSelected()) {
                return (ServicePriceSetting) price;
            }
        }
        return null;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_cancel_order;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends ItemViewHolderBase {

        TextView tvType;
        CheckBox checkbox;

        ViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            checkbox = itemView.findViewById(R.id.checkbox);
            // The row alone takes taps, so the checkbox changes only through the callback and
            // always matches the model.
            checkbox.setClickable(false);
        }

        @Override
        public void assign(Object data) {
            ServicePriceSetting price = (ServicePriceSetting) data;
            // A null unit is left out: content "30" with a null unit shows "30".
            tvType.setText(price.getContent() + (price.getPrice_unit() == null ? "" : price.getPrice_unit()));
            checkbox.setChecked(price.isSelected());
        }
    }
}
