/*
 * Runs a bottom-sheet cannon game in which the player picks a cannon level, fires a single or a
 * second launch, and receives a prize result. A presenter from installPresent loads the price
 * config into ppcoinBean through updataCannonConfig and reloads it on every resume. A shot checks
 * the coin balance against the level price, animates the bullet, then asks the presenter to fire.
 * The presenter answers through updateRoomCannon, which opens a gift dialog. The win-record and
 * help buttons follow the same route: a presenter request, then a callback that opens another
 * dialog. count is the shared level index that drives the price labels, the level text and the
 * cannon images.
 */
package com.yn.club.groupchatroom.ui.dialog.cannon;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yn.club.R;
import com.yn.club.base.ui.dialog.base.BaseGlodFragmentDialog;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.ui.dialog.cannon.bean.CannonConfigure;
import com.yn.club.groupchatroom.ui.dialog.cannon.bean.HelpCannonMessageBean;
import com.yn.club.groupchatroom.ui.dialog.cannon.bean.Prize;
import com.yn.club.groupchatroom.ui.dialog.cannon.interfaces.CannonContract;
import com.yn.club.groupchatroom.ui.dialog.cannon.interfaces.CannonPresentImpl;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.GiftDialogFragment;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.WinningRecordFragment;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.LotteryGoldBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.bean.RecordBean;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces.MessageOnClick;
import com.yn.club.recharge.RechargeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 大炮游戏弹窗Fragment
 */

public class CannonDialogFragment extends BaseGlodFragmentDialog<CannonContract.IPreCannonPresent> implements CannonContract.IPreEnterRoomView {

    @BindView(R.id.startClick)
    LinearLayout startClick;
    @BindView(R.id.imageView)
    ImageView gold_imageView;
    @BindView(R.id.tv_diamon)
    TextView tv_diamon;
    @BindView(R.id.glod1)
    TextView gold1;
    @BindView(R.id.glod10)
    TextView gold10;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_Less)
    ImageView tv_Less;
    @BindView(R.id.tv_add)
    ImageView tv_add;
    @BindView(R.id.iv_zidan)
    ImageView iv_zidan;
    @BindView(R.id.TreasurechesteView)
    ImageView treasurechesteView;
    @BindView(R.id.tv_one)
    TextView mtv_one;
    @BindView(R.id.tv_two)
    TextView mtv_two;
    //当前大炮等级下标
    private int count = 0;
    /**
     * Only stored and returned through its getter and setter.
     */
    private MessageOnClick mOnItemClickCallBack;
    /**
     * Null until the presenter's first updataCannonConfig call, so every use below checks it
     * first.
     */
    private CannonConfigure ppcoinBean;


    /**
     * 创建并直接显示CannonDialogFragment
     */
    public static CannonDialogFragment createAndShow(FragmentManager fm) {
        CannonDialogFragment fragment = new CannonDialogFragment();

        // Passes a null tag; the overridden show below commits the add with state loss allowed.
        fragment.show(fm, null);

        return fragment;
    }

    public MessageOnClick getmOnItemClickCallBack() {
        return mOnItemClickCallBack;
    }

    public void setmOnItemClickCallBack(MessageOnClick mOnItemClickCallBack) {
        this.mOnItemClickCallBack = mOnItemClickCallBack;
    }


    @Override
    public void onStart() {
        super.onStart();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Stretches the dialog window over the whole screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Config is reloaded on every resume with type 0, which also refreshes the price labels for
        // the current level; count itself is not reset.
        mPresent.getCannonConfig(0);
    }

    /**
     * 初始化对话框弹出动画,注意：必须在此方法中设置Dialog属性，并且返回一个Dialog
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is created here so that its style, bottom gravity and enter/exit animation
        // are set before it is shown.
        Dialog mDialog = new Dialog(getActivity(), R.style.RoomDialogStyle);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        //底部弹出
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.dialog_animation;
        window.setAttributes(params);
        return mDialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Committing with state loss allowed avoids the IllegalStateException a normal commit
        // throws once the host has saved its state.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @OnClick({R.id.startClick, R.id.startClick2, R.id.add, R.id.image, R.id.image2, R.id.layoutjian, R.id.layoutjia, R.id.close})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.startClick:
                //判断是否够钱
                if (ppcoinBean != null) {
                    // The price check only runs when config and levels are loaded; otherwise the
                    // shot is not fired.
                    if (ppcoinBean.list != null && ppcoinBean.list.size() > 0) {
                        // Price is the level's one price times launch_count. For example, one "10"
                        // with launch_count 3 gives 30, and a coin value of "25.5" is below that,
                        // so the top-up prompt appears. A non-numeric string makes valueOf throw
                        // NumberFormatException.
                        int prace = Integer.valueOf(ppcoinBean.list.get(count).one) * ppcoinBean.first_launch.launch_count;//价格
                        double balancePrice = Double.valueOf(ppcoinBean.coin);
                        //钱不够
                        if (balancePrice < prace) {
                            showNormalDialog();
                            return;
                        }
                    }
                }

                // When no config or no levels are loaded, the shot is skipped silently.
                if (ppcoinBean == null || ppcoinBean.list == null || ppcoinBean.list.size() == 0) {
                    break;
                }
                // The bullet is shown before startFirea animates it.
                iv_zidan.setVisibility(View.VISIBLE);
                startFirea(ppcoinBean.list.get(count).grade, "1");
                break;
            case R.id.startClick2:
                //判断是否够钱
                if (ppcoinBean != null) {
                    if (ppcoinBean.list != null && ppcoinBean.list.size() > 0) {
                        // Same balance check as the single shot, but using the level's ten price.
                        int prace = Integer.valueOf(ppcoinBean.list.get(count).ten) * ppcoinBean.first_launch.launch_count;//价格
                        double balancePrice = Double.valueOf(ppcoinBean.coin);
                        //钱不够
                        if (balancePrice < prace) {
                            showNormalDialog();
                            return;
                        }
                    }
                }
                if (ppcoinBean == null || ppcoinBean.list == null || ppcoinBean.list.size() == 0) {
                    break;
                }
                iv_zidan.setVisibility(View.VISIBLE);
                // Type "2" is passed to the presenter for the second launch option; the single
                // shot passes "1".
                startFirea(ppcoinBean.list.get(count).grade, "2");
                break;
            case R.id.add:
                //跳转充值
                RechargeDialog.createAndShow(getFragmentManager(), 5);
                break;
            case R.id.image:
                //大炮中奖记录
                mPresent.wins();
                break;
            case R.id.image2:
                //大炮玩法
                mPresent.help();
                break;
            case R.id.layoutjian:
                // Below level 0 nothing moves and only the minus icon turns disabled; any step
                // down re-enables the plus icon.
                if (count > 0) {
                    tv_add.setBackgroundResource(R.mipmap.icon_dapao_jia);
                    count--;
                } else {
                    tv_Less.setBackgroundResource(R.mipmap.icon_dapao_no_jian);
                }
                // Labels and images are refreshed even when count did not change.
                setPrice(count);
                //大炮切换
                switchImage(count);
                break;
            case R.id.layoutjia:
                if (ppcoinBean != null && ppcoinBean.list != null) {
                    // At the last index a toast is shown and the plus icon is disabled instead of
                    // stepping past the list.
                    if (count == ppcoinBean.list.size() - 1) {
                        ToastUtils.makeLongText("当前大炮已是最高等级了哦~", getActivity());
                        tv_add.setBackgroundResource(R.mipmap.icon_daoapo_no_add);
                    } else {
                        count++;
                        tv_Less.setBackgroundResource(R.mipmap.icon_dapao_jian);
                    }
                }
                setPrice(count);
                //大炮切换
                switchImage(count);
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

    //大炮切换
    public void switchImage(int number) {
        switch (number) {
            case 0:
                gold_imageView.setBackgroundResource(R.mipmap.icon_pao_lvyi);
                iv_zidan.setBackgroundResource(R.mipmap.icon_zidanyi);
                break;
            case 1:
                gold_imageView.setBackgroundResource(R.mipmap.icon_pao_er);
                iv_zidan.setBackgroundResource(R.mipmap.icon_zidaner);
                break;
            case 2:
                gold_imageView.setBackgroundResource(R.mipmap.icon_paosan);
                iv_zidan.setBackgroundResource(R.mipmap.icon_zidansan);
                break;
            case 3:
                gold_imageView.setBackgroundResource(R.mipmap.icon_paosi);
                iv_zidan.setBackgroundResource(R.mipmap.icon_zidansi);
                break;
            case 4:
                gold_imageView.setBackgroundResource(R.mipmap.icon_paowu);
                iv_zidan.setBackgroundResource(R.mipmap.icon_zidanwu);
                break;
        }
    }

    /**
     * 提示对话框
     */
    private void showNormalDialog() {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(getActivity());
        normalDialog.setMessage("钻石不足，请充值后再试");
        normalDialog.setPositiveButton("我知道了",
                (dialog, which) -> {
                    dialog.dismiss();
                });
        normalDialog.show();
    }

    /**
     * Type 1 only replaces the stored config, so later price checks use the new balance while the
     * labels keep their earlier text.
     */
    public void updateView() {
        mPresent.getCannonConfig(1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_cannon;
    }

    @Override
    protected CannonContract.IPreCannonPresent installPresent() {
        return new CannonPresentImpl(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void updataCannonConfig(CannonConfigure ppcoinBean, int type) {
        // Stored for every type, so the next price check sees the latest balance and levels.
        this.ppcoinBean = ppcoinBean;
        if(type == 0){
            // Only type 0 (initial load) rewrites the labels and refreshes the price display for
            // the current level.
            mtv_one.setText(ppcoinBean.first_launch.launch_desc);
            mtv_two.setText(ppcoinBean.second_launch.launch_desc);
            tv_diamon.setText(ppcoinBean.coin);
            // Uses the current count, so the selected level survives a reload.
            setPrice(count);
        }
    }

    public void setPrice(int lel) {
        // The displayed level is count plus one; for example, count 2 shows "LV3".
        tv_level.setText("大炮等级:  LV" + (lel + 1));
        // Without a loaded list only the level text changes, and the price labels keep their old
        // values.
        if(ppcoinBean!=null && ppcoinBean.list !=null && ppcoinBean.list.size()>0){
            gold1.setText(ppcoinBean.list.get(lel).one);
            gold10.setText(ppcoinBean.list.get(lel).ten);
        }
    }

    //获取我的中奖记录
    @Override
    public void getWinsData(RecordBean qbaoBean) {
        WinningRecordFragment.createAndShow(getActivity().getSupportFragmentManager()).setmOnItemClickCallBack(qbaoBean, null);
    }

    @Override
    public void getHelpMessage(HelpCannonMessageBean qbaoBean) {
        // A help response with no list opens nothing.
        if (qbaoBean.list == null) {
            return;
        }
        CannonGamePlayFragment.createAndShow(getActivity().getSupportFragmentManager()).setmOnItemClickCallBack(getData(qbaoBean), null);
    }

    @Override
    public void updateRoomGoldError() {
        // The config is reloaded only while the dialog is visible.
        if (this != null && isVisible()) {
            updateView();
        }
    }

    @Override
    public void updateRoomCannon(LotteryGoldBean xplayerBorn) {
        showGoldGif(xplayerBorn);
    }

    //开炮获取数据
    public void startFirea(String grade, String type) {
        // Moves the bullet 550 px straight up over one second, slowing near the top.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -550);
        translateAnimation.setDuration(1000);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 子弹飞行结束后
                iv_zidan.setVisibility(View.GONE);
                treasurechesteView.setBackgroundResource(R.mipmap.icon_boxkai);
                // The presenter's answer comes back through updateRoomCannon.
                mPresent.getFire(grade, type);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iv_zidan.startAnimation(translateAnimation);
    }

    private void showGoldGif(LotteryGoldBean body) {
        GiftDialogFragment fragment = GiftDialogFragment.createAndShow(getActivity().getSupportFragmentManager());
        // The callback resets the chest to its closed image when GiftDialogFragment invokes it.
        fragment.setmOnItemClickCallBack(body, (position, qbaoCountViewHold) -> {//执行一次 显示动画
                    treasurechesteView.setBackgroundResource(R.mipmap.icon_box);
                });
        fragment.setType(1);
    }

    /**
     * 将玩法说明数据展开为奖品列表
     */
    private List<Prize> getData(HelpCannonMessageBean data) {
        List<Prize> pdata = new ArrayList<>();
        for (int i = 0; i < data.list.size(); i++) {
            for (int i1 = 0; i1 < data.list.get(i).prize.size(); i1++) {
                Prize bean = new Prize();
                bean.titile = data.list.get(i).title;
                bean.desc = data.desc;
                bean.name = data.list.get(i).prize.get(i1).name;
                bean.percen_desc = data.list.get(i).prize.get(i1).percen_desc;
                pdata.add(bean);
            }
        }
        return pdata;
    }
}
