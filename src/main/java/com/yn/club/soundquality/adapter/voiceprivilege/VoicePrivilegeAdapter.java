/*
 * Drives a RecyclerView from a mixed, untyped list in which each element's runtime class picks its
 * row. A String becomes a title row, an AchievementBean becomes an achievement row, and anything
 * else becomes a two-sided privilege row. getItemViewType maps an element to a type constant,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the element to that
 * holder's assignData. The list is kept by reference and read on every call, so changes to it show
 * only after a notify call.
 */
package com.yn.club.soundquality.adapter.voiceprivilege;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.soundquality.model.userinfo.VoiceLibertyModel;
import com.yn.club.soundquality.model.voiceprivilege.VoiceOruvulegeMsgModel;

import java.util.List;

public class VoicePrivilegeAdapter extends RecyclerView.Adapter {

    private static final int TYPE_STRING = 0;//标题type
    public static final int TYPE_DIVER = 1;//说明type
    public static final int TYPE_ACHIEVEMENT = 2;//成就type
    private List data;
    private Context context;
    public VoicePrivilegeAdapter(List data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 gives a title row and 1 gives a privilege row, while any other value,
        // including 2, falls through to the achievement row.
        if (viewType == TYPE_STRING) {
            return new TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sound_oruvulege_title, parent, false));
        } else if (viewType == TYPE_DIVER) {
            return new OruvulegeMsgViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sound_oruvulege_msg, parent, false));
        } else {
            return new AchievementViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sound_achievement, parent, false));
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class, not by view type. The cast matches getItemViewType, which
        // gives the achievement type only to AchievementBean elements.
        if (holder instanceof AchievementViewHolder) {
            ((AchievementViewHolder) holder).assignData((VoiceLibertyModel.AchievementBean) data.get(position));
        } else if (holder instanceof OruvulegeMsgViewHolder) {
            ((OruvulegeMsgViewHolder) holder).assignData(data.get(position));
        } else if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).assignData(data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The String check runs first, and any element that is neither a String nor an
        // AchievementBean counts as a privilege row.
        if (data.get(position) instanceof String) {
            return TYPE_STRING;
        } else if (data.get(position) instanceof VoiceLibertyModel.AchievementBean) {
            return TYPE_ACHIEVEMENT;
        } else {
            return TYPE_DIVER;
        }
    }
    /**
     * 特权说明布局，左右各一项
     */
    class OruvulegeMsgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_talk_msg_left)
        ImageView ivTalkMsgLeft;//特权左侧图片
        @BindView(R.id.tv_second)
        TintTextView tvSecond;//特权左侧数值
        @BindView(R.id.tv_talk_time_left)
        TintTextView tvTalkTimeLeft;//特权左侧标题
        @BindView(R.id.iv_talk_msg_right)
        ImageView ivTalkMsgRight;//特权右侧图片
        @BindView(R.id.tv_ppcoin)
        TintTextView tvPpcoin;//特权右侧数值
        @BindView(R.id.tv_talk_time_right)
        TintTextView tvTalkTimeRight;//特权右侧标题

        OruvulegeMsgViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through the matching ViewBinding class,
            // which throws if a view is missing.
            ButterKnife.bind(this, view);
        }

        public void assignData(Object obj) {
            // Any other object leaves the views as they are, so a recycled holder keeps showing
            // its earlier content.
            if (obj instanceof VoiceOruvulegeMsgModel) {
                VoiceOruvulegeMsgModel voiceOruvulegeMsgModel = (VoiceOruvulegeMsgModel) obj;
                // The first list item fills the left half and the second fills the right half. A
                // one-item list leaves the right half as it was, and items after the second are
                // ignored.
                if (voiceOruvulegeMsgModel.getList().size() > 0) {
                    // Items are cast to InfoBean, so an item of any other class throws
                    // ClassCastException.
                    VoiceLibertyModel.InfoBean infoBean = (VoiceLibertyModel.InfoBean) voiceOruvulegeMsgModel.getList().get(0);
                    // Uses the adapter's context field, which is reachable because this is an
                    // inner class, while AchievementViewHolder uses itemView's context.
                    GlideUtils.load(context, infoBean.getIcon(),ivTalkMsgLeft);
                    tvTalkTimeLeft.setText(infoBean.getTitle());
                    tvSecond.setText(infoBean.getValue());
                }
                if (voiceOruvulegeMsgModel.getList().size() > 1) {
                    VoiceLibertyModel.InfoBean infoBean = (VoiceLibertyModel.InfoBean) voiceOruvulegeMsgModel.getList().get(1);
                    GlideUtils.load(context, infoBean.getIcon(),ivTalkMsgRight);
                    tvTalkTimeRight.setText(infoBean.getTitle());
                    tvPpcoin.setText(infoBean.getValue());
                }
            }
        }
    }

    /**
     * 标题布局
     */

    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_talk_message)
        TintTextView tvTalkMessage;//标题

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void assignData(Object obj) {
            // A non-String leaves the previous title text in place.
            if (obj instanceof String) {
                tvTalkMessage.setText((String) obj);
            }
        }

    }

    /**
     * 成就布局
     */

    class AchievementViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;//成就图片
        @BindView(R.id.tv_desc)
        TintTextView tvDesc;//成就数值
        @BindView(R.id.tv_desc_bottom)
        TintTextView tvDescBottom;//成就标题
        @BindView(R.id.tv_desc_right)
        TintTextView tvDescRight;//单价
        @BindView(R.id.tv_desc_right_bottom)
        TintTextView tvDescRightBottom;//单价描述

        AchievementViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void assignData(@NonNull VoiceLibertyModel.AchievementBean bean) {
            // Loads the icon with the context taken from the row view itself.
            GlideUtils.load(itemView.getContext(), bean.getIcon(), ivImg);
            tvDesc.setText(bean.getValue());
            tvDescBottom.setText(bean.getTitle());
            tvDescRight.setText(bean.getUnit_price());
            tvDescRightBottom.setText(bean.getUnit_price_desc());
        }
    }
}
