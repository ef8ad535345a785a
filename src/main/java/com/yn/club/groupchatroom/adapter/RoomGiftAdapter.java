/*
 * Shows gifts as selectable tiles built from one layout. Each holder sets its fixed look once in
 * the constructor (the selector_bg_rec_gold background and white text), then on every bind loads
 * the icon through GlideUtils, fills name, count and price, toggles the optional tags and copies
 * the gift's selected flag onto the item view so the selector background can react. Optional parts
 * are hidden when their data is empty or the count is not positive.
 */
package com.yn.club.groupchatroom.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.model.gift.Gift;

import java.util.List;

public class RoomGiftAdapter extends BasicRecyclerViewAdapter<Gift> {

    public RoomGiftAdapter(List<Gift> datas) {
        super(datas);
    }

    @NonNull
    @Override
    public BasicHolder<Gift> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.grouproom_item_gift_layout;
    }


    class ViewHolder extends BasicHolder<Gift> {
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
        @BindView(R.id.tv_nb_tag)
        TextView tv_nb_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            // Done once per holder rather than per bind because these styles do not depend on the
            // gift; the bound views are used right after super(itemView), so they must already be
            // bound when it returns.
            Context context = itemView.getContext();
            itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.selector_bg_rec_gold));
            tv_gift_name.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_count.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvChen.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        @Override
        public void assignData(@NonNull Gift data, int position) {
            GlideUtils.load(itemView.getContext(), data.getIcon(), iv_gift_img, R.drawable.placeholder_gift_deep);
            tv_gift_name.setText(StringUtil.isEmpty(data.getName()) ? "" : data.getName());
            tv_count.setText(String.valueOf(data.getCount()));
            // Both branches set visibility, which a recycled holder needs: null or empty titles
            // hide the tag, any other title is shown as is.
            if (TextUtils.isEmpty(data.getNobility_title())) {
                tv_nb_tag.setVisibility(View.GONE);
            } else {
                tv_nb_tag.setVisibility(View.VISIBLE);
                tv_nb_tag.setText(data.getNobility_title());
            }
            String tvPrice = data.getPrice_desc();
            // The 钻石 suffix is added only to a non-null description, so "100" becomes "100钻石"; a
            // null description reaches setText as null and the price view shows nothing.
            if (tvPrice != null) {
                tvPrice = tvPrice + "钻石";
            }
            tv_gift_price.setText(tvPrice);
            // The count box shows only for a count above 0; for 0 or below it is hidden even
            // though its text was set above.
            ll_gift_count.setVisibility(data.getCount() > 0 ? View.VISIBLE : View.GONE);
            // Drives the state of the selector background set in the constructor.
            itemView.setSelected(data.isSelected());
            if (TextUtils.isEmpty(data.getTag())) {
                gif_text.setVisibility(View.GONE);
            } else {
                gif_text.setVisibility(View.VISIBLE);
                gif_text.setText(data.getTag());
            }
        }
    }
}
