/*
 * Shows the wallet screen. Wallet data from the presenter fills the cash and coin views, two
 * buttons lead to withdrawal and recharge, and a toolbar action opens the bill list. The view is
 * registered on the Otto bus in initComponent and unregistered in releaseMemory, so change()
 * receives RechargeEvent posts only between those two calls. A recharge event reloads the wallet,
 * and under some conditions asks the presenter for a recommended user, which
 * showRandomRecommandPop can present. Tapping call in that pop-up places an order through the
 * presenter, and the outcome arrives in singleOrderSuccess or singleOrderFailed.
 */
package com.yn.paopao.activity.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.ScreenUtil;
import com.squareup.otto.Subscribe;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.soundquality.manager.SoundQualityManager;
import com.yn.club.soundquality.model.RandomRecommandModel;
import com.yn.club.soundquality.model.userinfo.VoiceLabel;
import com.yn.club.soundquality.ui.dialog.RechargeDialog;
import com.yn.paopao.R;
import com.yn.paopao.activity.AudioPhoneActivity;
import com.yn.paopao.activity.BillActivity;
import com.yn.paopao.activity.PutForwardActivity;
import com.yn.paopao.activity.RechargeActivity;
import com.yn.paopao.activity.presenter.PresenterMyWallet;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.event.RechargeEvent;
import com.yn.paopao.model.wallet.MyWalletRespWrapper;
import com.yn.paopao.model.wallet.WithdrawCashItem;

/**
 * description:我的钱包
 */

public class ViewMyWallet extends BaseView implements IViewMyWallet {


    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_pp_number)
    TextView tvPpNumber;
    @BindView(R.id.message)
    TextView message;
    /**
     * Raw cash amount from the last wallet load. It stays null until onLoadSuccess sees a cash
     * item, so until then the withdrawal button shows the toast.
     */
    private String mAmount;


    public ViewMyWallet(View container) {
        super(container);
    }

    @Override
    protected void initComponent() {
        // The BindView fields are null until this bind call. The bus registration after it is
        // undone in releaseMemory.
        ButterKnife.bind(this, getContainer());
        BusProvider.getInstance().register(this);
    }

    /**
     * Adds a toolbar action labelled 明细 to the hosting activity, which must be a BaseActivity1 for
     * the cast to succeed. Each tap records a click statistic and then opens BillActivity.
     */
    @Override
    protected void initData() {

        ((BaseActivity1) getContext()).setSave("明细", null, view -> {
            StatisticsManager.getInstance().clickStatistics(80, 1, 0, null, "我的-我的钱包-账单");
            IntentUtils.startActivity(getContext(), BillActivity.class);
        });

    }


    /**
     * Ignores anything that is not a MyWalletRespWrapper with non-null data. The coin item sets
     * the coin count. The cash item sets the message text, keeps its raw amount for the withdrawal
     * check, and shows its display amount with 元 removed, so "12.50元" becomes "12.50". A missing
     * item leaves its views as they were.
     */
    @Override
    public void onLoadSuccess(Object data) {
        if (null != data) {
            if (data instanceof MyWalletRespWrapper) {
                MyWalletRespWrapper wrapper = (MyWalletRespWrapper) data;
                if (wrapper != null) {
                    if (wrapper.getData() != null) {
                        WithdrawCashItem cash = wrapper.getData().getCash();
                        WithdrawCashItem ppcoin = wrapper.getData().getPpcoin();
                        if (ppcoin != null) {
                            tvPpNumber.setText(ppcoin.getAmount());
                        }
                        if (cash != null) {
                            message.setText(cash.getTitle());
                            String amount_desc = cash.getAmount_desc();
                            // mAmount is updated even when amount_desc is null, so the withdrawal
                            // check follows the raw amount rather than the text on screen.
                            mAmount = cash.getAmount();
                            if (null != amount_desc) {
                                tvPrice.setText(amount_desc.replace("元", ""));
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Records the click in both statistics systems. It then opens PutForwardActivity only when the
     * last cash amount is non-empty and is not written as "0", "0.0" or "0.00". For example,
     * "12.5" opens the screen, while null (nothing loaded yet) or "0.00" shows the 暂无兑换余额 toast.
     */
    @OnClick(R.id.tv_tx)
    public void onTvTxClicked() {
        StatisticsPresenter.getInstance().addClick("104-1","0",null,null,"我的-钱包-提现");
        StatisticsManager.getInstance().clickStatistics(80, 2, 0, null, "我的-我的钱包-提现");
        if (!TextUtils.isEmpty(mAmount) && !TextUtils.equals(mAmount, "0.0") && !TextUtils.equals(mAmount, "0") && !TextUtils.equals(mAmount, "0.00")) {
            IntentUtils.startActivity(getContext(), PutForwardActivity.class);
        } else {
            ToastUtils.showShort("暂无兑换余额");
        }
    }

    /**
     * Records the click in both statistics systems and opens RechargeActivity, passing 1 as the
     * extra argument to IntentUtils.startActivity.
     */
    @OnClick(R.id.tv_cz)
    public void onTvCzClicked() {

        StatisticsPresenter.getInstance().addClick("104-2","0",null,null,"我的-钱包-充值");
        StatisticsManager.getInstance().clickStatistics(80, 3, 0, null, "我的-我的钱包-充值");
        IntentUtils.startActivity(getContext(), RechargeActivity.class, 1);
    }


    /**
     * Every event reloads the wallet so the balances reflect the recharge. A recommended user is
     * also requested from the presenter, but only for a type 1 event and only while
     * SoundQualityManager reports it is not started.
     */
    @Subscribe
    public void change(RechargeEvent rechargeEvent) {
        getPresenter().loadData(true);
        if (rechargeEvent.getType() == 1) {
            if (!SoundQualityManager.getInstance().isStart()) {
                ((PresenterMyWallet) getPresenter()).requestSoundRecommand();
            }

        }


    }

    /**
     * Unregisters after the base release, so no further RechargeEvent reaches a released view.
     */
    @Override
    public void releaseMemory() {
        super.releaseMemory();
        BusProvider.getInstance().unregister(this);
    }


    /**
     * Builds a centered pop-up from pop_recommand_voice and fills it from the recommended user.
     * Closing and calling both record a click tagged with the user's id and then dismiss the
     * dialog. Calling also asks the presenter to place a single order for that id.
     */
    @Override
    public void showRandomRecommandPop(final RandomRecommandModel data) {
        DialogUtil.showPopWindowFromCenter(getContext(), 70, new DialogUtil.OnDialogCallBack() {
            @Override
            public void installDialog(Dialog dialog, View contentview) {
                ((TextView) contentview.findViewById(R.id.tv_title)).setText("精选推荐");
                contentview.findViewById(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsPresenter.getInstance().addClick("19-1","0", data.getId(), null, "充值-充值成功后推荐-关闭推荐框");
                        dialog.dismiss();
                    }
                });
                contentview.findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsPresenter.getInstance().addClick("19-2","0", data.getId(), null, "充值-充值成功后推荐-拨打推荐用户语音电话");
                        ((PresenterMyWallet) getPresenter()).singleOrder(data.getId());
                        dialog.dismiss();
                    }
                });
                ImageView iv_img = (ImageView) contentview.findViewById(R.id.iv_img);
                // The avatar height is the screen width minus 90dp. For example, a 1080px-wide
                // screen at density 3 gives 1080 - 270 = 810px.
                iv_img.getLayoutParams().height = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 90);
                GlideUtils.load(getContext(), data.getAvatar(), iv_img);
                TextView tv_type = (TextView) contentview.findViewById(R.id.tv_type);
                //类型
                if (data.getLabel() != null && data.getLabel().size() > 0) {
                    // Only the first label is shown. Its color string must be accepted by
                    // Color.parseColor or that call throws, and the tag background must be a
                    // GradientDrawable for the cast to succeed. A null or empty label list hides
                    // the tag instead.
                    VoiceLabel voice = data.getLabel().get(0);
                    tv_type.setText(voice.getTitle());
                    ((GradientDrawable) tv_type.getBackground()).setColor(Color.parseColor(voice.getColor()));
                } else {
                    tv_type.setVisibility(View.GONE);
                }
                //名字
                ((TextView) contentview.findViewById(R.id.tv_name)).setText(data.getName());
                TextView tv_age = (TextView) contentview.findViewById(R.id.tv_age);
                tv_age.setText(data.getAge());
                // Sex 0 gets the female icon with a red background. Sex 1 gets the male icon with
                // the default background. Any other value gets only a gray background and no icon.
                if (data.getSex() == 0) {
                    //女
                    Drawable female = ContextCompat.getDrawable(getContext(), R.drawable.icon_femail);
                    // setCompoundDrawables draws with the drawable's existing bounds, so a 7dp
                    // square is set first. Without it the icon would have empty bounds.
                    female.setBounds(0, 0, DensityUtil.dp2px(getContext(), 7), DensityUtil.dp2px(getContext(), 7));
                    tv_age.setCompoundDrawables(female, null, null, null);
                    tv_age.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_age_color_red_8dp));
                } else if (data.getSex() == 1) {
                    //男
                    Drawable male = ContextCompat.getDrawable(getContext(), R.drawable.icon_man);
                    male.setBounds(0, 0, DensityUtil.dp2px(getContext(), 7), DensityUtil.dp2px(getContext(), 7));
                    tv_age.setCompoundDrawables(male, null, null, null);
                    tv_age.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_age_color_8dp));
                } else {
                    tv_age.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_age_color_gray_8dp));
                }
                //价格
                ((TextView) contentview.findViewById(R.id.tv_price)).setText(data.getPrice_desc());
            }

            @Override
            public int setLayoutId() {
                return R.layout.pop_recommand_voice;
            }
        });

    }

    /**
     * A successful order opens AudioPhoneActivity.
     */
    @Override
    public void singleOrderSuccess(Object object) {
        IntentUtils.startActivity(getContext(), AudioPhoneActivity.class);
    }

    /**
     * Any code other than 405 shows the message as a long toast, or shows nothing when the message
     * is null or empty. For 405 the server message becomes the RechargeDialog description.
     */
    @Override
    public void singleOrderFailed(int code, String errorMsg) {
        // 405 opens the recharge dialog
        if (code == 405) {
            RechargeDialog dialog = new RechargeDialog(2, getContext());
            dialog.setTvDesc(errorMsg);
            dialog.show();
        } else if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showLong(getContext(), errorMsg);
        }
    }
}
