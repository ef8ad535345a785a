/*
 * Shows followed users from FriendshipFocusOnLiveBean as rows with an avatar, a nickname and a
 * channel badge. The badge appears only for users whose in-channel id is set, and the holder
 * decides this again on every bind.
 */
package com.yn.club.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.main.model.FriendshipFocusOnLiveBean;

import java.util.List;

public class FriendShareLiveAdapter extends com.yn.club.base.adapter.BasicRecyclerViewAdapter<FriendshipFocusOnLiveBean> {


    public FriendShareLiveAdapter(List<FriendshipFocusOnLiveBean> dates) {
        super(dates);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.main_fragment_friendshare_live;
    }

    @NonNull
    @Override
    public BasicHolder<FriendshipFocusOnLiveBean> getHolder(@NonNull View v, int type) {
        return new Holder(v);
    }


    class Holder extends BasicHolder<FriendshipFocusOnLiveBean> {

        @BindView(R.id.iv_head)
        AppCompatImageView mIvHead;
        @BindView(R.id.iv_head_channel)
        AppCompatImageView mIvHeadChannel;
        @BindView(R.id.tv_nickname)
        TextView mTvNickname;

        public Holder(View view) {
            super(view);

        }

        @Override
        public void assignData(@NonNull FriendshipFocusOnLiveBean usersBean, int position) {
            ImageLoaderUtils.loadIfGif(mIvHead, usersBean.getAvatar(), R.mipmap.icon_placeholer_header);
            mTvNickname.setText(usersBean.getNick_name());
            // TextUtils.isEmpty is true both for null and for an empty id, so either one hides the
            // badge. An id such as 42 shows it.
            if(TextUtils.isEmpty(usersBean.getIn_channel_id())){
                mIvHeadChannel.setVisibility(View.GONE);
            }else {
                mIvHeadChannel.setVisibility(View.VISIBLE);
            }
        }
    }

}
