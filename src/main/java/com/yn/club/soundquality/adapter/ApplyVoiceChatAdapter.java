/*
 * Recycler adapter for voice chat applications built on BaseRecyclerAdapter, which asks it for a
 * layout id and a holder for each item view. Every row uses item_apply_voice_chat, and each
 * ViewHolder fills its seven view fields through ButterKnife.
 */
package com.yn.club.soundquality.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.paopao.adapter.ItemViewHolderBase;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.widget.cornerviews.CusTomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ApplyVoiceChatAdapter extends BaseRecyclerAdapter {


    /**
     * mDatas is a raw List and goes straight to the base adapter.
     */
    public ApplyVoiceChatAdapter(Context context, List mDatas) {
        super(context, mDatas);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // viewType is not read, so all rows share this layout.
        return R.layout.item_apply_voice_chat;
    }


    class ViewHolder extends ItemViewHolderBase {
        @BindView(R.id.iv_img)
        CircleImageView ivImg;
        @BindView(R.id.tv_status)
        TintTextView tvStatus;
        @BindView(R.id.tv_name)
        TintTextView tvName;
        @BindView(R.id.tv_age)
        TintTextView tvAge;
        @BindView(R.id.tv_des)
        TintTextView tvDes;
        @BindView(R.id.tv_refuse)
        CusTomTextView tvRefuse;
        @BindView(R.id.tv_agree)
        CusTomTextView tvAgree;

        ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from view; before this call they are all null.
            ButterKnife.bind(this, view);
        }

        @Override
        public void assign(Object obj) {

        }

    }
}
