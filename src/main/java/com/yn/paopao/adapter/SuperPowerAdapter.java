/*
 * Gives the base recycler adapter a single row layout and a holder that binds an image and three
 * tinted text views by id. The holder's assign does nothing, so no item data reaches the views
 * here.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;

import java.util.List;

public class SuperPowerAdapter extends BaseRecyclerAdapter {
    public SuperPowerAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new SuperPowerAdapter.ViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // This layout is returned for every view type.
        return R.layout.item_super_power;
    }

    class ViewHolder extends ItemViewHolderBase {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_balance)
        TintTextView tvPrice;
        @BindView(R.id.tv_title)
        TintTextView tvTitle;
        @BindView(R.id.tv_num)
        TintTextView tvNum;

        ViewHolder(View itemView) {
            super(itemView);
            // This fills the four annotated fields from itemView right after the base constructor
            // runs.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object type) {
        }
    }
}
