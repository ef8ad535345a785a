/*
 * Lists search hits that can be either rooms or users, using one row layout with a round avatar, a
 * name and a number line. assign picks which model fields to show from the item's runtime type.
 * Images go through a loader that falls back to a default avatar placeholder.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.yn.club.rq.utils.WantNumUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.search.SearchRoomModel;
import com.yn.paopao.model.search.SearchUserModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchHotResultAdapter extends BaseRecyclerAdapter {
    public SearchHotResultAdapter(Context mContext, List<?> list) {
        super(mContext, list);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_search_result_banner;
    }

    class ViewHolder extends ItemViewHolderBase {
        @BindView(R.id.iv_img)
        CircleImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated view fields at construction, before any assign uses them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object data) {
            if (data instanceof SearchRoomModel) {
                SearchRoomModel model=(SearchRoomModel) data;
                ImageLoaderUtils.loadIfGif(ivImg,model.getIcon(),R.drawable.icon_placeholer_default_avatar);
                tvName.setText(model.getName());
                // Rooms get a '房间号' prefix before the number that WantNumUtils builds from id and
                // show_id; users show the number alone.
                tvNumber.setText("房间号  "+ WantNumUtils.getWantNum(model.getId(),model.getShow_id()));
            }else if ((data instanceof SearchUserModel)){
                SearchUserModel model=(SearchUserModel) data;
                ImageLoaderUtils.loadIfGif(ivImg,model.getAvatar(),R.drawable.icon_placeholer_default_avatar);
                tvName.setText(model.getNick_name());
                // Any other item type leaves the recycled views unchanged.
                tvNumber.setText(WantNumUtils.getWantNum(model.getId(),model.getShow_id()));
            }
        }
    }
}
