/*
 * Extends the base recycler adapter but supplies no holder (null) and layout id 0, so it gives the
 * base class nothing to build rows from.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;

import com.yn.paopao.base.BaseRecyclerAdapter;

import java.util.List;

public class TransactionMyWalletRecyclerAdapter extends BaseRecyclerAdapter {

    public TransactionMyWalletRecyclerAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return null;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return 0;
    }
}
