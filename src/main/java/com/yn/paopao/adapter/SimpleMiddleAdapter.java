/*
 * Shows plain strings centred in the shared one-line text layout. A tap hands the row's text to
 * the click callback of the base adapter.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * Texts centred in their rows; a tap hands the text to the click callback.
 */
public class SimpleMiddleAdapter extends BaseRecyclerAdapter {

    public SimpleMiddleAdapter(Context context, List<String> texts) {
        super(context, texts);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_normal_text;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends ItemViewHolderBase {

        TextView tvText;

        ViewHolder(View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tv_text);
            // Set once per holder because every row is centred; the layout itself need not be.
            tvText.setGravity(Gravity.CENTER);
        }

        @Override
        public void assign(Object data) {
            // Items must be Strings, since each one is cast without a check.
            tvText.setText((String) data);
        }
    }
}
