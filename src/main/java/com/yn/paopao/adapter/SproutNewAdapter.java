/*
 * Gives the base recycler adapter one item layout and a holder for a list of entries. Each holder
 * binds its six views through ButterKnife when it is built. assign leaves them untouched, so no
 * item data reaches the views here.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;

import java.util.List;

public class SproutNewAdapter extends BaseRecyclerAdapter {
    public SproutNewAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new SproutNewAdapter.ViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // viewType is ignored, so all rows share this layout.
        return R.layout.item_sprout_new_info;
    }

    class ViewHolder extends ItemViewHolderBase {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_in_num)
        TextView tvInNum;
        @BindView(R.id.tv_balance)
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            // bind fills the annotated fields from itemView, and until it runs they are null.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object type) {
        }
    }
}
