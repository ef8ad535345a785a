/*
 * Renders the square's two feature cards: the first official entry opens speed matching, the
 * second opens the appointment screen. Tapping the left card shows a bottom sheet with a
 * ten-second countdown and sends a match request through the presenter. When a match arrives, the
 * host calls setChannel_id, which shows success and then enters the room. isSpeedDatingNow is
 * shared by the dialog, the timers and the match callback. It blocks repeat taps, and it cancels
 * room entry once the dialog closes.
 */
package com.yn.paopao.holder;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.viewlibrary.MFSRoundedRectangleImageView;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.ComUtils;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.groupchatroom.manager.EnterRoomManager;
import com.yn.club.login.ui.dialog.LoginFragmentDialog;
import com.yn.paopao.R;
import com.yn.paopao.activity.AppointmentActivity;
import com.yn.paopao.activity.presenter.OPSMPresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.ground.GroundHotPlayoutModel;
import com.yn.paopao.model.space.OfficialModel;
import com.yn.paopao.widget.DonutProgress;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;

public class GroundHotPlayoutHolder extends ItemViewBinder<GroundHotPlayoutModel, GroundHotPlayoutHolder.ViewHolder> {

    private IViewBase baseView;
    /**
     * Only the most recently created holder is kept, so setChannel_id acts on that one. It is null
     * until onCreateViewHolder has run.
     */
    private ViewHolder holder;
    private OPSMPresenter presenter;
    public GroundHotPlayoutHolder(IViewBase activity){
        this.baseView=activity;
        // The presenter is built once per binder, and every holder sends its speed-matching
        // request through it.
        presenter=new OPSMPresenter(baseView);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        holder=new ViewHolder(inflater.inflate(R.layout.item_ground_hot_play, parent, false));
         return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GroundHotPlayoutModel item) {
        holder.assign(item);
    }



    /**
     * Meant to be called by the host when a match result arrives; it forwards the channel id to
     * the kept holder.
     */
    public void setChannel_id(long chinaid){
        holder.setOPSM(chinaid);
    }

    /**
     * 速配拼接字符串
     */
    private SpannableString getSpeedDatingString(OfficialModel model) {
        // The span runs from the end of the title to the end of the text, so the newline and the
        // content show at 12sp and the title keeps the TextView's size. For title "Hi" and content
        // "abc", the text is "Hi\nabc" and the span covers [2, 6).
        String text = model.getMatchTitle() + "\n" + model.getMatchContent();
        SpannableString result = new SpannableString(text);
        result.setSpan(new AbsoluteSizeSpan(ComUtils.sp2px(12)), model.getMatchTitle().length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    /**
     * Builds the same two-line title and content text as the speed-matching label, for the right
     * card.
     */
    private SpannableString getPlayString(OfficialModel model) {
        String text = model.getMatchTitle() + "\n" + model.getMatchContent();
        SpannableString result = new SpannableString(text);
        result.setSpan(new AbsoluteSizeSpan(ComUtils.sp2px(12)), model.getMatchTitle().length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_speed_dating)
        MFSRoundedRectangleImageView ivSpeedDating;
        @BindView(R.id.tv_speed_dating)
        TextView tvSpeedDating;
        @BindView(R.id.iv_switch)
        MFSRoundedRectangleImageView ivSwitch;
        @BindView(R.id.tv_play)
        TextView tvPlay;
        /**
         * The dialog and the views below are captured in installDialog so that setOPSM can update
         * or close the open sheet later.
         */
        private Dialog cDialog;
        /**
         * Set from the match result and used for room entry; it is reset to empty at the start of
         * each attempt.
         */
        private String channel_id="";
        /**
         * True from the tap until the dialog is dismissed. The timers and the match callback check
         * it before acting.
         */
        private boolean isSpeedDatingNow;
        private Disposable disposable;
        private TextView title;
        private ImageView timeView;
        private DonutProgress progress;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The first entry fills the left card and the second fills the right. With fewer entries,
         * an unfilled card keeps whatever it showed before, and a null list changes nothing.
         */
        public void assign(GroundHotPlayoutModel gOPSMHModel) {
            List<OfficialModel> listData = gOPSMHModel.getOfficial();
            if (listData != null) {
                if (listData.size() >= 1) {
                    GlideUtils.load(itemView.getContext(), listData.get(0).getMatchImage(), ivSpeedDating, R.drawable.hom_ground_hot_left);
                    tvSpeedDating.setText(getSpeedDatingString(listData.get(0)));
                }
                if (listData.size() >= 2) {
                    GlideUtils.load(itemView.getContext(), listData.get(1).getMatchImage(), ivSwitch, R.drawable.hom_ground_hot_right);
                    tvPlay.setText(getPlayString(listData.get(1)));
                }
            }
        }

        /**
         * Records the click and sends a guest to the login dialog. Otherwise it opens the
         * countdown sheet and asks the presenter for a match for the current user.
         */
        @OnClick(R.id.iv_speed_dating)
        public void speedDating() {
            StatisticsManager.getInstance().clickStatistics(10, 4, 0, null, "广场-速配");
            if (!UserManager.getInstance().isLogin()) {
                LoginFragmentDialog.show();
                return;
            }
            // A second tap while a match is in progress is ignored, so only one dialog and one
            // ticker exist at a time.
            if (isSpeedDatingNow) {
                return;
            }
            isSpeedDatingNow = true;
            // The previous channel is cleared so that an earlier match can't be entered by this
            // attempt.
            channel_id="";
            DialogUtil.showBottomSheetDialog(itemView.getContext(), new DialogUtil.OnDialogCallBack() {
                @Override
                public void installDialog(Dialog dialog, View layout) {
                    cDialog=dialog;
                    // The sheet can't be cancelled by touch or back, so it closes only through the
                    // close icon, the countdown end or a successful match, and each of these goes
                    // through the dismiss listener.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    ImageView close = layout.findViewById(R.id.iv_del);
                    title = layout.findViewById(R.id.tv_title);
                    timeView = layout.findViewById(R.id.iv_time);
                    progress = layout.findViewById(R.id.iv_animotion);
                    progress.setSuffixText("s");
                    close.setOnClickListener(s -> dialog.dismiss());
                    // Every way of closing ends here. It re-enables tapping and stops the ticker,
                    // so a later match callback finds isSpeedDatingNow false and does nothing.
                    dialog.setOnDismissListener(s -> {
                        isSpeedDatingNow = false;
                        dismissInterval();
                    });
                    // The ticker emits 100 values, one every 100 ms starting at once, which is
                    // about ten seconds. Each tick raises the progress by 5.
                    disposable= Flowable.intervalRange(0, 100, 0, 100, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(s -> {
                                // The item's context is cast to Activity, so this list must be
                                // hosted in an Activity.
                                if(itemView.getContext()!=null)
                                    ((Activity)itemView.getContext()).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            progress.setProgress(progress.getProgress()+5);
                                        }
                                    });
                            })
                            .doOnComplete(()->{
                                // When the countdown ends without a match, the dialog is
                                // dismissed, which also resets the matching state.
                                if(dialog!=null)
                                    dialog.dismiss();
                            }).subscribe();
                }

                @Override
                public int setLayoutId() {
                    return R.layout.pop_opsm;
                }
            });
            // The request goes out right after the dialog is shown; its result is expected back
            // through setChannel_id.
            presenter.speedDating(UserManager.getInstance().getUserId());
        }

        /**
         * Records the click and opens the appointment screen; no login check is done here.
         */
        @OnClick(R.id.iv_switch)
        public void play() {
            StatisticsManager.getInstance().clickStatistics(10, 5, 0, null, "广场-约玩");
            IntentUtils.startActivity(itemView.getContext(), AppointmentActivity.class);
        }

        /**
         * Waits a random 0–2 seconds, then shows "matched", stops the countdown and stores the
         * channel. After another random 0–2 seconds it enters the room and closes the dialog. Both
         * steps check isSpeedDatingNow first, so closing the sheet in between cancels them.
         */
        public void setOPSM(Long chinaid) {
            baseView.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isSpeedDatingNow)
                        return;
                    timeView.setVisibility(View.VISIBLE);
                    dismissInterval();
                    title.setText("匹配成功");
                    // The channel is stored on the holder because the second delayed step reads
                    // channel_id, not the argument.
                    channel_id=String.valueOf(chinaid);
                    progress.setVisibility(View.GONE);
                    baseView.getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isSpeedDatingNow)
                                return;
                            // Room entry comes before the dismiss, and the dismiss listener then
                            // resets the matching state.
                            EnterRoomManager.getInstance(itemView.getContext()).enterRoom(channel_id);
                            if(cDialog!=null)
                                cDialog.dismiss();
                        }
                    },(long)(Math.random()*2000));
                }
            },(long)(Math.random()*2000));

        }

        /**
         * Safe to call more than once and before any ticker exists; it is called both from the
         * dismiss listener and on a successful match.
         */
        private void dismissInterval(){
            if(disposable!=null)disposable.dispose();
        }

    }
}
