/*
 * Drives a recharge screen, or dialog, where the user picks a priced goods item from a
 * three-column grid and pays through one of two channels. setPaoPaoData fills the shared goods
 * list and balance text, and the item click callback marks a selection in the adapter. A channel
 * click runs gotoRecharge, which reads the selected price and hands an order request to a
 * PayPresenter created on first use. On payment success the view reloads data, posts a
 * RechargeEvent on the bus, may query first-purchase status to show a gift dialog, and raises the
 * static KEY_SUCCESS flag, which initComponent clears again.
 */
package com.yn.paopao.activity.view;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yn.club.base.compent.pay.OnPayCallBack;
import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.util.DensityUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.model.FristGifBean;
import com.yn.club.groupchatroom.ui.dialog.FristPayGiftDialogFragment;
import com.yn.club.groupchatroom.ui.dialog.goldenegg.interfaces.MessageOnClick;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PayPresenter;
import com.yn.paopao.adapter.RechargeAdapter;
import com.yn.paopao.base.BaseRecyclerAdapter;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.event.RechargeEvent;
import com.yn.paopao.model.buy.PaoPaoListModel;
import com.yn.paopao.model.buy.PaoPaoModel;
import com.yn.paopao.model.pay.OrderStatusModelWrapper;
import com.yn.paopao.widget.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ViewRecharge extends BaseView implements IViewRecharge {
    /**
     * Process-wide flag. It is reset to false each time a ViewRecharge binds its views, and set
     * true after a successful payment here or a successful transfer in ViewRechargeToAccount, so
     * other code can read the outcome.
     */
    public static boolean KEY_SUCCESS;


    @BindView(R.id.rl_cz)
    RecyclerView rlCz;

    @BindView(R.id.rl_wx)
    View rlWx;

    @BindView(R.id.rl_ali)
    View rlAli;

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    private RechargeAdapter adapter;

    private PayPresenter payPresenter;
    /**
     * Shared by the adapter and this view: setPaoPaoData changes it in place and gotoRecharge
     * indexes it with the adapter's selected position, so it must stay the same instance handed to
     * RechargeAdapter.
     */
    private List<PaoPaoModel> list;
    private MessageOnClick fragmentManager;

    //标志位判断是否为dialog弹窗
    private boolean mIsDialog = false;
    /**
     * Sent as the first argument of each payPresenter.pay order call; it stays 2 unless the
     * three-argument constructor supplies another value.
     */
    private int mSource = 2;

    public void setFragmentManager(MessageOnClick fragmentManager) {
        this.fragmentManager = fragmentManager;
    }


    public ViewRecharge(View view) {
        super(view);
    }

    public ViewRecharge(View view, boolean isDialog) {
        super(view);
        this.mIsDialog = isDialog;
    }

    public ViewRecharge(View view, boolean isDialog,int source) {
        super(view);
        this.mIsDialog = isDialog;
        this.mSource = source;
    }


    @Override
    protected void initComponent() {
        // Binding must come before any use of the annotated fields, including the visibility
        // change just below and everything in initData.
        ButterKnife.bind(this, getContainer());
        rlWx.setVisibility(View.VISIBLE);
        KEY_SUCCESS = false;
    }

    @Override
    public void initData() {
        RecyclerView rl = rlCz;
        // The column count of 3 here and in the item decoration must agree; the 14dp gap is
        // converted to pixels once and used for both row and column spacing.
        final GridLayoutManager mgr = new GridLayoutManager(getContext(), 3);
        rl.setLayoutManager(mgr);
        int space = 14;
        int spaceItemPx = (int) DensityUtils.dp2px(getContext(), space);
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(spaceItemPx, spaceItemPx, 3);
        rl.addItemDecoration(decoration);
        list = new ArrayList<>();
        adapter = new RechargeAdapter(getContext(), list);
        adapter.setOnItemClickCallBack(new BaseRecyclerAdapter.OnItemClickCallBack() {
            @Override
            public void clickItem(Object data) {
                // The adapter passes back the clicked model object, so its index is looked up with
                // indexOf; -1, an object no longer in the list, skips the selection update.
                int position = list.indexOf(data);
                /**
                 * 请求焦点去掉自动弹出键盘
                 */
                tvBalance.setFocusable(true);
                tvBalance.setFocusableInTouchMode(true);
                tvBalance.requestFocus();
                if (position != -1) {
                    // showItem records the selection that gotoRecharge later reads through
                    // getSelectItem, and the full refresh lets every cell redraw against it.
                    adapter.showItem(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        rl.setAdapter(adapter);

    }


    @OnClick({R.id.rl_wx, R.id.rl_ali})
    public void onViewClicked(View view) {
        // The Alipay button passes true and the WeChat button false; each logs event 88 with id
        // "2" or "1" before taking the shared payment path.
        switch (view.getId()) {
            case R.id.rl_wx:
                StatisticsManager.getInstance().clickStatistics(88,1,0,String.valueOf(1),"支付弹窗-选择支付方式-微信");
                gotoRecharge(false);
                break;
            case R.id.rl_ali:
                StatisticsManager.getInstance().clickStatistics(88,1,0,String.valueOf(2),"支付弹窗-选择支付方式-支付宝");
                gotoRecharge(true);
                break;
        }
    }

    /**
     * type 支付方式，true：支付宝，false：微信
     */
    private void gotoRecharge(boolean type) {
        StatisticsManager.getInstance().clickStatistics(84, 1,0, null, "我的-我的钱包-充值-立即充值");
        float price = 0;
        int position = -1;
        // A price is read only when the adapter holds goods; a failed parse or lookup leaves price
        // at 0, so the check below stops the method. For example, a price string of "6" becomes
        // 6.0f here.
        if (adapter.isGoods()) {
            position = adapter.getSelectItem();
            try {
                price = Float.valueOf(list.get(position).getPrice());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        //如果充值金额小于等于0，则提示并返回
        if (price <= 0) {
            ToastUtils.showLong(getContext(), getContext().getString(R.string.error_input_number));
            return;
        }

        // The presenter and its pay callback are built on the first payment attempt only, and
        // later attempts reuse them; setOrderId relies on this instance already existing.
        if (payPresenter == null) {
            payPresenter = new PayPresenter(this);
            payPresenter.setOnPayCallBack(new OnPayCallBack() {
                @Override
                public void paySuccess(String orderId, String resultStatus) {
                    // After the channel reports success, the order id goes back to the presenter.
                    // The status callback installed next calls getFristpay only when the order is
                    // flagged as a first payment, and getFristGif then shows the gift dialog.
                    payPresenter.pay(orderId);
                    payPresenter.setOrderStausCallBack(new PayPresenter.orderStausCallBack() {
                        @Override
                        public void getOrder(OrderStatusModelWrapper orderStatusModelWrapper) {
                            if (orderStatusModelWrapper.getData().isIs_first()) {
                                payPresenter.getFristpay();

                            }
                        }

                        @Override
                        public void getFristGif(final FristGifBean fristGifBean) {
                            // The context is cast to AppCompatActivity to get its fragment
                            // manager, so this view must be hosted by one.
                            final FristPayGiftDialogFragment dialogFragment = FristPayGiftDialogFragment.createAndShow(((AppCompatActivity) getContext()).getSupportFragmentManager());
                            //首充礼物弹窗回调
                            dialogFragment.setmOnItemClickCallBack((data, type1) -> {

                            }, fristGifBean);
                            dialogFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "pay");
                        }
                    });
                    ToastUtils.showLong(getContext(), "充值成功");
                    KEY_SUCCESS = true;
                    // Reloads the goods and balance so the new amount shows. The intent's KEY_ID
                    // extra, default 0, decides whether the posted event carries 1.
                    getPresenter().loadData(true);
                    int tag = ((AppCompatActivity) getContext()).getIntent().getIntExtra(Constant.KEY_ID, 0);
                    //1就发送这个转账充值的广播
                    if (tag == 1) {
                        BusProvider.getInstance().post(new RechargeEvent(1));
                    } else {
                        BusProvider.getInstance().post(new RechargeEvent());
                    }

                }

                @Override
                public void payFailure(String code) {
                    ToastUtils.showLong(getContext(), "充值失败");
                }
            });
        }

        // The channel code is 2 when type is true and 1 otherwise, and the third argument is
        // always 5. The price goes as the float's string form, so 6.0f is sent as "6.0".
        if (type) {
            if (position != -1) {
                payPresenter.pay(mSource, 2, 5, list.get(position).getId(), String.valueOf(price));
            } else {
                payPresenter.pay(mSource, 2, 5, null, String.valueOf(price));
            }
        } else {
            if (position != -1) {
                payPresenter.pay(mSource, 1, 5, list.get(position).getId(), String.valueOf(price));
            } else {
                payPresenter.pay(mSource, 1, 5, null, String.valueOf(price));
            }
        }

    }


    @Override
    public void setPaoPaoData(PaoPaoListModel paoPaoListModel) {
        // A null model is ignored and leaves the old list and balance in place. This view only
        // ever sets goods mode to true, so an empty refresh after a filled one keeps the adapter
        // in goods mode.
        if (paoPaoListModel != null) {
            // Goods replace the current list.
            list.clear();
            list.addAll(paoPaoListModel.getGoods());
            if (list.size() > 0) {
                adapter.setGoods(true);
            }
            // Outside dialog mode the unit is appended to the amount text; the dialog shows the
            // amount alone.
            if (!mIsDialog) {
                tvBalance.setText(paoPaoListModel.getPpcoin().getAmount_desc() + paoPaoListModel.getPpcoin().getUnit());
            } else {
                tvBalance.setText(paoPaoListModel.getPpcoin().getAmount_desc());
            }
            adapter.notifyDataSetChanged();
        }

    }


    @Override
    public void setOrderId(String signOrder) {
        // Replaces the callback installed by gotoRecharge with one that only toasts, sets
        // KEY_SUCCESS and reloads, with no first-purchase query or RechargeEvent. payPresenter
        // must already exist here, or this call fails.
        payPresenter.setOnPayCallBack(new OnPayCallBack() {
            @Override
            public void paySuccess(String orderId, String resultStatus) {
                ToastUtils.showLong(getContext(), "充值成功");
                KEY_SUCCESS = true;
                getPresenter().loadData(true);
            }

            @Override
            public void payFailure(String code) {
            }
        });
    }

    @Override
    public void getOrderstaus(OrderStatusModelWrapper orderStatusModelWrapper) {

    }

    @Override
    public void onLoadSuccess(Object data) {

    }

    @Override
    public int dispatchTouchEvent(MotionEvent event) {
        return 0;
    }
}
