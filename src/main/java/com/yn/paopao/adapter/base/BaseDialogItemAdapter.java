/*
 * Shows a list of BaseDialogItem models as rows holding one text view each, on top of
 * BaseRecyclerAdapter, which asks getItemLayoutId for the row layout and getItemViewHolder for the
 * holder wrapping it. The holder binds its text view when built, and assign writes the item's
 * title and, when one is given, its color.
 */
package com.yn.paopao.adapter.base;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;
import com.yn.paopao.adapter.ItemViewHolderBase;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.base.BaseDialogItem;

import java.util.List;

public class BaseDialogItemAdapter extends BaseRecyclerAdapter {
    public BaseDialogItemAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * viewType is ignored, so every row uses item_base_dialog.
     */
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_base_dialog;
    }

    class ViewHolder extends ItemViewHolderBase{
        @BindView(R.id.tv_content)
        TintTextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object model) {
            // Models of any other type leave the row as it was.
            if (model instanceof BaseDialogItem){
                tvContent.setText(((BaseDialogItem)model).getTitle());
                // A color of -1 means none is set, so the text keeps the color the view already
                // has.
                if (((BaseDialogItem)model).getColor() != -1){
                    tvContent.setTextColor(((BaseDialogItem)model).getColor());
                }
            }

        }
    }
}
