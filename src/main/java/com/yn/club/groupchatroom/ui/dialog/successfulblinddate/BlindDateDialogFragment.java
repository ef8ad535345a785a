/*
 * Shows a queue of match-success cards in a full-screen dialog, one at a time. Each card has two
 * names, two avatars, a date, a text, a QR code built from the card's URL and its own countdown.
 * Callers create the dialog with createAndShow and queue cards with showData, and initView starts
 * the head card unless one is already playing. When a card's countdown reaches zero, that card is
 * removed and the next one starts, or the dialog closes if none is left. The isAnming flag,
 * beanList and playTimer are shared across these steps, and each close path stops the timer.
 */
package com.yn.club.groupchatroom.ui.dialog.successfulblinddate;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yn.club.R;
import com.yn.club.base.ui.dialog.base.BaseGlodFragmentDialog;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.friendshare.ui.activity.voice.mic.utils.PlayTimer;
import com.yn.club.groupchatroom.contract.GoldContract;
import com.yn.club.groupchatroom.model.BlindDateSuccessBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces.MessageOnClick;
import com.yn.club.groupchatroom.util.ZXingUtils;
import com.yn.club.groupchatroom.util.viewShot;
import com.yn.paopao.widget.cornerviews.ImageViewWithCorner;

import java.util.ArrayList;
import java.util.List;

public class BlindDateDialogFragment extends BaseGlodFragmentDialog {


    @BindView(R.id.iv_head_left)
    ImageViewWithCorner iv_head_left;
    @BindView(R.id.iv_head_right)
    ImageViewWithCorner iv_head_right;
    @BindView(R.id.tv_left_name)
    TextView            tv_left_name;
    @BindView(R.id.tv_right_name)
    TextView            tv_right_name;
    @BindView(R.id.tv_time)
    TextView            tv_time;
    @BindView(R.id.tv_text)
    TextView            tv_text;
    @BindView(R.id.tv_code)
    ImageView           tv_code;

    @BindView(R.id.tv_saveImage)
    TextView       tv_saveImage;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    @BindView(R.id.tv_countdown)
    TextView       tv_countdown;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    private MessageOnClick mOnItemClickCallBack;
    /**
     * True while a card is on screen; initView checks it so that a repeated initView does not
     * restart the card.
     */
    private boolean isAnming = false;
    /**
     * Cards waiting to be shown; index 0 is the card on screen, and it is removed only when its
     * countdown ends.
     */
    private List<BlindDateSuccessBean> beanList = new ArrayList<>();

    private PlayTimer playTimer;

    /**
     * Shows the new instance with a null tag through the overridden show, so the transaction is
     * committed allowing state loss.
     */
    public static BlindDateDialogFragment createAndShow(android.support.v4.app.FragmentManager
                                                            fragmentManager) {
        BlindDateDialogFragment BlindDateDialogFragment =
                new BlindDateDialogFragment();
        BlindDateDialogFragment.show(fragmentManager, null);
        return BlindDateDialogFragment;
    }

    public MessageOnClick getOnItemClickCallBack() {
        return mOnItemClickCallBack;
    }

    public void setClickListener(MessageOnClick onItemClickCallBack) {
        this.mOnItemClickCallBack = onItemClickCallBack;
    }

    /**
     * Only queues the card and starts nothing; the queue is read by initView and again at the end
     * of each countdown.
     */
    public void showData(BlindDateSuccessBean bean) {
        beanList.add(bean);
    }
    private void startAnimation(){
        if (beanList != null && beanList.size() > 0) {
            initAnimation(beanList.get(0));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置dialog充满全屏
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.RoomDialogStyle);
        // Back cannot cancel the dialog, but a touch outside can, and that path does not run the
        // overridden dismiss, so onCancel stops the timer.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.windowAnimations = R.style.dialog_animation;
        window.setAttributes(attributes);
        return dialog;
    }


    /**
     * 以允许状态丢失的方式提交显示事务。
     *
     * @param manager
     * @param tag
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    protected GoldContract.IPreGoldPresent installPresent() {
        // The dialog works without a presenter, so none is installed.
        return null;
    }

    @Override
    public void initView() {
        if (!isAnming) {
            startAnimation();
        }

    }

    public void initAnimation(BlindDateSuccessBean bean) {
        // Set first so that an initView during this card does not start it a second time.
        isAnming = true;
        tv_left_name.setText(bean.getLeft_nickname());
        tv_right_name.setText(bean.getRight_nickname());
        tv_time.setText(bean.getDate());
        tv_text.setText(bean.getDesc());
        GlideUtils.load(getContext(), bean.getLeft_avatar(), iv_head_left);
        GlideUtils.load(getContext(), bean.getRight_avatar(), iv_head_right);
        // The QR bitmap is drawn at 200 by 200 from the card's URL and then loaded into tv_code,
        // with ic_defaunt_img as the fallback.
        Bitmap bitmap = ZXingUtils.createQRImage(bean.getUrl(), 200, 200);

        GlideUtils.load(getContext(), bitmap, tv_code, R.drawable.ic_defaunt_img);


        // Both axes go through the keyframes 0.2, 1.2 and 1, so the card grows a little past full
        // size and then settles back.
        ObjectAnimator sx = ObjectAnimator.ofFloat(rl_layout, "scaleX", 0.2f, 1.2f, 1);
        ObjectAnimator sy = ObjectAnimator.ofFloat(rl_layout, "scaleY", 0.2f, 1.2f, 1);

        // 创建AnimatorSet实例,这个是播放多个动画的关键
        AnimatorSet set = new AnimatorSet();

        // 让这两个动画同时播放
        set.play(sx).with(sy);

        // 设置播放时间为2500ms
        set.setDuration(2500);

        // The scale animation starts 500 ms after this call and runs for 2500 ms, so it ends about
        // 3 s after the card is filled in.
        rl_layout.postDelayed(() -> {
            set.start();
        },500);


        // The card duration arrives in seconds and is converted to milliseconds; for example, 10
        // becomes 10000.
        final int Duration = bean.getDuration() * 1000;
        playTimer = new PlayTimer(millSec -> {
            // Remaining time is the total minus the value the timer reports, read as elapsed
            // milliseconds; with 10000 and 3400 reported this gives 6600, shown as "6s" by integer
            // division.
            long mDuration = (Duration - millSec);
            if (mDuration > 0) {
                tv_countdown.setText((mDuration / 1000) + "s");
            } else {
                // Once time runs out, this card's timer is stopped and the card is dropped from
                // the queue head before the next card starts and stores its own new PlayTimer in
                // playTimer.
                isAnming = false;
                playTimer.stopTimer();
                tv_countdown.setText("0s");
                beanList.remove(0);

                if (beanList.size() > 0) {
                    initAnimation(beanList.get(0));
                }else{
                    dismiss();
                }
            }
        });
        playTimer.startTime();

    }

    @Override
    public void dismiss() {
        // The timer is stopped and released after the dialog is dismissed, including when the last
        // card's countdown calls this method.
        super.dismiss();
        if(playTimer!=null){
            playTimer.stopTimer();
        }
        playTimer=null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // An outside touch cancels the dialog; this stops the timer but keeps the playTimer
        // reference.
        super.onCancel(dialog);
        if(playTimer!=null){
            playTimer.stopTimer();
        }
    }

    @OnClick(R.id.view_countdown_close)
    public void view_countdown_close(View view) {
        // This dismissAllowingStateLoss path also bypasses the overridden dismiss, so the timer is
        // stopped here first.
        if(playTimer!=null){
            playTimer.stopTimer();
        }
        dismissAllowingStateLoss();
    }

    @OnClick({R.id.tv_saveImage})
    public void click(View view) {
        if (view.getId() == R.id.tv_saveImage) {
            // Hides the countdown and the save button before linearLayout is passed to
            // viewShot.viewShotVo; this code does not show them again, and the toast comes from
            // the capture callback.
            tv_countdown.setVisibility(View.GONE);
            tv_saveImage.setVisibility(View.GONE);

            viewShot.viewShotVo(linearLayout, (v, type_viewShotVo) -> {
                ToastUtils.showLong("图片保存成功");
            }, getActivity());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blind_date;
    }
}
