/*
 * Shows the reasons for refusing an order as plain one-line text rows in the base recycler
 * adapter.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * The reasons one can give for refusing an order, one text row each.
 */
public class RefuseReasonAdapter extends BaseRecyclerAdapter {

    /**
     * Every item must be a String, because assign casts it without a check.
     */
    public RefuseReasonAdapter(Context context, List<String> reasons) {
        super(context, reasons);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_normal_text;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends ItemViewHolderBase {

        TextView tvText;

        ViewHolder(View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tv_text);
        }

        @Override
        public void assign(Object data) {
            // A non-String item would throw ClassCastException here.
            tvText.setText((String) data);
        }
    }
}
