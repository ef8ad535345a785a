/*
 * Binds a certified skill to a grid or list row in a MultiType list: circular icon, name and an
 * income marker. A tap calls gotoNext, which here opens the skill's settings screen with the skill
 * as its payload. Subclasses can override gotoNext to send the same row elsewhere.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvelio.www.utillibrary.StringUtil;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.QualificationCertificatedSettingActivity;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A certified skill: its icon and name; a tap opens the next screen, here its settings.
 */
public class QualificationCertificatedViewBinder extends ItemViewBinder<QualificationCertification, QualificationCertificatedViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_qualification, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull QualificationCertification item) {
        // The placeholder argument is 0, so nothing is shown while the icon loads.
        GlideUtils.LoadCircleImage(holder.itemView.getContext(), item.getIcon(), holder.iv_img, 0);
        // An empty or null name is shown as an empty string.
        holder.tv_name.setText(StringUtil.isEmpty(item.getName()) ? "" : item.getName());
        // The income marker shows only when isIs_writed is true and is hidden otherwise, so
        // recycled rows never keep a stale marker.
        holder.tv_income.setVisibility(item.isIs_writed() ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind and captures the current item, so a recycled row
        // always opens the skill it now shows.
        holder.itemView.setOnClickListener(v -> gotoNext(v.getContext(), item));
    }

    /**
     * The skill is passed with the target class to IntentUtils.startActivity; the settings screen
     * then reads it back from its intent.
     */
    protected void gotoNext(Context context, QualificationCertification qualificationCertification) {
        IntentUtils.startActivity(context, QualificationCertificatedSettingActivity.class, qualificationCertification);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_img;
        TextView tv_name;
        TextView tv_income;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_income = itemView.findViewById(R.id.tv_income);
        }
    }
}
