/*
 * Shows the header item of a multitype list with up to two room cards taken from a
 * MyRoomHeadModel: element 0 fills the first card and element 1 the blind-date card. For each
 * slot, assign either shows a create button that launches CreateRoomActivity (false for the first
 * slot, true for the second), or shows the room's name, ID text and circular icon and enters the
 * room through EnterRoomManager on tap. The two slots are decided separately, so any mix of filled
 * and empty cards can appear.
 */
package com.yn.paopao.holder.myroom;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brasavel.utils.imageloader.ImageLoaderUtils;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.rq.utils.WantNumUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.CreateRoomActivity;
import com.yn.paopao.model.myroom.MyRoomHeadModel;
import com.yn.paopao.model.myroom.MyRoomItemModel;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class MyRoomHeadBanner extends ItemViewBinder<MyRoomHeadModel, MyRoomHeadBanner.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false; the RecyclerView attaches the item view itself.
        return new ViewHolder(inflater.inflate(R.layout.item_my_room_header, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MyRoomHeadModel item) {
        holder.assign(item);
    }

    /**
     * An inner class that is not static, so each holder refers to its enclosing binder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_create_room)
        TextView tvCreateRoom;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_room_type)
        TextView tv_room_type;
        @BindView(R.id.ll_room_detail)
        LinearLayout lay_roomDetail;
        @BindView(R.id.tv_create_room_blind_date)
        TextView tv_create_room_blind_date;
        @BindView(R.id.iv_head_blind_date)
        ImageView ivHead_blind_date;
        @BindView(R.id.tv_name_blind_date)
        TextView tvName_blind_date;
        @BindView(R.id.tv_id_blind_date)
        TextView tvId_blind_date;
        @BindView(R.id.tv_room_type_blind_date)
        TextView tv_room_type_blind_date;
        @BindView(R.id.ll_room_detail_blind_date)
        LinearLayout lay_roomDetail_blind_date;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field through MyRoomHeadBanner$ViewHolder_ViewBinding before
            // assign can use them.
            ButterKnife.bind(this, itemView);
        }

        public void assign(MyRoomHeadModel item) {
            List<MyRoomItemModel> data = item.getData();
            // A null or empty list leaves roomModel null. For example, a list of size 1 gives
            // roomModel = data.get(0) here and roomModel_blind = null further down.
            MyRoomItemModel roomModel = data != null && data.size() > 0 ? data.get(0) : null;
            if (roomModel == null) {
                tvCreateRoom.setVisibility(View.VISIBLE);
                // Setting the listener on each bind replaces any earlier one on a recycled view.
                // Before launching the create screen, it records a click through
                // StatisticsPresenter.
                tvCreateRoom.setOnClickListener(v -> {
                    StatisticsPresenter.getInstance()
                            .addClick("103-1", "0", null, null,
                                    "我的主页-我的房间-创建新房间");
                    CreateRoomActivity.launch(tvCreateRoom.getContext(),false);
                });
                lay_roomDetail.setVisibility(View.GONE);
            } else {
                tvCreateRoom.setVisibility(View.GONE);
                lay_roomDetail.setVisibility(View.VISIBLE);
                // Only its visibility is set here; its text stays as the layout gives it.
                tv_room_type.setVisibility(View.VISIBLE);
                tvName.setText(roomModel.getName());
                tvId.setText("ID:" + WantNumUtils.getWantNum(roomModel.getId(), roomModel.getShow_id()));
                ImageLoaderUtils.loadIfGifCircle(ivHead, roomModel.getIcon(),
                        R.drawable.icon_placeholer_default_avatar, true);
                // The lambda captures roomModel, so a tap enters the room bound by this assign
                // call, and a later bind replaces the listener.
                lay_roomDetail.setOnClickListener(v->{
                    EnterRoomManager.getInstance(itemView.getContext()).enterRoom(roomModel.getId());
                });
            }

            // The size > 1 check is needed because index 1 exists only with two or more elements;
            // elements past index 1 are never shown.
            MyRoomItemModel roomModel_blind = data != null && data.size() > 1 ? data.get(1) : null;
            if (roomModel_blind == null) {
                tv_create_room_blind_date.setVisibility(View.VISIBLE);
                // Unlike the first create button, this one records no click statistic before
                // launching.
                tv_create_room_blind_date.setOnClickListener(v -> {
                    CreateRoomActivity.launch(tv_create_room_blind_date.getContext(),true);
                });
                lay_roomDetail_blind_date.setVisibility(View.GONE);
            } else {
                tv_create_room_blind_date.setVisibility(View.GONE);
                lay_roomDetail_blind_date.setVisibility(View.VISIBLE);
                tv_room_type_blind_date.setVisibility(View.VISIBLE);
                tvName_blind_date.setText(roomModel_blind.getName());
                tvId_blind_date.setText("ID:" + WantNumUtils.getWantNum(roomModel_blind.getId(), roomModel_blind.getShow_id()));
                ImageLoaderUtils.loadIfGifCircle(ivHead_blind_date, roomModel_blind.getIcon(),
                        R.drawable.icon_placeholer_default_avatar, true);
                // Captures roomModel_blind, so each bind points the tap at the second room of the
                // current item.
                lay_roomDetail_blind_date.setOnClickListener(v->{
                    EnterRoomManager.getInstance(itemView.getContext()).enterRoom(roomModel_blind.getId());
                });
            }

        }
    }
}
