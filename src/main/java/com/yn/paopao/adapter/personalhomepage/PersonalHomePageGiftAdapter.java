/*
 * Shows gifts as fixed-width cells in the item_gift_personalhomepage layout. Each ViewHolder is
 * sized once when it is created and filled by assign on every bind. A Gift flagged as head shows a
 * send-gift icon, one flagged as tail shows only the see-all text, and any other shows its own
 * icon and a bracketed count. Visibility is reset at the start of every bind because cells are
 * reused among head, tail and ordinary gifts.
 */
package com.yn.paopao.adapter.personalhomepage;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.adapter.ItemViewHolderBase;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.gift.Gift;

import java.util.List;

public class PersonalHomePageGiftAdapter extends BaseRecyclerAdapter {

    public PersonalHomePageGiftAdapter(Context context, List models) {
        super(context, models);

    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_gift_personalhomepage;
    }

    class ViewHolder extends ItemViewHolderBase {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_see_all)
        TextView tv_see_all;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Fits 4.5 cells across the screen after a 15dp allowance. For example, a 1080px
            // screen at 3x density gives (1080 - 45) / 4.5 = 230px per cell.
            layoutParams.width = (int) ((ScreenUtil.getScreenWidth(getmContext()) - DensityUtil.dp2px(getmContext(),15)) / 4.5);
            itemView.setLayoutParams(layoutParams);
        }

        @Override
        public void assign(Object model) {
            // Non-Gift models leave the cell as it was after its previous bind.
            if (model instanceof Gift) {
                Gift gift = (Gift) model;
                tvName.setText(gift.getName());
                // These are the defaults for head and ordinary gifts; the tail branch overrides
                // them.
                tv_see_all.setVisibility(View.GONE);
                ivImg.setVisibility(View.VISIBLE);
                // head is checked first, so a gift flagged as both head and tail is drawn as head.
                if (gift.isHead()) {
                    GlideUtils.load(itemView.getContext(), R.mipmap.icon_send_gift, ivImg);
                    tvNumber.setText("");
                } else if (gift.isTail()) {
                    tv_see_all.setVisibility(View.VISIBLE);
                    tvName.setText("");
                    tvNumber.setText("");
                    // Hiding the image and blanking both texts leaves only the see-all label in
                    // the cell.
                    ivImg.setVisibility(View.GONE);
                } else {
                    GlideUtils.load(itemView.getContext(), gift.getIcon(), ivImg, R.drawable.placeholder_gift_gray);
                    String numberStr = "(" + gift.getCount_desc() + ")";
                    SpannableString spannableString =  new SpannableString(numberStr);
                    // Only the opening bracket, index 0 to 1, is set to 10sp. For example,
                    // count_desc "5" gives "(5)" with just "(" shrunk and the rest at the view's
                    // own size.
                    spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(getmContext(),10)),0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvNumber.setText(spannableString);
                }

            }
        }
    }
}
