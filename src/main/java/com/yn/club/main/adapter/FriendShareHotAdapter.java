/*
 * Lists hot FriendshipRecommendHotBean.ListBean items, one text row each, from
 * main_fragment_friendshare_hot. The holder writes only the item's content, prefixed with a hash
 * and a space.
 */
package com.yn.club.main.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.main.model.FriendshipRecommendHotBean;

import java.util.List;

public class FriendShareHotAdapter extends com.yn.club.base.adapter.BasicRecyclerViewAdapter<FriendshipRecommendHotBean.ListBean> {
    public FriendShareHotAdapter(List<FriendshipRecommendHotBean.ListBean> dates) {
        super(dates);
    }

    @Override
    public int getLayoutId(int type) {
        // Every view type gets this same layout.
        return R.layout.main_fragment_friendshare_hot;
    }

    @Override
    @NonNull
    public BasicHolder<FriendshipRecommendHotBean.ListBean> getHolder(@NonNull View v, int viewType) {
        return new Holder(v);
    }

    class Holder extends BasicHolder<FriendshipRecommendHotBean.ListBean> {
        @BindView(R.id.tv_hot)
        TintTextView mTvHot;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull FriendshipRecommendHotBean.ListBean listBean, int position) {
            // Content games shows as # games, and string concatenation turns null content into #
            // null.
            mTvHot.setText("# " + listBean.getContent());
        }
    }


}
