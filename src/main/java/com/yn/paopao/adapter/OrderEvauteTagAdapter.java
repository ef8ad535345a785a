/*
 * Draws evaluation tags with the base recycler adapter, reusing the cancel-reason model as the tag
 * type. A tag's selected state and text colour both follow its isCheck flag.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.order.OrderCancelReasonModel;

import java.util.List;

/**
 * Evaluation tags; a checked tag shows in the theme colour.
 */
public class OrderEvauteTagAdapter extends BaseRecyclerAdapter {

    /**
     * Items must be OrderCancelReasonModel, since assign casts each one to that type.
     */
    public OrderEvauteTagAdapter(Context context, List<OrderCancelReasonModel> tags) {
        super(context, tags);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_evaute_tag;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends ItemViewHolderBase {

        TextView tvTag;

        ViewHolder(View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.tv_tag);
        }

        @Override
        public void assign(Object data) {
            OrderCancelReasonModel tag = (OrderCancelReasonModel) data;
            tvTag.setText(tag.getTitle());
            // The view reflects isCheck only as of this call; a changed flag shows after the row
            // is bound again.
            tvTag.setSelected(tag.isCheck());
            // A checked tag uses theme_color_primary_deep and an unchecked one chat_line_color, so
            // a recycled row never keeps the previous tag's colour.
            tvTag.setTextColor(ContextCompat.getColor(itemView.getContext(),
                    tag.isCheck() ? R.color.theme_color_primary_deep : R.color.chat_line_color));
        }
    }
}
