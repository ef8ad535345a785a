/*
 * Lists AmusementItemBean entries in a recycler view, with one Holdler per row. The layout is
 * chosen from the type given to the constructor and stays the same for every row. Each bind copies
 * the bean's icon, type text, hot-count text and name into the row's views.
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
import com.yn.club.main.model.AmusementItemBean;

import java.util.List;

public class AmusementPageListAdapter extends com.yn.club.base.adapter.BasicRecyclerViewAdapter<AmusementItemBean> {
    private int mType = 0; // 1 selects the linear item layout

    public AmusementPageListAdapter(List<AmusementItemBean> list, int type) {
        super(list);
        this.mType = type;
    }


    /**
     * The view-type argument is ignored. When mType is 1, every row gets the linear layout. Any
     * other value, such as 0 or 2, gives main_item_amusement_layout.
     */
    @Override
    public int getLayoutId(int type) {
        if (mType == 1) {
            return R.layout.main_item_amusement_layout_linear_layout;
        }

        return R.layout.main_item_amusement_layout;
    }

    @Override
    @NonNull
    public BasicHolder<AmusementItemBean> getHolder(@NonNull View v, int viewType) {
        return new Holdler(v);
    }

    class Holdler extends BasicHolder<AmusementItemBean> {

        @BindView(R.id.iv_head)
        ImageView mIvHead;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_online_num)
        TextView mTvOnlineNum;
        @BindView(R.id.tv_name)
        TextView mTvName;

        public Holdler(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull AmusementItemBean amusementItemBean, int position) {
            ImageLoaderUtils.loadIfGif(mIvHead, amusementItemBean.getIcon(), R.drawable.icon_placeholder_header_greater);
            mTvType.setText(amusementItemBean.getType_desc());
            // The hot-count description is shown as it comes, in the online-number view, with no
            // formatting here.
            String onlineNum = amusementItemBean.getHot_count_desc();
            mTvOnlineNum.setText(onlineNum);
            mTvName.setText(amusementItemBean.getName());

        }
    }
}
