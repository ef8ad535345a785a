/*
 * Runs the gift tab of the knapsack pager: it shows the coin balance, lets the user pick a
 * quantity, and buys the selected gift through a bottom-sheet list of payment ways. The text views
 * hold the state. buy reads the balance back from tv_balance and the quantity back from
 * tv_num_gift. A successful payment or a RechargeEvent from the bus makes the presenter reload its
 * data. initComponent registers on the bus and releaseMemory unregisters, so the two calls must
 * stay paired.
 */
package com.yn.paopao.activity.view;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.squareup.otto.Subscribe;
import com.yn.club.base.compent.pay.OnPayCallBack;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.ui.dialog.GiftNumSelectFragmentDialog;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.RechargeActivity;
import com.yn.paopao.activity.presenter.PayPresenter;
import com.yn.paopao.adapter.NormalPopAdapter;
import com.yn.paopao.adapter.PagerMyKnapsackGiftRecyclerAdapter;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.event.RechargeEvent;
import com.yn.paopao.fragment.view.ViewPagerMyKnapsack;
import com.yn.paopao.model.NormalPopItemModel;
import com.yn.paopao.model.myknapsack.MyKnapsackGift;

import java.util.ArrayList;

public class ViewPagerMyKnapsackGift extends ViewPagerMyKnapsack implements IViewPagerMyKnapsackGift{

    @BindView(R.id.tv_balance)
    TextView tv_balance;

    @BindView(R.id.tv_num_gift)
    TextView tv_num_gift;

    public ViewPagerMyKnapsackGift(View container) {
        super(container);
    }

    @Override
    protected void initComponent() {
        super.initComponent();
        // Binding has to come before any method touches tv_balance or tv_num_gift, because they
        // are null until then.
        ButterKnife.bind(this, getContainer());
        BusProvider.getInstance().register(this);
    }

    @Override
    public void setPaoPaoCoinBalance(float paoPaoCoinBalance) {
        // The balance is kept as plain float text because buy parses it back with Float.valueOf to
        // compare it with the cost.
        tv_balance.setText(String.valueOf(paoPaoCoinBalance));
    }

    // 选择数量
    @OnClick(R.id.ll_choose_gift_number)
    public void chooseGiftNumber(){
        StatisticsPresenter.getInstance().addClick("105-2", "0", null, null, "我的-背包-选择礼物数量");
        GiftNumSelectFragmentDialog.createAndShow(((BaseActivity)getContext()).getSupportFragmentManager())
                .setOnItemClickCallBack(new GiftNumSelectFragmentDialog.OnItemClickCallBack() {
                    @Override
                    public void onGiftNumberClick(int giftNum) {
                        // The "X" prefix must stay, since getGiftNum reads the digits after the
                        // first "X": picking 5 shows "X5", which parses back to 5.
                        tv_num_gift.setText(String.format("X%s", giftNum));
                    }
                });
    }

    // 充值
    @OnClick(R.id.tv_recharge)
    public void recharge(){
        StatisticsPresenter.getInstance().addClick("105-1", "0", null, null, "我的-背包-充值入口");
        StatisticsManager.getInstance().clickStatistics(45, 1, 0, null, "我的-我的背包-礼物-充值");
        IntentUtils.startActivity(getContext(), RechargeActivity.class);
    }

    //购买
    @OnClick(R.id.tv_buy)
    public void buy(){
        StatisticsManager.getInstance().clickStatistics(45, 2, 0, null, "我的-我的背包-礼物-购买");
        // getSelection returning null means no gift is chosen, and that case stops with a toast
        // below.
        final MyKnapsackGift gift = ((PagerMyKnapsackGiftRecyclerAdapter)getRecyclerView().getAdapter()).getSelection();
        if(gift == null){
            ToastUtils.showShort(getContext(), getContext().getString(R.string.please_choose_the_gift_to_buy));
            return;
        }
        StatisticsPresenter.getInstance().addClick("105-3", "0", gift.getId()+"", null, "我的-背包-购买礼物");
        DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {

            // The pay-way list and the presenter belong to this callback, so each dialog has its
            // own. The presenter is created on the first item click and reused after that.
            ArrayList payWays = new ArrayList<>();

            PayPresenter payPresenter;

            @Override
            public void installDialog(final Dialog dialog, View view) {
                // Example: price 2.5 with "X4" gives sumMoney 10.0. A balance text of "12.0"
                // enables the balance row, while "8.0" disables it.
                float sumMoney = gift.getPrice() * getGiftNum();
                boolean paoPaoCoinIsEnough = Float.valueOf(tv_balance.getText().toString()) >= sumMoney;
                RecyclerView recyclerView = view.findViewById(R.id.rl_pop);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // pay way codes: 10 = balance, 1 = WeChat, 2 = Alipay
                payWays.add(new NormalPopItemModel(tv_balance.getText().toString(), 10).setEnable(paoPaoCoinIsEnough));
                payWays.add(new NormalPopItemModel(getContext().getString(R.string.select_pay_way_wx), 1));
                payWays.add(new NormalPopItemModel(getContext().getString(R.string.select_pay_way_ali), 2));
                NormalPopAdapter normalPopAdapter = new NormalPopAdapter(getContext(), payWays);
                // Each click makes sure the presenter and its callbacks exist, records the chosen
                // way, and pays with that way's code. The second argument, 3, is the same for
                // every way. The dialog is dismissed at the end.
                normalPopAdapter.setOnItemClickCallBack(o -> {
                    if(payPresenter == null){
                        payPresenter = new PayPresenter(ViewPagerMyKnapsackGift.this);
                        payPresenter.setOnPayCallBack(new OnPayCallBack() {
                            @Override
                            public void paySuccess(String payWay, String orderNo) {
                                // The reload refreshes the knapsack. The toast joins the gift name
                                // and the quantity as read at that moment, e.g. "…x4…".
                                getPresenter().loadData(true);
                                ToastUtils.showShort(getContext(), gift.getName() + "x" + getGiftNum() + getContext().getString(R.string.buy_success));
                            }

                            @Override
                            public void payFailure(String s) {
                                ToastUtils.showShort(getContext(), getContext().getString(R.string.pay_failure));
                            }
                        });
                    }
                    NormalPopItemModel normalPopItemModel = (NormalPopItemModel) o;
                    StatisticsManager.getInstance().clickStatistics(88, 1, 0, normalPopItemModel.getPayWays()+"", "支付弹窗-选择支付方式-"+normalPopItemModel.getTitle());
                    // A way code other than 10, 1 or 2 starts no payment, but the dialog is still
                    // dismissed.
                    switch (normalPopItemModel.getPayWays()){
                        case 10:
                            payPresenter.pay(10, 3, gift.getId()+"", getGiftNum());
                            break;
                        case 1:
                            payPresenter.pay(1, 3, gift.getId()+"", getGiftNum());
                            break;
                        case 2:
                            payPresenter.pay(2, 3, gift.getId()+"", getGiftNum());
                            break;
                    }
                    dialog.dismiss();
                });
                recyclerView.setAdapter(normalPopAdapter);
                view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                ((TextView)view.findViewById(R.id.tv_desc)).setText(String.format("需支付%s个钻石", String.valueOf(sumMoney)));
            }

            @Override
            public int setLayoutId() {
                return R.layout.pop_buy_gift;
            }
        });
    }

    private int getGiftNum(){
        String giftStr = tv_num_gift.getText().toString();
        // The number is read from just after the first "X" to the end. With no "X", indexOf gives
        // -1, so the whole text is parsed. Text that is not a number throws NumberFormatException.
        return Integer.parseInt(giftStr.substring(giftStr.indexOf("X")+1, giftStr.length()));
    }

    @Override
    public void releaseMemory() {
        super.releaseMemory();
        // Unregistering here stops recharge events from reaching this page after it has been
        // released.
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void rechagerSucc(RechargeEvent event){
        getPresenter().loadData(true);
    }
}
