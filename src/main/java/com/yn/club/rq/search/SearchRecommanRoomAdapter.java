/*
 * Lists search recommendations as rows built from one layout. Each Holdler fills the icon, type
 * description, people count and name, and a tap on the row enters the room with that item's id.
 * The data lives in the inherited mInfos list, which setData replaces in full.
 */
package com.yn.club.rq.search;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.paopao.model.search.SearchRecommendModel;

import java.util.List;

public class SearchRecommanRoomAdapter extends BasicRecyclerViewAdapter<SearchRecommendModel> {
    private Activity mActivity;

    public SearchRecommanRoomAdapter(Activity activity, List<SearchRecommendModel> list) {
        super(list);
        mActivity = activity;
    }

    @NonNull
    @Override
    public BasicHolder<SearchRecommendModel> getHolder(@NonNull View v, int viewType) {
        return new Holdler(v);
    }

    public void setData(List<SearchRecommendModel> datas) {
        // Clears before copying, so a null input leaves the list empty instead of keeping old
        // entries. The caller's list is copied into mInfos, not kept.
        mInfos.clear();
        if (datas != null) {
            mInfos.addAll(datas);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_serch_recomand_room;
    }

    class Holdler extends BasicHolder<SearchRecommendModel> {

        @BindView(R.id.lay_item_room)
        View lay_item_room;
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
        public void assignData(@NonNull SearchRecommendModel data, int position) {
            ImageLoaderUtils.loadIfGif(mIvHead, data.getIcon(), R.drawable.icon_placeholder_header_greater);
            mTvType.setText(data.getType_desc());
            // A null or empty count is shown as "0".
            String peopleSum = TextUtils.isEmpty(data.getPeople_count()) ? "0" : data.getPeople_count();
            mTvOnlineNum.setText(peopleSum);
            mTvName.setText(data.getName());
            // The holder itself is the listener, so clicks arrive in onClick below.
            lay_item_room.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Runs the base holder's click handling before entering the room.
            super.onClick(v);
            //进入房间
            SearchRecommendModel searchRecommendModel = mInfos.get(getAdapterPosition());
            EnterRoomManager.getInstance(mActivity).enterRoom(searchRecommendModel.getId());
        }
    }
}
