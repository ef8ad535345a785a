/*
 * Shows a four-column grid of gifts inside a chat popup and lets the user send the selected gift
 * to the user id passed in, either from owned stock or by paying first. A loading icon spins until
 * setBalance stores the coin balance. giveGift reads the quantity label in the form "X<n>" and
 * either asks the IPresenterChatGift presenter to give the gift directly or opens a payment sheet
 * through buyGift. A successful payment gives the gift and closes the popup. The view registers on
 * the event bus when it is built, and releaseMemory must be called to unregister it.
 */
package com.yn.paopao.activity.view;

import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.squareup.otto.Subscribe;
import com.yn.club.base.compent.pay.OnPayCallBack;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.ui.dialog.GiftNumSelectFragmentDialog;
import com.yn.club.base.ui.itemDecoration.RecyclerViewUtil;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.RoomRechargeActivity;
import com.yn.paopao.activity.presenter.IPresenterChatGift;
import com.yn.paopao.activity.presenter.PayPresenter;
import com.yn.paopao.adapter.GiftAdapter;
import com.yn.paopao.adapter.NormalPopAdapter;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.event.RechargeEvent;
import com.yn.paopao.model.NormalPopItemModel;
import com.yn.paopao.model.gift.Gift;

import java.util.ArrayList;

public class ViewChatGift extends ViewRecyclerViewOnly implements IViewChatGift {

    /**
     * The popup that hosts this view; dismiss and a successful payment both close it.
     */
    private Dialog mPopupWindow;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_num_gift)
    TextView tv_num_gift;
    @BindView(R.id.tv_give)
    TextView tv_give;
    @BindView(R.id.iv_load)
    ImageView ivLoad;
    private Animation animation;
    private String userid;
    /**
     * Last balance passed to setBalance. buyGift compares the price against it, so it stays 0
     * until the balance arrives.
     */
    private float ppcoin;

    ViewChatGift(View container, Dialog mPopupWindow, String userid) {
        super(container);
        this.mPopupWindow = mPopupWindow;
        this.userid = userid;
        // Registration lets rechageSuccess receive RechargeEvent. The bus keeps a reference to
        // this view until releaseMemory unregisters it.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        ButterKnife.bind(this, getContainer());
        // Giving is triggered when the button gains focus, not on click. Clearing focus right away
        // lets the next focus gain call giveGift again.
        tv_give.setOnFocusChangeListener((view, b) -> {
            if (b) {
                giveGift();
                view.clearFocus();
            }
        });
        // Spins the loading icon endlessly around its centre, one linear turn per second, until
        // setBalance stops it.
        animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Animation.INFINITE);
        ivLoad.startAnimation(animation);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutParams() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        // Every position takes one of the four spans, so each row holds four gifts.
        manager.setSpanSizeLookup(spanSizeLookup);
        return manager;
    }


    /**
     * One instance is shared by every grid because it holds no state.
     */
    private final static GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {

        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Adds 10dp spacing both ways, using the same column count of 4 as the grid.
        return new RecyclerViewUtil.PostItemDecoration(DensityUtil.dp2px(10), DensityUtil.dp2px(10), 4);
    }

    @OnClick(R.id.ll_choose_gift_number)
    public void chooseGiftNumber() {
        StatisticsPresenter.getInstance().addClick("82-9", "0", null, null, "消息-礼物-选择礼物数量");
        // The picker reports the chosen count, and the label is rewritten as "X" plus the number,
        // which is the format getGiftNum parses back.
        GiftNumSelectFragmentDialog.createAndShow(((BaseActivity) getContext()).getSupportFragmentManager()).setOnItemClickCallBack(new GiftNumSelectFragmentDialog.OnItemClickCallBack() {
            @Override
            public void onGiftNumberClick(int count) {
                tv_num_gift.setText(String.format("X%s", count));
            }
        });
    }

    @OnClick(R.id.tv_recharge)
    public void recharge() {
        StatisticsPresenter.getInstance().addClick("82-8", "0", null, null, "消息-礼物-去充值");
        IntentUtils.startActivity(getContext(), RoomRechargeActivity.class);
    }

    public void giveGift() {
        // The selection comes from the adapter, so the grid's adapter must be a GiftAdapter.
        Gift gift = ((GiftAdapter) getRecyclerView().getAdapter()).getSelection();
        if (gift == null) {
            ToastUtils.showShort(getContext(), "请选择礼物");
            return;
        }
        StatisticsPresenter.getInstance().addClick("82-10", "0", gift.getGift_id() + "", null, "消息-礼物-赠送礼物");
        // If the owned count of this gift covers the requested amount, it is given straight away.
        // Otherwise the cost is price times amount: price 5 with label X3 asks buyGift for 15.
        if (gift.getCount() >= getGiftTotalNum()) {
            ((IPresenterChatGift) getPresenter()).giveGift(userid, gift.getId(), getGiftNum());
        } else {
            buyGift(gift.getPrice() * getGiftTotalNum());
        }
    }

    private int getGiftNum() {
        // Parses the text after the first "X": "X10" gives index 0 and substring "10", so 10.
        // Without an X, indexOf returns -1 and the whole text is parsed. A non-numeric remainder
        // throws NumberFormatException.
        String mNumStr = tv_num_gift.getText().toString();
        int index = mNumStr.indexOf("X");
        return Integer.parseInt(mNumStr.substring(index + 1, mNumStr.length()));
    }

    /**
     * Returns the same value as getGiftNum; both the stock check and the payment amount go through
     * it.
     */
    private int getGiftTotalNum() {
        return getGiftNum();
    }

    @Override
    public void dismiss() {
        mPopupWindow.dismiss();
    }

    @Override
    public void setBalance(float ppcoin) {
        this.ppcoin = ppcoin;
        // Hides the spinner and stops it. The cancel is guarded because the animation only exists
        // after initComponent.
        ivLoad.setVisibility(View.GONE);
        if (animation != null) {
            animation.cancel();
        }
        tv_balance.setText(String.valueOf(ppcoin));
    }

    @Override
    public void buyGift(float popoCoin) {
        // The balance row is enabled only when the stored balance reaches the price; a balance of
        // 12.0 against a price of 15.0 disables it.
        boolean isPopoCoinEnough = this.ppcoin >= popoCoin;
        DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {

            // Created on the first row click and then reused for later clicks in this sheet. Each
            // buyGift call builds a new callback, so each sheet gets its own presenter.
            PayPresenter payPresenter;
            ArrayList payWays = new ArrayList();

            @Override
            public void installDialog(Dialog dialog, View view) {
                RecyclerView payWaysView = view.findViewById(R.id.rl_pop);
                payWaysView.setLayoutManager(new LinearLayoutManager(getContext()));
                // Each row carries a code that the click switch reads back: 10 for the balance
                // row, and 1 and 2 for the two methods titled from string resources.
                payWays.add(new NormalPopItemModel(String.valueOf(ppcoin), 10).setEnable(isPopoCoinEnough));

                payWays.add(new NormalPopItemModel(getContext().getString(R.string.select_pay_way_wx), 1));
                payWays.add(new NormalPopItemModel(getContext().getString(R.string.select_pay_way_ali), 2));
                NormalPopAdapter adapter = new NormalPopAdapter(getContext(), payWays);
                adapter.setOnItemClickCallBack(item -> {
                    if (payPresenter == null) {
                        payPresenter = new PayPresenter(ViewChatGift.this);
                        payPresenter.setOnPayCallBack(new OnPayCallBack() {

                            // On success, the gift is given using the grid selection and the
                            // quantity label as they are at that moment, and then the whole gift
                            // popup closes.
                            @Override
                            public void paySuccess(String payResult, String detail) {
                                ((IPresenterChatGift) getPresenter()).giveGift(userid, ((GiftAdapter) getRecyclerView().getAdapter()).getSelection().getId(), getGiftNum());
                                mPopupWindow.dismiss();
                            }

                            @Override
                            public void payFailure(String result) {
                            }
                        });
                    }
                    StatisticsManager.getInstance().clickStatistics(88, 1, 0, String.valueOf(((NormalPopItemModel) item).getPayWays()), "支付弹窗-选择支付方式-" + ((NormalPopItemModel) item).getTitle());
                    // Each case passes its own code first, then the fixed value 3, the selected
                    // gift id as text and the requested amount. Codes other than 1, 2 and 10 start
                    // no payment.
                    switch (((NormalPopItemModel) item).getPayWays()) {
                        case 1:
                            //weixin pay
                            payPresenter.pay(1, 3, ((GiftAdapter) getRecyclerView().getAdapter()).getSelection().getId() + "", getGiftTotalNum());
                            break;
                        case 2:
                            //Alipay
                            payPresenter.pay(2, 3, ((GiftAdapter) getRecyclerView().getAdapter()).getSelection().getId() + "", getGiftTotalNum());
                            break;
                        case 10:
                            payPresenter.pay(10, 3, ((GiftAdapter) getRecyclerView().getAdapter()).getSelection().getId() + "", getGiftTotalNum());
                            break;
                    }
                    // The sheet closes after any row click, whether or not a payment was started.
                    dialog.dismiss();
                });
                payWaysView.setAdapter(adapter);
                view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                ((TextView) view.findViewById(R.id.tv_desc)).setText(String.format("需支付%s个钻石", String.valueOf(popoCoin)));
            }

            @Override
            public int setLayoutId() {
                return R.layout.pop_buy_gift;
            }
        });
    }

    @Override
    protected boolean isStatic() {
        return true;
    }

    @Subscribe
    public void rechageSuccess(RechargeEvent event) {
        // After a recharge the presenter is asked to load again, passing true.
        getPresenter().loadData(true);
    }

    @Override
    public void releaseMemory() {
        super.releaseMemory();
        // Pairs with the register call in the constructor; without it the view stays subscribed to
        // the bus.
        BusProvider.getInstance().unregister(this);
    }
}
