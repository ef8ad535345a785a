/*
 * Base row holder: the constructor binds annotated view fields to itemView, and each subclass
 * fills its row in assign from one untyped data item.
 */
package com.yn.paopao.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class ItemViewHolderBase extends RecyclerView.ViewHolder {

    public ItemViewHolderBase(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    /**
     * @desc 动态绑定数据
     */
    public abstract void assign(Object data);

}
