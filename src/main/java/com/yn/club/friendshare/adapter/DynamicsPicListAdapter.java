/*
 * Shows a grid of picked media for a new post, where an entry with a blank path stands for the add
 * tile. Each row loads either the add icon or the file at the media path, shows the delete button
 * only for real media, and shows a formatted duration only when it is positive. Clicks handled by
 * the holder's onClick go to the DelClickListener given at construction, together with the current
 * adapter position.
 */
package com.yn.club.friendshare.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.yn.club.R;
import com.yn.club.base.PPApplication;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.ui.widget.SquareImageView;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.TimeFormatUtil;

import java.io.File;
import java.util.List;

/**
 * 添加动态图片list
 */
public class DynamicsPicListAdapter extends BasicRecyclerViewAdapter<LocalMedia> {

    /**
     * Called on every click the holder handles, with no null check, so it must be non-null.
     */
    private DelClickListener mDelClickListener;

    public interface DelClickListener {
        void clickListener(View v, int position);
    }

    public DynamicsPicListAdapter(List<LocalMedia> infos, DelClickListener mDelClickListener) {
        super(infos);
        this.mDelClickListener = mDelClickListener;
    }

    @NonNull
    @Override
    public BasicHolder<LocalMedia> getHolder(@NonNull View view, int viewType) {
        return new Holder(view);
    }

    class Holder extends BasicHolder<LocalMedia> {

        @BindView(R.id.iv_dy_content)
        SquareImageView mIvContent;

        @BindView(R.id.iv_del)
        AppCompatImageView mIvDel;

        @BindView(R.id.tv_video_time)
        TextView mTvTime;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View v) {
            super.onClick(v);
            mDelClickListener.clickListener(v, getAdapterPosition());
        }

        @Override
        public void assignData(@NonNull LocalMedia info, int position) {
            // A blank or whitespace-only path marks the add tile; a null path throws here, because
            // trim runs before the emptiness check.
            if (TextUtils.isEmpty(info.getPath().trim())) {
                GlideUtils.load(PPApplication.getInstance(), R.mipmap.dynamics_add, mIvContent);
                mIvDel.setVisibility(View.GONE);
            } else {
                GlideUtils.load(PPApplication.getInstance(), new File(info.getPath()), mIvContent);
                mIvDel.setVisibility(View.VISIBLE);
            }
            // Zero or a negative duration hides the time label.
            if (info.getDuration() > 0) {
                mTvTime.setText(TimeFormatUtil.timeParse( info.getDuration()));
                mTvTime.setVisibility(View.VISIBLE);
            } else {
                mTvTime.setVisibility(View.GONE);
            }


            // Registered on every bind so that a tap on the delete button reaches onClick and then
            // mDelClickListener with getAdapterPosition.
            mIvDel.setOnClickListener(this);

        }
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_dynamic_pic;
    }

}
