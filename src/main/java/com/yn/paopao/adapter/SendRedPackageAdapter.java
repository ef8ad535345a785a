/*
 * Shows red-package amount options as text cells. The item whose model reports isCheck gets white
 * text on a gradient background; the rest get the deep theme color on another background.
 * Selection lives in the RedPackageNumberModel items, so whoever toggles them must rebind to
 * refresh the look.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.chat.RedPackageNumberModel;

import java.util.List;

public class SendRedPackageAdapter extends BaseRecyclerAdapter {
    public SendRedPackageAdapter(Context mContext, List<?> list) {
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
        @BindView(R.id.tv_text)
        TextView tvText;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills tvText before the size and padding lines use it; without this call they would
            // hit a null field.
            ButterKnife.bind(this, itemView);
            tvText.setTextSize(14);
            // Only vertical padding of 12dp is added, converted to pixels for the device density.
            tvText.setPadding(0, DensityUtil.dp2px(itemView.getContext(), 12f),  0, DensityUtil.dp2px(itemView.getContext(), 12f));
        }

        @Override
        public void assign(Object data) {
            if (data instanceof RedPackageNumberModel) {
                RedPackageNumberModel  model=(RedPackageNumberModel) data;
                // Both branches set color and background, so a recycled cell never keeps a
                // previous state.
                if (model.isCheck()){
                    tvText.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.white));
                    tvText.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.shape_gradient_normal_button));
                }else{
                    tvText.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.theme_color_primary_deep));
                    tvText.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.bg_order_state));
                }
                tvText.setText(model.getAmount_desc());
            }
        }
    }
}
