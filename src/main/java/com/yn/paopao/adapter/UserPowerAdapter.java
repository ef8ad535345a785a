/*
 * Adapter for a list of QualificationCertification items, each shown with icon, name, a use count
 * suffixed with 次 and a price description in which the price itself is enlarged. isSeeAll, set at
 * construction, decides whether more than four rows may appear.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.pelvelio.www.utillibrary.DensityUtil;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserPowerAdapter extends BaseRecyclerAdapter {
    //true 全部显示 false 最多显示四条数据
    private boolean isSeeAll;

    public UserPowerAdapter(Context context, List datas, boolean isSeeAll) {
        super(context, datas);
        this.isSeeAll = isSeeAll;
    }

    @Override
    public int getItemCount() {
        // Empty or null data gives 0 rows; up to four items are all shown; beyond four, isSeeAll
        // decides, so 10 items give 4 rows when false and 10 when true.
        return getData() == null || getData().size() == 0 ? 0 : getData().size() <= 4 ? getData().size() : isSeeAll ? getData().size() : 4;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int i) {
        return R.layout.item_power_list;
    }

    class ViewHolder extends ItemViewHolderBase {
        @BindView(R.id.iv_img)
        CircleImageView ivImg;
        @BindView(R.id.tv_type)
        TintTextView tvType;
        @BindView(R.id.tv_number)
        TintTextView tvNumber;
        @BindView(R.id.tv_balance)
        TintTextView tvPrice;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void assign(Object object) {
            // Only QualificationCertification items are drawn; any other object leaves the row's
            // views as they were.
            if (object instanceof QualificationCertification) {
                QualificationCertification qualificationCertification = (QualificationCertification) object;
                GlideUtils.load(itemView.getContext(), qualificationCertification.getIcon(), ivImg);
                tvType.setText(qualificationCertification.getName());
                // Times is concatenated with 次, so 3 shows as "3次".
                tvNumber.setText(qualificationCertification.getTimes() + "次");
                // A null description is replaced by an empty string before building the span text.
                String priceDesc = qualificationCertification.getPrice_desc() == null ? "" : qualificationCertification.getPrice_desc();
                SpannableString spannableString = new SpannableString(priceDesc);
                // sp2px turns 18sp into pixels because AbsoluteSizeSpan's int constructor takes
                // pixels.
                AbsoluteSizeSpan hh = new AbsoluteSizeSpan(DensityUtil.sp2px(itemView.getContext(), 18));
                // Enlarges the first occurrence of the price inside the price text to 18sp; if the
                // price is not found, the text is shown without the span.
                int priceStart = priceDesc.indexOf(qualificationCertification.getPrice());
                if (priceStart >= 0) {
                    // Example: description "Price 30/month" and price "30" give priceStart 6, so
                    // the span covers indices 6 to 8, the "30" only.
                    spannableString.setSpan(hh, priceStart
                            , priceStart + qualificationCertification.getPrice().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                tvPrice.setText(spannableString);
            }
        }
    }
}
