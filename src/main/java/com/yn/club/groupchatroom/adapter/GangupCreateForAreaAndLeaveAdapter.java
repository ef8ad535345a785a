/*
 * Adapter built on BasicRecyclerViewAdapter. getLayoutId returns one text layout for every view
 * type, and getHolder wraps each row in ItemTypeViewHolder. The holder shows a GameItemBean's
 * title, styled by the item's select flag.
 */
package com.yn.club.groupchatroom.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.groupchatroom.model.CreateGangUpInfoBean;

import java.util.List;

/**
 * 段位、游戏等级 适配器
 */
public class GangupCreateForAreaAndLeaveAdapter extends BasicRecyclerViewAdapter<CreateGangUpInfoBean.GamesBean.GameItemBean> {

    public GangupCreateForAreaAndLeaveAdapter(List<CreateGangUpInfoBean.GamesBean.GameItemBean> values) {
        super(values);
    }

    @NonNull
    @Override
    public BasicHolder<CreateGangUpInfoBean.GamesBean.GameItemBean> getHolder(@NonNull View view, int viewType) {
        return new ItemTypeViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The same layout is used for every view type.
        return R.layout.grouproom_item_create_gangup_text;
    }


    class ItemTypeViewHolder extends BasicHolder<CreateGangUpInfoBean.GamesBean.GameItemBean> {

        @BindView(R.id.tv_text)
        TextView mTvText;

        public ItemTypeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void assignData(@NonNull CreateGangUpInfoBean.GamesBean.GameItemBean value, int position) {
            mTvText.setText(value.getTitle());
            // setSelected drives any selected-state drawables on the view. The text color is set
            // by hand: color_bright for a selected item, color_content otherwise.
            mTvText.setSelected(value.isSelect());

            mTvText.setTextColor(value.isSelect() ?
                    mTvText.getContext().getResources().getColor(R.color.color_bright) :
                    mTvText.getContext().getResources().getColor(R.color.color_content));
        }
    }
}
