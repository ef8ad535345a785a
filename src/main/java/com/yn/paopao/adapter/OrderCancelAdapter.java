/*
 * Lists order-cancellation reasons as rows, each with a check box and a title. The checked state
 * and the title colour of each row come from its OrderCancelReasonModel.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.order.OrderCancelReasonModel;

import java.util.List;

public class OrderCancelAdapter extends BaseRecyclerAdapter {

    public OrderCancelAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(int type) {
        return R.layout.item_cancel_order;
    }

    class ViewHolder extends ItemViewHolderBase {

        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.checkbox)
        CheckBox checkbox;

        ViewHolder(View v) {
            super(v);
            // Fills tvType and checkbox from the row view. Both ids must exist in
            // item_cancel_order with matching view types, or the required lookup fails.
            ButterKnife.bind(this, v);
        }

        @Override
        public void assign(Object o) {
            // Items that are not OrderCancelReasonModel leave the row as it was last bound.
            if (o instanceof OrderCancelReasonModel) {
                // The check box state and the title colour both follow isCheck. Checked reasons
                // use the deep primary colour and unchecked ones the chat line colour.
                checkbox.setChecked(((OrderCancelReasonModel) o).isCheck());
                tvType.setText(((OrderCancelReasonModel) o).getTitle());
                if (((OrderCancelReasonModel) o).isCheck()) {
                    tvType.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.theme_color_primary_deep));
                } else {
                    tvType.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.chat_line_color));
                }
            }
        }
    }
}
