/*
 * Shows withdraw options, each a WithdrawCashItem, in the item_putforward layout. assign writes
 * the amount text with its trailing part in a smaller size and picks the background image and
 * title from the item's type. It also hooks the tvCz view to the adapter's item callback.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.pelvelio.www.utillibrary.DensityUtil;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.wallet.WithdrawCashItem;
import com.yn.paopao.widget.cornerviews.CusTomTextView;

import java.util.List;

public class PutForwardAdapter extends BaseRecyclerAdapter {

    public PutForwardAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_putforward;
    }

    class ViewHolder extends ItemViewHolderBase {

        @BindView(R.id.tv_cz)
        CusTomTextView tvCz;
        @BindView(R.id.tv_title)
        TintTextView tvTitle;
        @BindView(R.id.tv_pp_number)
        TintTextView tvPpNumber;
        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(final Object obj) {

            if (obj instanceof WithdrawCashItem) {
                // The callback is checked when the row is bound, so a callback set later is not
                // attached until the row is bound again.
                if (mOnItemClickCallBack != null) {
                    tvCz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mOnItemClickCallBack.clickItem(obj);
                        }
                    });
                }
                WithdrawCashItem item = (WithdrawCashItem) obj;
                // The length of getAmount must not exceed the length of getAmount_desc, or setSpan
                // receives a start past its end and throws.
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(item.getAmount_desc());
                // sp2px converts 13sp into pixels for this device, because this AbsoluteSizeSpan
                // constructor takes a size in pixels.
                AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(DensityUtil.sp2px(itemView.getContext(), 13.0F));
                // Only the part after the amount is set to 13sp. For amount "50" and amount_desc
                // "50 coins", the span runs from 2 to 8 and covers " coins".
                spannableBuilder.setSpan(textSizeSpan, item.getAmount().length(), item.getAmount_desc().length(), 18);
                tvPpNumber.setText(spannableBuilder);

                // Types 1, 2 and 3 each set their own background and title; any other type sets
                // neither.
                switch (item.getType()) {
                    case 1:
                        rlBg.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.bg_put_service));
                        tvTitle.setText(itemView.getContext().getString(R.string.put_forward_service));
                        break;
                    case 2:
                        rlBg.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.bg_put_reward));
                        tvTitle.setText(itemView.getContext().getString(R.string.put_forward_reward));
                        break;
                    case 3:
                        rlBg.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.bg_put_readpackage));
                        tvTitle.setText(itemView.getContext().getString(R.string.put_forward_redpackage));
                        break;
                }
            }

        }

    }

}
