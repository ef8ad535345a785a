/*
 * Shows the wallet's withdrawal options as a list and sends a tap on one to either a recharge
 * screen or an Alipay withdrawal. loadData requests the list through MiniRest, and the reply comes
 * back to onSuccess, which refills the data list that PutForwardAdapter displays. Tapping an item
 * logs click statistics and opens a bottom sheet with two fixed choices. The choice then reads the
 * tapped item's type, amount and quota to decide which activity to start.
 */
package com.yn.paopao.activity.presenter;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.EditAliCountActivity;
import com.yn.paopao.activity.RechargeToAccountActivity;
import com.yn.paopao.activity.RechargeToPersonalActivity;
import com.yn.paopao.adapter.NormalPopAdapter;
import com.yn.paopao.adapter.PutForwardAdapter;
import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.base.PresenterRecyclerViewOnly;
import com.yn.paopao.model.NormalPopItemModel;
import com.yn.paopao.model.wallet.MyWalletResp;
import com.yn.paopao.model.wallet.MyWalletRespWrapper;
import com.yn.paopao.model.wallet.WithdrawCashItem;

import java.util.ArrayList;
import java.util.List;

public class PresenterPutForward extends PresenterRecyclerViewOnly implements IPresenterPutForward {
    public PresenterPutForward(IViewRecyclerViewOnly view) {
        super(view);
    }


    @Override
    public void loadData(boolean pull2RefreshAndLoadMore) {
        // The pull-to-refresh flag is not used, so every call requests the full list again.
        addSubscription(MiniRest.getInstance().getPutForwardList()
        );
    }




    @Override
    protected RecyclerView.Adapter getAdapter(List data) {
        PutForwardAdapter adapter = new PutForwardAdapter(getIViewBase().getContext(), data);
        adapter.setOnItemClickCallBack(o -> {
            WithdrawCashItem item = (WithdrawCashItem) o;
            // Types 1, 2 and 3 each log their own click code. Any other type skips this log but
            // still reaches the general statistics call below.
            switch (item.getType()) {
                case 1:
                    StatisticsPresenter.getInstance().addClick("104-3", data.indexOf(o)+"", null, null,"我的-钱包-服务提现");
                    break;
                case 2:
                    StatisticsPresenter.getInstance().addClick("104-4", data.indexOf(o)+"", null, null,"我的-钱包-打赏提现");
                    break;
                case 3:
                    StatisticsPresenter.getInstance().addClick("104-5", data.indexOf(o)+"", null, null,"我的-钱包-红包提现");
                    break;
            }
            // The item's position in the current list is the reported index, so a list of three
            // items reports 0 to 2.
            StatisticsManager.getInstance().clickStatistics(81,1,data.indexOf(o),String.valueOf(item.getType()),"我的-我的钱包-提现");
            DialogUtil.showBottomSheetDialog(getIViewBase().getContext(), new DialogUtil.OnDialogCallBack() {
                @Override
                public void installDialog(Dialog dialog, View v) {
                    RecyclerView recyclerView = v.findViewById(R.id.rl_pop);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getIViewBase().getContext()));

                    // The order of these options is what the click handler below relies on:
                    // position 0 is the recharge choice and position 1 is the Alipay choice.
                    List<NormalPopItemModel> datas = new ArrayList<>();
                    datas.add(new NormalPopItemModel(getIViewBase().getContext().getString(R.string.recharge_paopao)));
                    datas.add(new NormalPopItemModel(getIViewBase().getContext().getString(R.string.put_forward_ali)));

                    NormalPopAdapter adapter = new NormalPopAdapter(getIViewBase().getContext(), datas);
                    adapter.setOnItemClickCallBack(o -> {
                        // The index comes from the popup's own two-entry list, not from the
                        // withdrawal list.
                        int index = datas.indexOf(o);
                        if (index == 0) {
                            StatisticsManager.getInstance().clickStatistics(81,2,data.indexOf(o),String.valueOf(item.getType()),"我的-我的钱包-提现-提现弹窗-充值钻石");
                            IntentUtils.startActivity(getIViewBase().getContext(), RechargeToAccountActivity.class, item.getType(), item.getAmount());
                        } else if (index == 1) {
                            StatisticsManager.getInstance().clickStatistics(81,3,data.indexOf(o),String.valueOf(item.getType()),"我的-我的钱包-提现-提现弹窗-支付宝");

                            // Amount and quota are strings parsed as floats. For example, amount
                            // "50" with quota "100" fails the check and shows the minimum-amount
                            // toast, while "100" with quota "100" passes.
                            if (Float.valueOf(item.getAmount()) >= Float.valueOf(item.getQuota())) {
                                // Only users already marked as bound to Alipay go to the
                                // withdrawal form. Everyone else is sent to the screen for
                                // entering an account first.
                                if (UserManager.getInstance().getUser().isAuth_zfb())
                                    IntentUtils.startActivity(getIViewBase().getContext(), RechargeToPersonalActivity.class, item.getAmount(), datas.get(index).getTitle(), item.getType());
                                else
                                    IntentUtils.startActivity(getIViewBase().getContext(), EditAliCountActivity.class);
                            } else {
                                ToastUtils.showLong(getIViewBase().getContext(), "单笔提现金额不能低于" + item.getQuota() + item.getUnit());
                            }

                        }
                        // This runs after either choice, including the minimum-amount toast, so
                        // tapping any option closes the sheet.
                        dialog.dismiss();
                    });
                    recyclerView.setAdapter(adapter);

                    TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                    // Cancel only closes the sheet and starts nothing.
                    tv_cancel.setOnClickListener(view -> {
                        dialog.dismiss();
                    });
                    TextView tv_desc = v.findViewById(R.id.tv_desc);
                    tv_desc.setText(getIViewBase().getContext().getString(R.string.where_withdraw_cash));
                }

                @Override
                public int setLayoutId() {
                    return R.layout.pop_recycler_view;
                }
            });
        });

        return adapter;
    }


    @Override
    public void onSuccess(Object o) {
        // onLoadSuccess is called before any checks, so the view hears that the load finished even
        // when the reply is not usable.
        getIViewBase().onLoadSuccess(o);
        if (o == null || !(o instanceof MyWalletRespWrapper))
            return;
        MyWalletRespWrapper wrapper = (MyWalletRespWrapper) o;
        if (wrapper.getData() == null || ((MyWalletResp) wrapper.getData()).getCash_types() == null)
            return;
        // The contents are replaced only after both null checks pass. A reply without cash types
        // leaves the old items on screen.
        getData().clear();
        getData().addAll(((MyWalletResp) wrapper.getData()).getCash_types());
        getBaseRecyclerAdapter().notifyDataSetChanged();
    }
}
