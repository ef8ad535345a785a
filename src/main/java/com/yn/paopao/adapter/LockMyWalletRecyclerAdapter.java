/*
 * Recycler adapter subclass that passes its context and data list to the base adapter and defines
 * no row layout or holder of its own.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;

import com.yn.paopao.base.BaseRecyclerAdapter;

import java.util.List;

public class LockMyWalletRecyclerAdapter extends BaseRecyclerAdapter {


    public LockMyWalletRecyclerAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int position) {
        return 0;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return null;
    }
}
