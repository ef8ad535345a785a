/*
 * Lists the exclusive emojis in the knapsack, reusing the knapsack gift layout with its price and
 * count parts hidden. Each row gets its picture from EmojiManager and its title from the emoji
 * text.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yn.club.base.manager.EmojiManager;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.emoji.Emoji;

import java.util.List;

/**
 * The exclusive emojis in the knapsack, drawn like the knapsack gifts but without price or count.
 */
public class PagerMyKnapsackExclusiveRecyclerAdapter extends BaseRecyclerAdapter {

    public PagerMyKnapsackExclusiveRecyclerAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_page_my_knapsack;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    class ItemViewHolder extends ItemViewHolderBase {

        ImageView iv_img;
        TextView tv_title;

        ItemViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_title = itemView.findViewById(R.id.tv_title);
            // Hidden once per holder, not on each bind: these holders are only used by this
            // adapter, so the views never need showing again.
            itemView.findViewById(R.id.tv_balance).setVisibility(View.GONE);
            itemView.findViewById(R.id.ll_gift_count).setVisibility(View.GONE);
        }

        @Override
        public void assign(Object data) {
            Emoji emoji = (Emoji) data;
            // The drawable comes from EmojiManager for the given Emoji rather than from a URL
            // load.
            iv_img.setImageDrawable(EmojiManager.getInstance().getDrawable(emoji));
            // A null emoji text becomes an empty string, so a recycled row shows nothing instead
            // of keeping an older title.
            tv_title.setText(emoji.text == null ? "" : emoji.text);
        }
    }
}
