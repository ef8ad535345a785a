/*
 * Shows FriendBannerBean entries as banner rows from item_top_banner, each with a picture, a title
 * and a tag. Every row uses the same layout and the same holder type.
 */
package com.yn.club.main.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.main.model.FriendBannerBean;

import java.util.List;

public class FriendBannerAdapter extends BasicRecyclerViewAdapter<FriendBannerBean> {


    public FriendBannerAdapter(List<FriendBannerBean> datas) {
        super(datas);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_top_banner;
    }

    @NonNull
    @Override
    public BasicHolder<FriendBannerBean> getHolder(@NonNull View v, int type) {
        return new ViewHolder(v);
    }

    class ViewHolder extends BasicHolder<FriendBannerBean> {

        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.iv_image)
        ImageView mIvImage;

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void assignData(@NonNull FriendBannerBean usersBean, int position) {
            ImageLoaderUtils.loadIfGif(mIvImage, usersBean.getPic_path(), R.drawable.icon_placeholer_banner);
            // The bean's title is wrapped in # on both ends and goes into tv_content. For example,
            // the title music shows as #music#, and a null title shows as #null#.
            tv_content.setText("#" + usersBean.getTitle() + "#");
            // tv_title is filled from the tag name, not from the title.
            tv_title.setText(usersBean.getTag_name());
        }
    }
}
