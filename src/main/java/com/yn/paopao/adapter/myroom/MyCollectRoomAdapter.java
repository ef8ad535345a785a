/*
 * Lists the rooms a user has collected, and each row shows an avatar, a name, a display ID and an
 * optional status line. assign fills the row from a MyRoomItemModel and sets a tap handler. The
 * handler either reports a closed room or enters the room through EnterRoomManager.
 */
package com.yn.paopao.adapter.myroom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.rq.utils.WantNumUtils;
import com.yn.paopao.R;
import com.yn.paopao.adapter.ItemViewHolderBase;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.myroom.MyRoomItemModel;

import java.util.List;

/**
 * @Desc 收藏房间
 */
public class MyCollectRoomAdapter extends BaseRecyclerAdapter {


    public MyCollectRoomAdapter(Context mContext, List data) {
        super(mContext, data);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_room_collect_item;
    }

    class ViewHolder extends ItemViewHolderBase {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_id)
        TextView tvId;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object t) {
            if (t instanceof MyRoomItemModel) {
                MyRoomItemModel model = (MyRoomItemModel) t;
                tvName.setText(model.getName());
                // The label is "ID:" followed by what WantNumUtils.getWantNum returns for the room
                // id and show id.
                String ID="ID:"+ WantNumUtils.getWantNum(model.getId(),model.getShow_id());
                tvId.setText(ID);
               //头像加载
                ImageLoaderUtils.loadIfGifCircle(ivHead, model.getIcon(),R.drawable.icon_placeholer_default_avatar,true);
                // Hides the status line when the description is null or empty and shows it
                // otherwise, so a reused row never keeps another room's state.
                if (TextUtils.isEmpty(model.getStatus_desc())) {
                    tvStatus.setVisibility(View.GONE);
                } else {
                    tvStatus.setVisibility(View.VISIBLE);
                    tvStatus.setText(model.getStatus_desc());
                }

                // Sets a new listener on every bind, replacing the one left from the row's
                // previous room.
                itemView.setOnClickListener(view -> {
                  switch (model.getStatus()){
                        // Status "3" means the room is closed, so only a toast is shown; any other
                        // status enters the room by its id.
                        case "3": //3:房间关闭,不进入房间
                            ToastUtils.showLong(getmContext(),"房间已关闭");
                            break;
                      default:    //房间开启
                          EnterRoomManager.getInstance(itemView.getContext()).enterRoom(model.getId());
                      break;
                    }

                });
            }
        }
    }
}
