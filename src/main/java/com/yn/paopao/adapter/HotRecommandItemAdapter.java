/*
 * Shows a list of recommended people, one row per item, each with avatar, name, skill, price text
 * and a room icon. The adapter supplies the row layout and holder to its base class, and each
 * holder's assign fills the row from a SupportModel. Taps on the room icon go to whatever callback
 * was last passed to setInRoomClick, read at tap time.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.space.SupportModel;

import java.util.List;

public class HotRecommandItemAdapter extends BaseRecyclerAdapter {


    /**
     * May be null; taps on the room icon are then ignored.
     */
    private OnItemClickCallBack inRoomClick;

    public HotRecommandItemAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_hot_recommand_info;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends ItemViewHolderBase{

        @BindView(R.id.iv_head)
        ImageView head;
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_skip)
        TextView skip;
        @BindView(R.id.iv_is_in_room)
        ImageView isInRoom;
        @BindView(R.id.tv_balance)
        TextView price;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void assign(Object data) {
            // Items of any other type leave the row's views as they were, including content from a
            // previously bound item.
            if (data instanceof SupportModel){
                SupportModel supportModel = (SupportModel) data;
                /*头像*/
                GlideUtils.load(itemView.getContext(),supportModel.getHead_img(),head,R.mipmap.icon_placeholder_recommand);
                /*姓名*/
                name.setText(supportModel.getName());
                /*技能*/
                skip.setText(supportModel.getSkill());
                /*是否在房间*/
                if (TextUtils.isEmpty(supportModel.getChannel_id())) {
                    isInRoom.setVisibility(View.GONE);
                } else {
                    isInRoom.setVisibility(View.VISIBLE);
                }
                // The listener is replaced on every bind so a recycled holder reports the item it
                // currently shows, not an earlier one.
                isInRoom.setOnClickListener(view->{
                    if (inRoomClick != null){
                        inRoomClick.clickItem(supportModel);
                    }
                });
                /*价格*/
                price.setText(supportModel.getMoney_desc());
            }
        }
    }


    /**
     * Can be called before or after rows are bound, since each listener reads this field only when
     * tapped.
     */
    public void setInRoomClick(OnItemClickCallBack inRoomClick) {
        this.inRoomClick = inRoomClick;
    }
}
