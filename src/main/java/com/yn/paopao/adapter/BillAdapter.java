/*
 * Displays bill entries as rows of title, amount, type and date text, all taken ready-formatted
 * from each BillModel. Row holders are made through getItemViewHolder from the item_bill layout
 * and filled in assign.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.buy.BillModel;

import java.util.List;

public class BillAdapter extends BaseRecyclerAdapter {

    private int position;

    public BillAdapter(Context context, List list, int position) {
        super(context, list);
        this.position = position;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_bill;
    }


    public class ItemViewHolder extends ItemViewHolderBase {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_date)
        TextView tv_date;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object obj) {
            // Items that aren't a BillModel leave the row's text as it was.
            if(obj instanceof BillModel){
                tv_title.setText(((BillModel)obj).getContent());
                tv_money.setText(((BillModel)obj).getAmount_desc());
                tv_date.setText(((BillModel)obj).getDate_desc());
                // The status view shows the bill's type description.
                tv_status.setText(((BillModel)obj).getType_desc());
            }
        }
    }
}
