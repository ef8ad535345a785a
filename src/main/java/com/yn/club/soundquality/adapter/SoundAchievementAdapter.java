/*
 * Shows voice achievements, one row per VoiceLibertyModel.AchievementBean. The base adapter uses
 * item_sound_achievement for each view type and asks getHolder for a holder. assignData then loads
 * the icon and fills four text views with the bean's value, title, unit price and unit price
 * description.
 */
package com.yn.club.soundquality.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.soundquality.model.userinfo.VoiceLibertyModel;

import java.util.List;

public class SoundAchievementAdapter extends BasicRecyclerViewAdapter<VoiceLibertyModel.AchievementBean> {
    public SoundAchievementAdapter(List<VoiceLibertyModel.AchievementBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sound_achievement;
    }

    @NonNull
    @Override
    public BasicHolder<VoiceLibertyModel.AchievementBean> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    class ViewHolder extends BasicHolder<VoiceLibertyModel.AchievementBean> {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_desc)
        TintTextView tvDesc;
        @BindView(R.id.tv_desc_bottom)
        TintTextView tvDescBottom;
        @BindView(R.id.tv_desc_right)
        TintTextView tvDescRight;
        @BindView(R.id.tv_desc_right_bottom)
        TintTextView tvDescRightBottom;


        ViewHolder(View view) {
            super(view);
            // Binds the five @BindView fields; they stay null until this call.
            ButterKnife.bind(this, view);
        }

        @Override
        public void assignData(@NonNull VoiceLibertyModel.AchievementBean infoBean, int i) {
            // Loads the icon URL with Glide; unlike the missed-call rows, no placeholder drawable
            // is passed.
            GlideUtils.load(itemView.getContext(), infoBean.getIcon(), ivImg);
            // Each text is set straight from a bean getter; the index i is not used.
            tvDesc.setText(infoBean.getValue());
            tvDescBottom.setText(infoBean.getTitle());
            tvDescRight.setText(infoBean.getUnit_price());
            tvDescRightBottom.setText(infoBean.getUnit_price_desc());
        }
    }
}
