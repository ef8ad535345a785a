/*
 * Lists missed calls, one row per MissedCallsModel. The base adapter uses item_miss_calls for
 * every view type and gets holders from getHolder. Each holder binds four views, and in assignData
 * it shows the caller's avatar and nickname plus the call time, split into an hour part and a date
 * part.
 */
package com.yn.club.soundquality.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicHolder;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.soundquality.model.message.MissedCallsModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MissCallsAdapter extends BasicRecyclerViewAdapter<MissedCallsModel> {
    public MissCallsAdapter(List<MissedCallsModel> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_miss_calls;
    }

    @NonNull
    @Override
    public BasicHolder<MissedCallsModel> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }


    class ViewHolder extends BasicHolder<MissedCallsModel> {
        @BindView(R.id.iv_img)
        CircleImageView ivImg;
        @BindView(R.id.tv_name)
        TintTextView tvName;
        @BindView(R.id.tv_time_hour)
        TintTextView tvTimeHour;
        @BindView(R.id.tv_time_date)
        TintTextView tvTimeDate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void assignData(@NonNull MissedCallsModel missedCallsModel, int i) {
            // Loads the avatar URL taken from the caller object with Glide, passing the default
            // avatar drawable along.
            GlideUtils.load(itemView.getContext(),missedCallsModel.getFrom().getAvatar(),ivImg,R.drawable.icon_placeholer_default_avatar);
            tvName.setText(missedCallsModel.getFrom().getNick_name());
            // Both time strings come preformatted from the model and are shown unchanged; the
            // index i is not used.
            tvTimeHour.setText(missedCallsModel.getDay_time());
            tvTimeDate.setText(missedCallsModel.getYear_time());
        }
    }
}
