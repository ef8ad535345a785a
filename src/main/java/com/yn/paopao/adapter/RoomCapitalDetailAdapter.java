/*
 * Lists a room's capital details as single text rows, each showing the amount followed by its
 * unit.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.room.RoomCapitalDetail;

import java.util.List;

/**
 * One row per capital detail of the room: its amount with the unit.
 */
public class RoomCapitalDetailAdapter extends BaseRecyclerAdapter {

    /**
     * Items must be RoomCapitalDetail, since assign casts each one to that type.
     */
    public RoomCapitalDetailAdapter(Context context, List data) {
        super(context, data);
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
            RoomCapitalDetail detail = (RoomCapitalDetail) data;
            // A null part becomes an empty string: amount "100" with a null unit shows "100", and
            // both null show an empty row.
            tvText.setText((detail.getAmount() == null ? "" : detail.getAmount()) + (detail.getUnit() == null ? "" : detail.getUnit()));
        }
    }
}
