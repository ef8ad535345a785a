/*
 * Shows a list of Integer values, one row each, on top of BasicRecyclerViewAdapter; getLayoutId
 * and getHolder ignore viewType, so every row uses the same layout and the same holder class.
 */
package com.yn.club.base.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.yn.club.R;

import java.util.List;

/**
 * 礼物数量选择：每行一个数量
 */
public class GiftNumChoiceAdapter extends BasicRecyclerViewAdapter<Integer> {
    public GiftNumChoiceAdapter(List<Integer> list) {
        super(list);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.basea_item_gift_num;
    }

    @NonNull
    @Override
    public BasicHolder<Integer> getHolder(@NonNull View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BasicHolder<Integer> {
        private final TextView tvNum;

        ViewHolder(View view) {
            super(view);
            // Looked up once when the holder is built, then reused on every bind.
            tvNum = view.findViewById(R.id.basea_tv_gift_num);
        }

        @Override
        public void assignData(@NonNull Integer data, int position) {
            // String.valueOf is needed because setText with an int would be read as a string
            // resource id.
            tvNum.setText(String.valueOf(data));
        }
    }
}
