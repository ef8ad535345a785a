/*
 * Lists PaoPaoModel recharge options, each row showing its coin amount, its price description and
 * a selection marker. The marker appears only on the row whose list index equals selectItem while
 * isGoods is true. showItem sets both values at once. None of the setters refreshes the rows, so
 * the caller has to trigger a redraw afterwards.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.buy.PaoPaoModel;

import java.util.List;

public class RechargeAdapter extends BaseRecyclerAdapter {
    private boolean isGoods;
    private int selectItem;

    public RechargeAdapter(Context context, List list) {
        super(context, list);
    }

    public boolean isGoods() {
        return isGoods;
    }

    public void setGoods(boolean goods) {
        this.isGoods = goods;
    }

    /**
     * Selecting through showItem also turns isGoods on, so the marker can appear at the given
     * index.
     */
    public void showItem(int index) {
        this.isGoods = true;
        this.selectItem = index;
    }

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_recharge_adapter;
    }

    class ViewHolder extends ItemViewHolderBase {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_buy_number)
        TextView tvBuyNumber;
        @BindView(R.id.iv_selected)
        View iv_selected;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void assign(Object data) {
            if (data instanceof PaoPaoModel) {
                PaoPaoModel paoPaoModel = (PaoPaoModel) data;
                String number = paoPaoModel.getCoin();
                // Strips the ".00" from whole amounts, for example "100.00" becomes "100". A null
                // coin value skips this step and is passed to setText as null.
                if (number != null && number.endsWith(".00")) {
                    number = number.replace(".00", "");
                }
                tvNumber.setText(number);
                tvBuyNumber.setText(paoPaoModel.getPrice_desc());

                // indexOf finds the first element equal to this item, so the index comes from the
                // data itself rather than from the holder's adapter position.
                if (getData().indexOf(data) == selectItem && isGoods) {
                    iv_selected.setVisibility(View.VISIBLE);
                } else {
                    iv_selected.setVisibility(View.GONE);
                }
            }
        }
    }

}
