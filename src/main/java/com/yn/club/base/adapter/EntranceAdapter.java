/*
 * Shows a list of NewActivityBean items as rows that each hold one round image. getLayoutId
 * returns the same row layout for every view type. getHolder wraps each row view in a ViewHolder,
 * which binds its image view when built and, in assignData, loads the item's picture address into
 * it through GlideUtils.
 */
package com.yn.club.base.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.R;
import com.yn.club.base.model.NewActivityBean;
import com.yn.club.base.util.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class EntranceAdapter extends BasicRecyclerViewAdapter<NewActivityBean> {
    public EntranceAdapter(List<NewActivityBean> mDataList) {
        super(mDataList);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.rl_item_entrance;
    }

    @NonNull
    @Override
    public BasicHolder getHolder(@NonNull View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BasicHolder<NewActivityBean> {
        @BindView(R.id.iv_img)
        CircleImageView ivImg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void assignData(@NonNull NewActivityBean data, int position) {
            // Only the picture address is used; the position argument plays no part in what the
            // row shows.
            GlideUtils.load(itemView.getContext(), data.getPic(), ivImg);
        }
    }
}
