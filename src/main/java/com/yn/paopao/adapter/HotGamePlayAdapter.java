/*
 * Shows SupportModel entries as rows with an avatar, a name, a skill description, price text,
 * status text and an optional skill label. The base adapter supplies the layout and the holder.
 * The holder binds its views with ButterKnife, and assign fills them from the model, loading the
 * avatar through GlideUtils.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.model.space.SupportModel;

import java.util.List;

public class HotGamePlayAdapter extends BaseRecyclerAdapter {
    public HotGamePlayAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_hot_play_info;
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View _itemView) {
        return new ItemViewHolder(_itemView);
    }
    class ItemViewHolder extends ItemViewHolderBase {
        @BindView(R.id.tv_des)
        TintTextView tvDes;
        @BindView(R.id.tv_balance)
        TextView tvPrice;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_skill)
        TextView skill;
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_is_in)
        TextView isIn;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void assign(Object item) {
            // Made visible before the type check, so an item of another type still leaves the
            // price view shown while the other views keep their recycled contents.
            tvPrice.setVisibility(View.VISIBLE);
            if (item instanceof SupportModel) {
                SupportModel supportModel = (SupportModel) item;
                GlideUtils.loadAvatar(itemView.getContext(), supportModel.getHead_img(), ivImg);
                tvDes.setText(supportModel.getSkill_describe());
                tvPrice.setText(supportModel.getPrice_desc());
                name.setText(supportModel.getName());
                // A null or empty skill hides the label. Otherwise the label is made visible
                // again, which matters for recycled rows that hid it for an earlier item.
                if (TextUtils.isEmpty(supportModel.getSkill())) {
                    skill.setVisibility(View.GONE);
                } else {
                    skill.setVisibility(View.VISIBLE);
                    skill.setText(supportModel.getSkill());
                    skill.setOnClickListener((View v)->{
                      });
                }
                isIn.setText(supportModel.getStatus());
            }
        }
    }

}
