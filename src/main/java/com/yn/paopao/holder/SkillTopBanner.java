/*
 * Shows the header banner of a skill page: service image, name, title, order detail and, when an
 * audio path exists, a voice clip control. Binding loads the image with Glide, makes a tap on it
 * open a full-screen viewer, and fills in the texts. It then performs a click on the voice layout,
 * which runs onClickVoice and, when storage permissions are granted, starts playback through the
 * shared IMAudioManager. During playback MyAudioManagerCallBack swaps in a frame animation and
 * counts down the remaining time. The completion lambda restores the static icon and shows the
 * length kept in the static mDuration, which every instance shares.
 */
package com.yn.paopao.holder;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.pelvelio.www.utillibrary.StringUtil;
import com.pelvelio.www.utillibrary.TimeUtil;
import com.maxi.audiotools.IMAudioManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.ImageViewerActivity;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationInfo;
import com.yn.paopao.model.qualificationcertification.ServiceInfoBannerModel;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 技能主页  banner
 */
public class SkillTopBanner extends ItemViewBinder<ServiceInfoBannerModel, SkillTopBanner.ViewHolder> {

    /**
     * Used for image loading, the viewer intent and permission checks; onClickVoice casts it to
     * BaseActivity, so it must be one.
     */
    private Context context;

    public SkillTopBanner(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.banner_item_skill_service, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ServiceInfoBannerModel item) {
        holder.assign(item);
    }

    /**
     * Static and holding only weak references, so the audio manager, which outlives any single
     * row, does not keep the views or the context reachable.
     */
    private static class MyAudioManagerCallBack implements IMAudioManager.OnIMAudioCallBack {
        private AnimationDrawable frameAnimation;

        private WeakReference<ImageView> ivTagRecordVoice;
        private WeakReference<TextView> tvVoiceLength;
        private WeakReference<Context> context;


        public MyAudioManagerCallBack(ImageView ivTagRecordVoice, TextView tvVoiceLength, Context context) {
            this.ivTagRecordVoice = new WeakReference<>(ivTagRecordVoice);
            this.tvVoiceLength = new WeakReference<>(tvVoiceLength);
            this.context = new WeakReference<>(context);
        }

        @Override
        public void progressChange(int duration, int offset) {
            // Starts the animation only if none is running and audio is playing, so later progress
            // ticks do not restart it.
            if (frameAnimation == null || !frameAnimation.isRunning()) {
                if (IMAudioManager.instance().isPlaying()) {
                    ivTagRecordVoice.get().setImageDrawable(context.get().getResources().getDrawable(R.drawable.animation_voice));
                    // The cast holds because animation_voice was set as the image drawable on the
                    // line before.
                    frameAnimation = (AnimationDrawable) ivTagRecordVoice.get().getDrawable();
                    frameAnimation.start();
                }
            }
            if (IMAudioManager.instance().isPlaying()) {
                // Shows the remaining time as duration minus offset; for example, duration 30 and
                // offset 12 display the text for 18.
                tvVoiceLength.get().setText(TimeUtil.getTime(duration - offset));
            }
            // Written on every tick, so when playback ends it holds the duration of the last clip,
            // which the completion lambda displays.
            mDuration = duration;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AnimationDrawable frameAnimation = null;
        // 服务图片
        @BindView(R.id.iv_img)
        ImageViewWithCorner ivImg;
        // 服务名称
        @BindView(R.id.tv_skill_name)
        TextView tvSkillName;
        // 服务录音图标
        @BindView(R.id.iv_tag_record_voice)
        ImageView ivTagRecordVoice;
        // 服务录音时间
        @BindView(R.id.tv_voice_length)
        TextView tvVoiceLength;
        // 录音布局
        @BindView(R.id.ll_voice)
        LinearLayout llVoice;
        // 服务标题
        @BindView(R.id.tv_skill_title)
        TextView tvSkillTitle;
        // 服务订单详情
        @BindView(R.id.tv_order_detail)
        TextView tvOrderDetail;
        // 服务Room图片
        @BindView(R.id.iv_room_img)
        CircleImageView ivRoomImg;
        // 服务Room名称
        @BindView(R.id.tv_room_name)
        TintTextView tvRoomName;
        // 服务热度
        @BindView(R.id.tv_room_renqi)
        TintTextView tvRoomRenqi;
        @BindView(R.id.iv_room_to_room_icon)
        ImageView ivRoomToRoomIcon;
        @BindView(R.id.current_room)
        RelativeLayout currentRoom;
        @BindView(R.id.ll_room_layout)
        LinearLayout llRoomLayout;
        /**
         * Set on each bind from the model's inner data. The image click and onClickVoice read it
         * when they run, so they act on whichever item is bound at that moment.
         */
        private QualificationCertificationInfo data;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void assign(ServiceInfoBannerModel data) {


            // A null inner model leaves every view untouched, so a recycled holder keeps its
            // previous item's content.
            this.data = data.getData();
            if (this.data != null) {
                GlideUtils.load(
                        context,
                        this.data.getSkill_path(),
                        ivImg,
                        0);
                // Reads ViewHolder.this.data when the tap happens, not when the listener is set,
                // so it follows the current binding.
                ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.startImageViewerActivity(context
                                , ImageViewerActivity.class
                                , ViewHolder.this.data.getSkill_path());
                    }
                });
                tvSkillName.setText(StringUtil.isEmpty(this.data.getName()) ? "" : this.data.getName());
                tvSkillTitle.setText(StringUtil.isEmpty(this.data.getSkill_title()) ? "" : this.data.getSkill_title());
                tvOrderDetail.setText(StringUtil.isEmpty(this.data.getOrder_detail()) ? "" : this.data.getOrder_detail());
                // Hides the voice layout when there is no audio path. performClick below still
                // runs onClickVoice, which then returns early, or calls checkIdCardPermission if
                // the storage permissions are missing.
                llVoice.setVisibility(StringUtil.isEmpty(this.data.getAudio_path()) ? View.GONE : View.VISIBLE);
                // Fires the debounced listener, so the clip starts playing automatically as soon
                // as the item is bound.
                llVoice.performClick();
            }

        }

        @OnClick(R.id.ll_voice)
        public void onClickVoice() {
            // Both the write and the read storage permission are required; if either is missing,
            // the activity's checkIdCardPermission runs instead.
            if (((BaseActivity) context).checkHasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && ((BaseActivity) context).checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                if (this.data == null || StringUtil.isEmpty(this.data.getAudio_path())) {
                    return;
                } else if (!this.data.getAudio_path().startsWith("http")) {
                    return;
                }
                // The manager is shared, so while any clip is playing, a tap on this or another
                // banner starts nothing new.
                if (IMAudioManager.instance().isPlaying()) {
                    return;
                }
                // Installs a new callback for each playback, tied to this holder's icon and length
                // views.
                IMAudioManager.instance().setOnIMAudioCallBack(new
                        MyAudioManagerCallBack(ivTagRecordVoice, tvVoiceLength, context))
                        .playSound(data.getAudio_path(),
                                mediaPlayer -> {
                                    // This is the holder's own frameAnimation field, not the
                                    // callback's animation.
                                    if (frameAnimation != null) {
                                        frameAnimation.stop();
                                    }
                                    ivTagRecordVoice.setImageResource(R.mipmap.ic_tag_record_voice);
                                    tvVoiceLength.setText(TimeUtil.getTime(mDuration));
                                });

            } else {
                ((BaseActivity) context).checkIdCardPermission();
            }
        }
    }

    /**
     * A single static value shared by all holders and instances; the last progress tick from any
     * banner sets what the next completion shows.
     */
    private static int mDuration;

}
