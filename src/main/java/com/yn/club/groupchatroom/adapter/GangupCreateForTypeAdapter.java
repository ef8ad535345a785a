/*
 * Adapter that lists game types as an icon with a name. isShowText is fixed at construction and
 * decides both the row layout and whether the name stays visible. Each GamesBean supplies the icon
 * passed to GlideUtils, the name, and a select flag that marks the icon's container as selected.
 */
package com.yn.club.groupchatroom.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.groupchatroom.model.CreateGangUpInfoBean;

import java.util.List;

/**
 * 游戏类型 适配器
 */
public class GangupCreateForTypeAdapter extends BasicRecyclerViewAdapter<CreateGangUpInfoBean.GamesBean> {

    /**
     * The constructor always replaces this default with its argument.
     */
    private boolean isShowText = true;

    public GangupCreateForTypeAdapter(List<CreateGangUpInfoBean.GamesBean> values,boolean isShowText) {
        super(values);
        this.isShowText = isShowText;
    }

    @Override
    public int getLayoutId(int viewType) {
        return isShowText ? R.layout.grouproom_item_create_gangup_image : R.layout.grouproom_item_create_gangup_image_home;
    }

    @NonNull
    @Override
    public BasicHolder<CreateGangUpInfoBean.GamesBean> getHolder(@NonNull View view, int viewType) {
        return new ItemTypeViewHolder(view);
    }


    class ItemTypeViewHolder extends BasicHolder<CreateGangUpInfoBean.GamesBean> {

        @BindView(R.id.iv_head)
        ImageView mIvHead;

        @BindView(R.id.tv_text)
        TextView mTvText;

        @BindView(R.id.layout_head)
        View layout_head;

        public ItemTypeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull CreateGangUpInfoBean.GamesBean value, int position) {
            GlideUtils.load(mIvHead.getContext(),
                    value.getIcon(),
                    mIvHead,
                    R.mipmap.icon_placeholer_header);

            layout_head.setSelected(value.isSelect());

            mTvText.setText(value.getName());
            // Nothing sets the view back to VISIBLE. That is fine here because isShowText is the
            // same for every row of one adapter, so a recycled holder never needs the name shown
            // again.
            if(!isShowText){
                mTvText.setVisibility(View.GONE);
            }
        }
    }
}
