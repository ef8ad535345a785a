/*
 * Lists title and value pairs from UserAuthInfoBean items, one row per item, all in the same
 * layout. Each holder binds two tinted text views when it is built. assign copies the bean's title
 * into the name view and its value into the content view.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.wallet.UserAuthInfoBean;

import java.util.List;

public class TxIdenAdapter extends BaseRecyclerAdapter {

    public TxIdenAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every view type uses this one layout.
        return R.layout.item_tx_iden_item;
    }

    class ViewHolder extends ItemViewHolderBase {
        @BindView(R.id.tv_name)
        TintTextView tvName;
        @BindView(R.id.tv_content)
        TintTextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object type) {
            // Items of any other type, and null, fail the instanceof test and leave both text
            // views unchanged.
            if (type instanceof UserAuthInfoBean) {
                tvContent.setText(((UserAuthInfoBean) type).getValue());
                tvName.setText(((UserAuthInfoBean) type).getTitle());
            }
        }
    }
}
