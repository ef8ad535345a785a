/*
 * Shows FriendItemBean rows, one Holdler per row, all in the member_friend_item layout. The base
 * adapter asks getLayoutId for the row layout and getHolder for the holder. Each holder fills in
 * the avatar, nickname and id from its bean. A tap on the present view goes to the listener given
 * at construction, with that row's bean set as the tapped view's tag so the listener can read
 * which friend was chosen.
 */
package com.yn.club.memberMall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.memberMall.model.FriendItemBean;

import java.util.List;

public class FriendListAdapter extends BasicRecyclerViewAdapter<FriendItemBean> {
    private Context context ;
    /**
     * One listener is shared by every row, and it is told which row was tapped only through the
     * tag of the view it receives.
     */
    private View.OnClickListener listener;
    public FriendListAdapter(Context context , List<FriendItemBean> data , View.OnClickListener listener) {
        super(data);
        this.context = context;
        this.listener = listener ;
    }
    @Override
    public int getLayoutId(int viewType) {
        // Every view type maps to this one layout, so viewType is ignored.
        return R.layout.member_friend_item;
    }

    @NonNull
    @Override
    public BasicHolder<FriendItemBean> getHolder(@NonNull View v, int viewType) {
        return new Holdler(v);
    }

    class Holdler extends BasicHolder<FriendItemBean> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_present)
        TextView tv_present ;
        public Holdler(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull FriendItemBean data, int position) {
            GlideUtils.load(context,data.getAvatar(),ivImg);
            // When StringUtil.isEmpty reports the nickname empty, an empty string is set, so a
            // recycled row does not keep the previous friend's name.
            tvName.setText(StringUtil.isEmpty(data.getNick_name())?"":data.getNick_name());
            tvDes.setText(data.getId());
            // Each bind replaces the listener with a new one that captures this bind's bean, so a
            // recycled row reports the friend it now shows.
            tv_present.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is set right before the callback, so the listener can read the bean
                    // from v.getTag() while handling the tap.
                    v.setTag(data);
                    listener.onClick(v);
                }
            });
        }
    }
}
