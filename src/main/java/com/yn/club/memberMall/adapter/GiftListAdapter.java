/*
 * Lists GiftItemBean rows in the member_mall_item_page_my_gift layout. The base adapter takes the
 * layout from getLayoutId and a Holdler from getHolder. assignData then loads the icon, shows the
 * name, price text and count, marks the row selected from the bean, and hides the count block when
 * the count is not positive.
 */
package com.yn.club.memberMall.adapter;

import android.support.annotation.NonNull;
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
import com.yn.club.memberMall.model.GiftItemBean;

import java.util.List;

public class GiftListAdapter extends BasicRecyclerViewAdapter<GiftItemBean> {
    public GiftListAdapter(List<GiftItemBean> list) {
        super(list);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.member_mall_item_page_my_gift;
    }

    @NonNull
    @Override
    public BasicHolder<GiftItemBean> getHolder(@NonNull View v, int viewType) {
        return new Holdler(v);
    }

    class Holdler extends BasicHolder<GiftItemBean> {
        @BindView(R.id.ll_gift_count)
        LinearLayout ll_gift_count;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_balance)
        TextView tv_price;
        @BindView(R.id.tv_count)
        TextView tv_count;

        public Holdler(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull GiftItemBean data, int position) {
            // Uses the row view's own context, so this adapter keeps no context of its own.
            GlideUtils.load(itemView.getContext(), data.getIcon(), iv_img);
            // An empty name, as StringUtil.isEmpty judges it, is shown as an empty string, which
            // clears any name left over from a recycled row.
            tv_title.setText(StringUtil.isEmpty(data.getName()) ? "" : data.getName());
            tv_price.setText(String.valueOf(data.getPrice_desc()));
            // Selected state is set on the whole row at every bind, so a recycled row's selected
            // look follows its current bean.
            itemView.setSelected(data.isSelected());
            tv_count.setText(String.valueOf(data.getCount()));
            // A count of 0 or less hides ll_gift_count and frees its space (GONE). For example, a
            // count of 3 shows the block with "3", and a count of 0 removes it. The count text is
            // still set just above, even when the block is hidden.
            ll_gift_count.setVisibility(data.getCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
