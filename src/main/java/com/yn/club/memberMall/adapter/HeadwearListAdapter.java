/*
 * Lists HeadwearItemBean items in the shared member_mall_item_head_wear_layout row. The type given
 * at construction decides what the period line shows: with 0 it shows price and valid-day text,
 * with 1 it shows price and end text, and any other value leaves it empty. Each bind also sets the
 * selected state, title, owned badge and picture.
 */
package com.yn.club.memberMall.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.memberMall.model.HeadwearItemBean;

import java.util.List;

public class HeadwearListAdapter extends BasicRecyclerViewAdapter<HeadwearItemBean> {
    /**
     * Chooses the period format in assignData. Only 0 and 1 produce text.
     */
    private int type;

    public HeadwearListAdapter(int type, List<HeadwearItemBean> data) {
        super(data);
        this.type = type;
    }

    @NonNull
    @Override
    public BasicHolder<HeadwearItemBean> getHolder(@NonNull View v, int viewType) {
        return new Holdler(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.member_mall_item_head_wear_layout;
    }

    class Holdler extends BasicHolder<HeadwearItemBean> {
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_period)
        TextView mTvPeriod;
        @BindView(R.id.iv_img)
        ImageView mIvImg;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_have)
        ImageView mIvHave;

        public Holdler(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull final HeadwearItemBean data, int pos) {
            // Selected state comes from the bean on every bind, so a recycled row does not keep an
            // old selection.
            itemView.setSelected(data.isSelect());
            // Cleared first so that a type other than 0 or 1, which matches no case, leaves the
            // period empty instead of keeping a recycled row's text.
            mTvPeriod.setText(null);

            switch (type) {
                case 0:
                    // Joins price and validity with a slash. For example, a price of 100 and a
                    // valid-day text of "30 days" shows "100/30 days".
                    mTvPeriod.setText(data.getPrice() + "/" + data.getValid_day_desc());
                    break;
                case 1:
                    // Same format as case 0, but uses the end description after the slash.
                    mTvPeriod.setText(data.getPrice() + "/" + data.getEnd_desc());
                    break;
            }
            mTvName.setText(data.getTitle());
            // The literal comes first in the comparison, so a null mark simply hides the badge.
            // Only the string "1" shows it.
            mIvHave.setVisibility("1".equals(data.getMark()) ? View.VISIBLE : View.GONE);
            // The picture loads through GlideUtils with the application instance as context.
            GlideUtils.load(PPApplication.getInstance(),data.getPic(),mIvImg);
        }
    }
}
