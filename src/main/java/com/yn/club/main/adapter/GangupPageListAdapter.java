/*
 * Feeds a list of GangupPageItemBean entries into a RecyclerView, one row per item, on top of
 * BasicRecyclerViewAdapter. getLayoutId and getHolder hand back the same layout and a new Holdler2
 * whatever the view type is. Holdler2 then fills its ButterKnife-bound views from one bean in
 * assignData, loading the icon and writing type, online count, name and publish time.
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
import com.yn.club.main.model.GangupPageItemBean;

import java.util.List;

public class GangupPageListAdapter extends BasicRecyclerViewAdapter<GangupPageItemBean> {
    public GangupPageListAdapter(List<GangupPageItemBean> gangupPageItemBeanList) {
        super(gangupPageItemBeanList);
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.main_item_amusement_layout_linear_layout;
    }

    @NonNull
    @Override
    public BasicHolder<GangupPageItemBean> getHolder(@NonNull View view, int viewType) {
        return new Holdler2(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the bean's own type, or 0 for a null entry. Layout and holder ignore
        // it, so it only keeps rows of different types in separate RecyclerView recycle pools.
        return getInfos().get(position) != null ? getInfos().get(position).getType() : 0;
    }

    class Holdler2 extends Holders {
        @BindView(R.id.iv_head)
        ImageView mIvHead;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_online_num)
        TextView mTvOnlineNum;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_join)
        TextView tv_join;
        @BindView(R.id.gray)
        ImageView gray;

        public Holdler2(View view) {
            super(view);
        }
        @Override
        public void assignData(@NonNull GangupPageItemBean itemBean, int position) {
            ImageLoaderUtils.loadIfGif(mIvHead,itemBean.getIcon(),R.drawable.icon_placeholder_header_greater);
            mTvType.setText(itemBean.getType_desc());
            // Concatenating with an empty string turns the count into text, so a count of 12 is
            // shown as 12 followed by the fixed online suffix.
            String on_line = itemBean.getPeople_count()+"";
            mTvOnlineNum.setText(on_line +"人在线");
            mTvName.setText(itemBean.getName());
            tv_join.setText(itemBean.getPublish_time_desc());
            // Rows whose type is anything other than 5 get the gray image made visible.
            if (itemBean.getType() != 5) {
                gray.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Base holder whose assignData is empty, so Holdler2 must override it for a row to show any
     * data.
     */
    class Holders extends BasicHolder<GangupPageItemBean> {

        public Holders(View view) {
            super(view);
        }

        @Override
        public void assignData(@NonNull GangupPageItemBean itemBean, int position) {

        }
    }

}
