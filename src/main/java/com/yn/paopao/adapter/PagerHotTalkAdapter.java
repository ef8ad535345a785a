/*
 * Shows chat rooms, each a RoomDetail, as rows in the item_pager_hot_talk layout. The base adapter
 * gets an ItemViewHolder from getItemViewHolder, and its constructor binds the five views. assign
 * fills them from the room and colours the name badge by the room's position in the data list.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.MathUtils;
import com.yn.club.base.util.Utils;
import com.yn.club.groupchatroom.model.RoomDetail;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

import java.util.List;

public class PagerHotTalkAdapter extends BaseRecyclerAdapter {

    public PagerHotTalkAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    public class ItemViewHolder extends ItemViewHolderBase {

        @BindView(R.id.iv_img)
        ImageViewWithCorner ivImg;
        @BindView(R.id.tv_name)
        TintTextView tvName;
        @BindView(R.id.tv_title)
        TintTextView tvDesc;
        @BindView(R.id.tv_popularity)
        TintTextView tvRenqi;
        @BindView(R.id.tv_num)
        TintTextView tvNumber;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object obj) {
            if (obj instanceof RoomDetail) {
                // indexOf searches the whole data list with equals on every bind, so when equal
                // duplicates exist, each copy gets the colour of the first one. A result of -1
                // means the room is not in the list, and the background is left unchanged.
                int index = getData().indexOf(obj);
                if (index != -1) {
                    // Backgrounds repeat every four rows in the order red, purple, green, yellow;
                    // for example, index 5 gives 5 % 4 = 1, the purple badge.
                    switch (index % 4) {
                        case 0:
                            tvName.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_renqi_red));
                            break;
                        case 1:
                            tvName.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_renqi_purple));
                            break;
                        case 2:
                            tvName.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_renqi_green));
                            break;
                        case 3:
                            tvName.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_renqi_yellow));
                            break;
                    }
                }
                RoomDetail detail = (RoomDetail) obj;
                GlideUtils.load(itemView.getContext(), detail.getIcon(), ivImg, R.drawable.icon_placeholer_default_avatar);
                tvName.setText(Utils.getString(detail.getCreator_name(), 6));
                // getName must not return null, since trim is called on it directly.
                tvDesc.setText(detail.getName().trim());
                tvNumber.setText(MathUtils.getNumStringForW(Float.valueOf(detail.getHot())));
                tvRenqi.setText(detail.getType_desc());
            }
        }
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_pager_hot_talk;
    }

}
