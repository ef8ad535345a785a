/*
 * Shows a bottom-anchored golden-egg draw dialog with the user's diamond balance and the prices
 * for one and ten draws, and lets the user start a draw, top up, view past wins or read help. The
 * presenter made in installPresent is asked for balance data at creation and again on every
 * resume. It answers through getDiamond, which caches the PpcoinBean that click later checks
 * prices against. A draw tap plays the hammer animation and asks the presenter for a result, which
 * returns either to updateRoomGold, which closes this dialog and opens the result dialog, or to
 * updateRoomGoldError, which reloads the balance.
 */
package com.yn.club.groupchatroom.ui.dialog.goldenegg;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yn.club.R;
import com.yn.club.base.ui.dialog.base.BaseGlodFragmentDialog;
import com.yn.club.groupchatroom.contract.GoldContract;
import com.yn.club.groupchatroom.contract.presenter.GoldPresentImpl;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.HelpMessageBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.LotteryGoldBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.PpcoinBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.RecordBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces.MessageOnClick;
import com.yn.club.recharge.RechargeDialog;

public class GoldeneggsDialogFragment extends BaseGlodFragmentDialog<GoldContract.IPreGoldPresent> implements GoldContract.IPreEnterRoomView {
    /**
     * Creates the dialog, queues it through the overridden show and returns it at once, so the
     * caller can still configure it before its views exist.
     */
    public static GoldeneggsDialogFragment createAndShow(FragmentManager fragmentManager) {
        GoldeneggsDialogFragment giftDialog = new GoldeneggsDialogFragment();
        giftDialog.show(fragmentManager, null);
        return giftDialog;
    }



    public MessageOnClick getmOnItemClickCallBack() {
        return mOnItemClickCallBack;
    }

    public void setmOnItemClickCallBack(MessageOnClick mOnItemClickCallBack) {
        this.mOnItemClickCallBack = mOnItemClickCallBack;
    }

    private MessageOnClick mOnItemClickCallBack;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_gold;
    }

    @BindView(R.id.hanmmer)
    ImageView hanmmer;
    @BindView(R.id.startClick)
    LinearLayout startClick;
    @BindView(R.id.imageView)
    ImageView gold_imageView;//金蛋
    @BindView(R.id.tv_diamon)
    TextView tv_diamon;//钻石余额
    @BindView(R.id.glod1)
    TextView gold1;//抽一次对应所需钻石
    @BindView(R.id.glod10)
    TextView gold10;//抽十次对应所需钻石
    /**
     * Latest balance and prices from getDiamond; it stays null until the presenter first answers,
     * and while it is null the balance checks in click are skipped.
     */
    private PpcoinBean ppcoinBean;
    /**
     * Hammer frame animation taken from the hammer view's background in initView; click and
     * onDestroy both use it.
     */
    private AnimationDrawable animationDrawable;

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Fills the screen width and fixes the height to the widget_size_400 dimension; this is
        // done in onStart because the dialog window exists by then.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.widget_size_400));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes balance and prices each time the dialog returns to the foreground; the result
        // arrives later in getDiamond.
        mPresent.gold();

    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.RoomDialogStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Anchors the window to the bottom edge and applies the dialog_animation style for
        // entering and leaving.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.windowAnimations = R.style.dialog_animation;
        window.setAttributes(layoutParams);

        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Committing with state loss allowed means showing after the host has saved its state does
        // not throw; the manager runs the transaction later, not during this call.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void initView() {
        // The hammer view's background must be an AnimationDrawable or this cast throws; click
        // starts this drawable, so initView has to run before any draw tap.
        animationDrawable = (AnimationDrawable) hanmmer.getBackground();
    }

    public void updateImage() {
        // Posted on the egg view so it runs on the UI thread 500 ms later: it hides the hammer and
        // swaps the egg to its end picture.
        gold_imageView.postDelayed(() -> {
            hanmmer.setVisibility(View.GONE);
            gold_imageView.setBackgroundResource(R.mipmap.icon_gold_end);
        }, 500);

    }

    @OnClick({R.id.startClick, R.id.startClick2, R.id.add, R.id.image, R.id.image2})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.startClick:
                // The check runs only when a price is known; with no bean or an empty price_1 the
                // draw goes ahead unchecked. Example: ppcoin 50 and price_1 "100" gives 50 < 100,
                // so the top-up notice appears and no request is sent.
                if (ppcoinBean != null && ppcoinBean.price_1 != null && ppcoinBean.price_1.length() > 0) {
                    if (ppcoinBean.ppcoin < Integer.valueOf(ppcoinBean.price_1)) {
                        showNormalDialog();
                        return;
                    }
                }
                // The start egg and hammer animation are shown before the request, so they play
                // while the presenter works.
                gold_imageView.setBackgroundResource(R.mipmap.icon_gold_start);
                hanmmer.setVisibility(View.VISIBLE);
                animationDrawable.start();
                updateImage();
                // Requests a draw with code 3; the ten-draw branch below sends 4 instead.
                mPresent.getLotteryGoldInfo(3);
                break;
            case R.id.startClick2:
                // Same gate as above, but against price_10, the ten-draw price.
                if (ppcoinBean != null && ppcoinBean.price_10 != null && ppcoinBean.price_10.length() > 0) {
                    if (ppcoinBean.ppcoin < Integer.valueOf(ppcoinBean.price_10)) {
                        showNormalDialog();
                        return;
                    }
                }
                gold_imageView.setBackgroundResource(R.mipmap.icon_gold_start);
                hanmmer.setVisibility(View.VISIBLE);
                animationDrawable.start();
                updateImage();
                mPresent.getLotteryGoldInfo(4);
                break;
            case R.id.add:
                // Opens the recharge dialog with argument 3 on this fragment's manager, leaving
                // this dialog open.
                RechargeDialog.createAndShow(getFragmentManager(), 3);
                break;
            case R.id.image:
                // The win record comes back through getWinsData.
                mPresent.wins();
                break;
            case R.id.image2:
                mPresent.help();
                break;
            default:
                break;
        }
    }

    private void showNormalDialog() {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(getActivity());
        normalDialog.setMessage("钻石不足，请充值后再试");
        normalDialog.setPositiveButton("我知道了",
                (dialog, which) -> {
                    dialog.dismiss();
                });
        // 显示
        normalDialog.show();
    }

    public void updateView() {
        // Reloads balance and prices through the presenter; updateRoomGoldError calls this after a
        // failed draw.
        mPresent.gold();
    }

    @Override
    protected GoldContract.IPreGoldPresent installPresent() {
        GoldPresentImpl npdFreePresentImpl = new GoldPresentImpl(this);
        // Requests the balance as soon as the presenter exists; onResume repeats the request on
        // first show.
        npdFreePresentImpl.gold();
        return npdFreePresentImpl;
    }

    @Override
    public void onDestroy() {
        // Stops the hammer animation only if initView created it and it is still running.
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        super.onDestroy();
    }

    @Override
    public void getDiamond(PpcoinBean ppcoinBean) {
        // Stores the bean even when it is null, which turns off the price checks in click; the
        // views change only for a non-null bean.
        this.ppcoinBean = ppcoinBean;
        if (ppcoinBean != null) {
            tv_diamon.setText(ppcoinBean.ppcoin + "");
            gold1.setText(ppcoinBean.price_1);
            gold10.setText(ppcoinBean.price_10);
        }
    }

    @Override
    public void getWinsData(RecordBean recordBean) {
        // Opens the win record dialog on the activity's manager and hands it the data right after
        // show; because the show transaction is queued, the data is set before that dialog builds
        // its views.
        WinningRecordFragment.createAndShow(getActivity().getSupportFragmentManager()).setmOnItemClickCallBack(recordBean, null);
    }

    @Override
    public void getHelpMessage(HelpMessageBean helpMessageBean) {
        GamePlayFragment.createAndShow(getActivity().getSupportFragmentManager()).setmOnItemClickCallBack(helpMessageBean, null);
    }

    @Override
    public void updateRoomGold(LotteryGoldBean lotteryGoldBean) {
        // Dismisses this dialog first, so the result dialog takes its place on screen.
        dismiss();
        showGoldGif(lotteryGoldBean);
    }


    @Override
    public void updateRoomGoldError() {
        // Reloads the balance only while this dialog is visible, so a failure that arrives after
        // dismissal touches no views.
        if (this != null && this.isVisible()) {
            updateView();
        }
    }

    private void showGoldGif(LotteryGoldBean lotteryGoldBean) {
        // Passes the draw result with an empty callback, so taps in the result dialog send nothing
        // back here.
        GiftDialogFragment.createAndShow(getActivity().getSupportFragmentManager()).setmOnItemClickCallBack(lotteryGoldBean, (pos, name) -> {
        });
    }

}
