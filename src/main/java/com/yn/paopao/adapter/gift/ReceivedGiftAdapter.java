/*
 * Binds a list of received gifts to rows that show an icon, a name and a count. Every row uses one
 * layout and one holder type. The holder binds its views when it is created and fills them from a
 * Gift in assign.
 */
package com.yn.paopao.adapter.gift;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.adapter.ItemViewHolderBase;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.gift.Gift;

import java.util.List;

/**
 * @Desc 收到的礼物的适配器
 */
public class ReceivedGiftAdapter extends BaseRecyclerAdapter {


    public ReceivedGiftAdapter(Context mContext, List data) {
        super(mContext, data);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_received_gift;
    }

    class ViewHolder extends ItemViewHolderBase {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TintTextView tvTitle;
        @BindView(R.id.tv_number)
        TintTextView tvNumber;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Makes the icon a quarter of the screen width tall; for example, a screen 1080 px
            // wide gives a height of 270 px.
            ivImg.getLayoutParams().height=ScreenUtil.getScreenWidth(getmContext())/4;
        }

        @Override
        public void assign(Object t) {
            // Items that are not a Gift leave the row's views as they are.
            if (t instanceof Gift) {
                Gift gift = (Gift)t;
                GlideUtils.load(itemView.getContext(),gift.getIcon(),ivImg, R.drawable.placeholder_gift_gray);
                String text="X"+gift.getCount_desc();
                SpannableString spannableString=new SpannableString(text);
                // Only the first character, the leading X, is set to 10 sp, so a count text of 5
                // reads X5 with a smaller X.
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(getmContext(),10)),0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvNumber.setText(spannableString);
                tvTitle.setText(gift.getName());
            }

        }
    }
}
