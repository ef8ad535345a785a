/*
 * Shows each OrderStoreModel in the list as a single icon that switches between a selected and an
 * unselected score drawable according to the model's check flag. The base adapter asks for the
 * layout id and a holder, then calls assign for each item. The holder binds ivStore with
 * ButterKnife and loads the chosen drawable through GlideUtils.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.order.OrderStoreModel;

import java.util.List;

public class EvaluteStoreAdapter extends BaseRecyclerAdapter {
    public EvaluteStoreAdapter(Context _context, List _list) {
        super(_context, _list);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View _itemView) {
        return new ViewHolder(_itemView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_evalute_store;
    }

    class ViewHolder extends ItemViewHolderBase {

        @BindView(R.id.iv_store)
        ImageView ivStore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object item) {
            // Items of any other type are skipped, leaving whatever icon a recycled holder last
            // showed.
            if (item instanceof OrderStoreModel) {
                OrderStoreModel model = (OrderStoreModel) item;
                if (model.isCheck()) {
                    GlideUtils.load(itemView.getContext(),R.drawable.icon_score_selected,ivStore);
                }else {
                    GlideUtils.load(itemView.getContext(),R.drawable.icon_score,ivStore);
                }
            }
        }
    }
}
