/*
 * Shows knapsack gifts, each a MyKnapsackGift, in the item_page_my_knapsack layout, and reports
 * which gift is chosen. assign copies each gift's selected flag onto its row view, while
 * getSelection reads the same flag back from the data, so the selection lives in the models rather
 * than in the views.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.myknapsack.MyKnapsackGift;

import java.util.List;

public class PagerMyKnapsackGiftRecyclerAdapter extends BaseRecyclerAdapter {

    public PagerMyKnapsackGiftRecyclerAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    /**
     * Returns the first selected gift in list order, or null when the list is empty or no gift is
     * selected; every item must be a MyKnapsackGift, or the cast throws.
     */
    public MyKnapsackGift getSelection() {
        MyKnapsackGift gift = null;
        for (int i = 0; i < getData().size(); i++) {
            gift = (MyKnapsackGift) getData().get(i);
            if (gift.isSelected())
                return gift;
        }
        return null;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_page_my_knapsack;
    }


    public class ItemViewHolder extends ItemViewHolderBase {

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_balance)
        TextView tv_price;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.ll_gift_count)
        LinearLayout ll_gift_count;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object obj) {
            // There is no type check here, so an item that is not a gift throws ClassCastException
            // at this cast.
            MyKnapsackGift gift = (MyKnapsackGift) obj;
            GlideUtils.load(itemView.getContext(), gift.getIcon(), iv_img);
            tv_title.setText(StringUtil.isEmpty(gift.getName()) ? "" : gift.getName());
            tv_price.setText(String.valueOf(gift.getPrice_desc()));
            itemView.setSelected(gift.isSelected());
            tv_count.setText(String.valueOf(gift.getCount()));
            // The count row is shown only for a positive count; for example, 3 shows it and 0
            // hides it.
            ll_gift_count.setVisibility(gift.getCount() > 0 ? View.VISIBLE : View.GONE);
        }

    }

}
