/*
 * Shows the user's photos in a caller-chosen layout; a null entry in the list draws the add-photo
 * cell. Photos load from their path, with the default avatar as placeholder.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.userinfo.UsereImgsBean;

import java.util.List;

/**
 * The user's photo wall; a null item is the cell that adds a photo.
 */
public class UserImgAdapter extends BaseRecyclerAdapter {

    /**
     * Given by the caller and used for every row, so one adapter class can serve layouts of
     * different sizes that contain iv_img.
     */
    private final int layoutId;

    public UserImgAdapter(Context context, List<UsereImgsBean> imgs, int layoutId) {
        super(context, imgs);
        this.layoutId = layoutId;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return layoutId;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends ItemViewHolderBase {

        ImageView ivImg;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
        }

        @Override
        public void assign(Object data) {
            // The caller puts null in the list to get the add-photo cell; every other item must be
            // a UsereImgsBean.
            if (data == null) {
                ivImg.setImageResource(R.mipmap.icon_add_photo);
            } else {
                // The placeholder shows until the photo at getPic_path has loaded, or stays if it
                // never does.
                GlideUtils.load(itemView.getContext(), ((UsereImgsBean) data).getPic_path(), ivImg, R.drawable.icon_placeholer_default_avatar);
            }
        }
    }
}
