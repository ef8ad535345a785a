/*
 * Shows the waiting screen while a match request is pending: a spinning image, the user's avatar,
 * and an elapsed-time label and progress bar updated once per second. The presenter is installed
 * through installPresent and reads its grade and label ids from this view through getGradeGroup
 * and getLabelGroup. The matched count arrives through setMatchNumber or a bus event, and each
 * arrival also starts the sound quality service. The cancel flag is shared by every exit path
 * (back, cancel success, match success, destroy), and the timer checks it to stop. The activity
 * registers on the event bus in initView and unregisters in onDestroy, so those two calls must
 * stay paired.
 */
package com.yn.club.soundquality.ui.activity;

import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.config.Constant;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.soundquality.contract.WaitForReceiptContract;
import com.yn.club.soundquality.contract.presenter.WaitForReceiptPresenterImpl;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.model.message.SoundVoiceMatchUpDataModel;
import com.yn.club.soundquality.service.SoundQualityService;
import com.yn.club.soundquality.ui.dialog.RechargeDialog;
import com.yn.paopao.event.AudioEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * @description 待接单页面
 */
public class WaitForReceiptActivity extends BasicActivity<WaitForReceiptContract.IWaitForReceiptPresent> implements WaitForReceiptContract.IWaitForReceiptView {

    @BindView(R.id.iv_animotion)
    ImageView ivAnimotion;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_get_woman_number)
    TintTextView tvGetWomanNumber;
    @BindView(R.id.tv_wait_time)
    TintTextView tvWaitTime;

    @BindView(R.id.view_progress_bar)
    View viewProgressBar;
    /**
     * Kept so onDestroy can cancel the endless rotation.
     */
    private Animation animation;
    private int screenWidth;
    /**
     * Read by the timer on each tick; once set, the timer stream completes at its next tick, up to
     * one second later.
     */
    private boolean cancel;

    @Override
    protected boolean disableShowToolBar() {
        return false;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    protected String getToolbarTitle() {
        return "一键邀请";
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_wait_for_receipt;
    }

    @Override
    protected void initView() {
        BusProvider.getInstance().register(this);
        // Rotates a full turn about the view's centre every 3 seconds at constant speed,
        // restarting forever.
        animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(3000);//设置动画持续时间
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Animation.INFINITE);
        ivAnimotion.startAnimation(animation);
        GlideUtils.load(this, UserManager.getInstance().getAvatar(), ivHead, R.drawable.icon_placeholer_default_avatar);

        screenWidth = ScreenUtil.getScreenWidth(this);

        // Routed through onBackPressed so that leaving asks the presenter to cancel the match
        // instead of closing the screen directly.
        tv_toolbar_back.setOnClickListener(view -> {
            StatisticsPresenter.getInstance().addClick("13-10", "0", null, null, "一键匹配-匹配中-取消匹配");

            onBackPressed();
        });
        // The interval emits 0, 1, 2 and so on each second on the main thread. takeWhile both
        // updates the display and ends the stream as soon as cancel is true.
        Flowable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> Log.d("测试", "doOnNext " + aLong))
                .takeWhile(aLong -> {
                    if (cancel) {
                        return false;
                    } else {
                        setWaitProgress(aLong);
                        return true;
                    }
                })
                .doOnComplete(() -> {
                })
                .subscribe();
    }

    private void setWaitProgress(Long aLong) {
        // The bar width cycles every 30 seconds. With screenWidth 1080 and aLong 14 the width is
        // 1080 * 15 / 30 = 540; at aLong 29 it is (30 % 30) = 0, so the bar empties and refills.
        viewProgressBar.getLayoutParams().width = (int) (screenWidth * ((aLong + 1) % 30) / 30);
        // Formats the elapsed seconds as mm:ss with zero padding: 5 gives 00:05, 75 gives 01:15,
        // 605 gives 10:05. Minutes are not capped at 59.
        if (aLong < 10) {
            tvWaitTime.setText("已等待00:0" + aLong);
        } else if (aLong < 60) {
            tvWaitTime.setText("已等待00:" + aLong);
        } else if (aLong < 600) {
            if (aLong % 60 < 10) {
                tvWaitTime.setText("已等待0" + aLong / 60 + ":0" + aLong % 60);
            } else {
                tvWaitTime.setText("已等待0" + aLong / 60 + ":" + aLong % 60);
            }
        } else {
            if (aLong % 60 < 10) {
                tvWaitTime.setText("已等待" + aLong / 60 + ":0" + aLong % 60);
            } else {
                tvWaitTime.setText("已等待" + aLong / 60 + ":" + aLong % 60);
            }
        }
    }

    @Override
    protected WaitForReceiptContract.IWaitForReceiptPresent installPresent() {
        return new WaitForReceiptPresenterImpl(this);
    }

    /**
     * Same cancel path as the toolbar back button: record the event, then ask the presenter to
     * cancel.
     */
    @OnClick(2131297474)
    public void onViewClicked() {
        StatisticsPresenter.getInstance().addClick("13-10", "0", null, null, "一键匹配-匹配中-取消匹配");

        onBackPressed();
    }

    @Override
    public String[] getGradeGroup() {
        // The intent carries comma-separated ids, so "3,7" becomes ["3","7"] and "3" becomes
        // ["3"].
        String gradeIds = getIntent().getStringExtra(Constant.KEY_WORD);
        if (gradeIds.contains(",")) {
            return gradeIds.split(",");
        }
        return new String[]{gradeIds};
    }

    @Override
    public String[] getLabelGroup() {
        String labelIds = getIntent().getStringExtra(Constant.KEY_WORD_ANOTHER);
        if (labelIds.contains(",")) {
            return labelIds.split(",");
        }
        return new String[]{labelIds};
    }

    @Override
    public void setMatchNumber(String number) {
        // The span offsets are fixed character positions computed from the length of number. For
        // "12", the colour covers characters 6 to 9 and the 22sp size covers 5 to 8. Every call
        // also starts the service and marks the manager started on the user's id, including calls
        // made for count updates.
        String textMsg = String.format(getString(R.string.has_match_woman_number), number);
        SpannableString spannableText = new SpannableString(textMsg);
        spannableText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.sound_match_number)),
                6, 7 + number.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableText.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(this, 22)),//设置字体大小
                5, 6 + number.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvGetWomanNumber.setText(spannableText);
        SoundQualityService.start(this, UserManager.getInstance().getUserId());
        SoundQualityManager.getInstance().setChannalId(UserManager.getInstance().getUserId());
        SoundQualityManager.getInstance().setStart(true);
    }

    @Override
    public void cancelSuccess() {
        // The presenter confirmed the cancel, so the timer is stopped, the service is stopped and
        // the screen closes.
        cancel = true;
        SoundQualityService.stop(this);
        finish();
    }

    @Override
    public void audioOrderfailed(int code, String msg) {
        // Only code 405 is handled: a recharge dialog is shown and the screen closes once it is
        // dismissed. Any other code leaves the screen waiting.
        if (code == 405) {
            RechargeDialog rechargeDialog = new RechargeDialog(5, this);
            StatisticsPresenter.getInstance().addClick("13-11", "0", null, null, "一键匹配-匹配中-余额不足");
            rechargeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    finish();
                }
            });
            rechargeDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer stream and the animation, and unregisters from the bus so no further
        // events reach a destroyed activity.
        cancel = true;
        if (animation != null) {
            animation.cancel();
        }
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen; it stays open until the
        // presenter reports success through cancelSuccess.
        cancel = true;
        mPresent.cancelMatch();
    }


    @Subscribe
    public void matchSuccess(AudioEvent event) {
        // Only status 0 counts as a match; it stops the timer, opens the sound quality room and
        // closes this screen.
        if (event != null) {
            if (event.getStatus() == 0) {
                StatisticsPresenter.getInstance().addClick("13-9", "0", null, null, "一键匹配-匹配中-匹配成功");
                cancel = true;
                IntentUtils.startActivity(this, SoundQualityRoomActivity.class);
                finish();
            }
        }
    }


    @Subscribe
    public void upDateMatchNumber(SoundVoiceMatchUpDataModel model) {
        // Count updates go through setMatchNumber, so each update re-renders the text and repeats
        // the service start.
        setMatchNumber(model.getCount());
    }
}
