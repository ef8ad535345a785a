/*
 * Renders a SoundQualityMessageModel as a list item for a MultiType adapter: onCreateViewHolder
 * inflates the item layout and onBindViewHolder hands the model to the holder's assign. assign
 * fills the description, feedback, receive and price texts. It styles a status badge from the idle
 * code and builds a tag flow from the voice labels. The badge or the label row is hidden when its
 * data is absent.
 */
package com.yn.club.soundquality.holder;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yn.club.R;
import com.yn.club.soundquality.model.SoundQualityMessageModel;
import com.yn.club.soundquality.model.userinfo.UserSoundQualityMessage;
import com.yn.club.soundquality.model.userinfo.VoiceLabel;
import com.yn.paopao.widget.cornerviews.CusTomTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.drakeet.multitype.ItemViewBinder;

public class SoundQualityMessageBanner extends ItemViewBinder<SoundQualityMessageModel, SoundQualityMessageBanner.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself; passing parent
        // still lets the root's layout params apply.
        return new ViewHolder(inflater.inflate(R.layout.item_banner_sound_quality_message, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SoundQualityMessageModel model) {
        holder.assign(model);
    }
    /**
     * The fields are filled by ButterKnife.bind in the constructor, so they are set before assign
     * is ever called.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title_desc)
        TextView tvTitleDesc;
        @BindView(R.id.tv_good_rate)
        TextView tvGoodRate;
        @BindView(R.id.tv_status)
        CusTomTextView tvStatus;
        @BindView(R.id.tv_talk_time)
        TextView tvTalkTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tf_label)
        TagFlowLayout tfLabel;
        @BindView(R.id.ll_sound_label)
        LinearLayout soundLabel;

        ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this,rootView);
        }

        public void assign(SoundQualityMessageModel model) {
            // The model's message must not be null, because every text below reads from it without
            // a check.
            UserSoundQualityMessage userSoundQualityMessage = model.getUserSoundQualityMessage();
            tvTitleDesc.setText(userSoundQualityMessage.getDesc());
            tvGoodRate.setText(userSoundQualityMessage.getFeedback());
            tvTalkTime.setText(userSoundQualityMessage.getReceive());
            tvPrice.setText(userSoundQualityMessage.getPrice_desc());

            //声音状态  0免打扰  1空闲  2通话中   为空什么都不显示
            if (TextUtils.isEmpty(model.getIdle())){
                tvStatus.setVisibility(View.GONE);
            } else {
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText(model.getIdle_desc());
                if ("0".equals(model.getIdle())){
                    tvStatus.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.shape_msg_disturb));
                    tvStatus.setBgColor(Color.parseColor("#F0F0F0"));
                    tvStatus.setTextColor(Color.parseColor("#C6C6C6"));
                    tvStatus.setText(model.getIdle_desc());
                }else if ("1".equals(model.getIdle())){
                    tvStatus.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.shape_msg_free));
                    tvStatus.setBgColor(Color.parseColor("#D1FFF4"));
                    tvStatus.setTextColor(Color.parseColor("#00D8B6"));
                    tvStatus.setText(model.getIdle_desc());
                }else if ("2".equals(model.getIdle())){
                    tvStatus.setBgColor(Color.parseColor("#FFE8E6"));
                    tvStatus.setTextColor(Color.parseColor("#FF7E71"));
                    tvStatus.setBackground(ContextCompat.getDrawable(itemView.getContext(),R.drawable.shape_msg_in_call));
                    tvStatus.setText(model.getIdle_desc());
                }
            }
            // A null or empty tag list hides the whole label row. Visibility is set in both
            // branches because holders are reused and would otherwise keep the previous item's
            // state.
            if (userSoundQualityMessage.getTag() != null && userSoundQualityMessage.getTag().size() > 0){
                soundLabel.setVisibility(View.VISIBLE);
                // A new TagAdapter is built on each bind, so the flow layout always reflects this
                // item's own tags.
                tfLabel.setAdapter(new TagAdapter<VoiceLabel>(userSoundQualityMessage.getTag()) {
                    @Override
                    public View getView(FlowLayout parent, int position, VoiceLabel labelsBean) {
                        // Inflated with no parent, so each tag view is attached by the flow layout
                        // afterwards.
                        View label = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_tag_voice_label, null, false);
                        CusTomTextView tagItem = label.findViewById(R.id.tv_des);
                        tagItem.setText(labelsBean.getTitle());
                        // Color.parseColor accepts strings like #FF7E71 and throws
                        // IllegalArgumentException on anything it cannot parse, so every label's
                        // colour must be in that form.
                        tagItem.setBgColor(Color.parseColor(labelsBean.getColor()));
                        return label;
                    }
                });
            } else {
                soundLabel.setVisibility(View.GONE);
            }
        }
    }
}
