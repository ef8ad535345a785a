/*
 * Feeds BaseRecyclerAdapter a single row layout and a row holder. Because assign is empty, each
 * row shows item_message as inflated, with nothing filled from its data object.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;

import java.util.List;

public class MessageRecyclerAdapter extends BaseRecyclerAdapter {


    public MessageRecyclerAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    /**
     * The index is ignored, so every row uses the same layout.
     */
    @Override
    public int getItemLayoutId(int i) {
        return R.layout.item_message;
    }


    public class ItemViewHolder extends ItemViewHolderBase {


        public ItemViewHolder(View view) {
            super(view);

        }

        @Override
        public void assign(Object data) {

        }
    }
}
