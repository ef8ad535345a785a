/*
 * Lists gifts in a grid where tapping a cell marks that gift as the selected one. Each cell shows
 * icon, name, price, an optional count badge and an optional tag. A tap clears the selected flag
 * on every gift in the data list, sets it on the tapped gift, reports the item through
 * mOnItemClickCallBack and redraws the list. getSelection reads those shared flags back.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.ChatActivity;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.gift.Gift;

import java.util.List;

public class GiftAdapter extends BaseRecyclerAdapter {

    public GiftAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.grouproom_item_gift_layout;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View _itemView) {
        return new ViewHolder(_itemView);
    }

    /**
     * Scans the whole list and keeps the last gift whose flag is set, so the later one wins if
     * several are set. With none selected it falls back to the first gift, and with an empty list
     * it returns null. Every element is cast to Gift.
     */
    public Gift getSelection() {
        Gift gift = null;
        for (int i = 0; i < getItemCount(); i++) {
            Gift m = (Gift) getData().get(i);
            if (m.isSelected()) gift = m;
        }
        if (gift == null && getItemCount() > 0) {
            gift = (Gift) getData().get(0);
        }
        return gift;
    }

    public class ViewHolder extends ItemViewHolderBase {

        @BindView(R.id.ll_gift_count)
        LinearLayout ll_gift_count;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.iv_gift_img)
        ImageView iv_gift_img;
        @BindView(R.id.tv_gift_name)
        TextView tv_gift_name;
        @BindView(R.id.tv_gift_price)
        TextView tv_gift_price;
        @BindView(R.id.tv_chen)
        TextView tvChen;
        @BindView(R.id.gif_text)
        TextView gif_text;

        public ViewHolder(View itemView) {
            super(itemView);
            // The colour scheme is chosen once, when the holder is created, from getmContext, not
            // per item. In ChatActivity the name takes the theme primary colour and the count
            // texts the bright colour; elsewhere all three are white.
            if (getmContext() instanceof ChatActivity) {
                itemView.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.selector_bg_rec_gold_chat));
                tv_gift_name.setTextColor(ContextCompat.getColor(getmContext(), R.color.theme_color_primary));
                tv_count.setTextColor(ContextCompat.getColor(getmContext(), R.color.color_bright));
                tvChen.setTextColor(ContextCompat.getColor(getmContext(), R.color.color_bright));
            } else {
                itemView.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.selector_bg_rec_gold));
                tv_gift_name.setTextColor(ContextCompat.getColor(getmContext(), R.color.white));
                tv_count.setTextColor(ContextCompat.getColor(getmContext(), R.color.white));
                tvChen.setTextColor(ContextCompat.getColor(getmContext(), R.color.white));
            }
        }

        @Override
        public void assign(Object item) {
            Gift gift = (Gift) item;
            GlideUtils.load(itemView.getContext(), gift.getIcon(), iv_gift_img,
                    getmContext() instanceof ChatActivity ? R.drawable.placeholder_gift_gray : R.drawable.placeholder_gift_deep);
            // Shows an empty string whenever StringUtil.isEmpty reports the name empty.
            tv_gift_name.setText(StringUtil.isEmpty(gift.getName()) ? "" : gift.getName());
            tv_count.setText(String.valueOf(gift.getCount()));
            tv_gift_price.setText(gift.getPrice_desc());
            // The badge is hidden for a count of zero or less, e.g. count 3 shows "3", count 0
            // hides the row.
            ll_gift_count.setVisibility(gift.getCount() > 0 ? View.VISIBLE : View.GONE);

            itemView.setSelected(gift.isSelected());

            // A new listener is attached on every bind and captures this item, so a recycled cell
            // reacts for the gift it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i = 0; i < getItemCount(); i++) {
                        Gift m = (Gift) getData().get(i);
                        m.setSelected(false);
                    }
                    gift.setSelected(true);
                    if (mOnItemClickCallBack != null)
                        mOnItemClickCallBack.clickItem(item);
                    // Redrawing every row clears the selected look from the previously chosen
                    // cell, since the loop above only changed the data flags.
                    notifyDataSetChanged();

                }
            });

            // The tag view is hidden explicitly so a recycled cell does not keep an earlier gift's
            // tag.
            if (TextUtils.isEmpty(gift.getTag())) {
                gif_text.setVisibility(View.GONE);
            } else {
                gif_text.setVisibility(View.VISIBLE);
                gif_text.setText(gift.getTag());
            }
        }
    }
}
