/*
 * Shows a three-column grid of mall gifts from the presenter and, depending on the type argument,
 * either a buy panel with balance, quantity picker and pay dialog, or an empty-state stub.
 * initView reads the type and builds the grid, loadData passes the type to the presenter, and the
 * presenter answers through updateGiftListView and updateBalanceView. Item clicks move one
 * selection, kept both as mSelectPosition and as each bean's selected flag. buy() copies the
 * selected gift into mPreBuyGift for the pay dialog and its callbacks. A successful payment or a
 * RechargeEvent from the Otto bus requests the list again.
 */
package com.yn.club.memberMall.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvelio.www.utillibrary.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.adapter.GiftNumChoiceAdapter;
import com.yn.club.base.compent.pay.OnPayCallBack;
import com.yn.club.base.compent.pay.PayDialog;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.base.util.DensityUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.memberMall.adapter.GiftListAdapter;
import com.yn.club.memberMall.config.Constant;
import com.yn.club.memberMall.contract.MemberMallGiftContract;
import com.yn.club.memberMall.contract.presenter.MemberMallGiftPresenterImpl;
import com.yn.club.memberMall.model.GiftItemBean;
import com.yn.club.memberMall.ui.activity.MemberMallActivity;
import com.yn.paopao.activity.RechargeActivity;
import com.yn.paopao.event.RechargeEvent;
import com.yn.paopao.widget.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the presenter's view, the adapter's item listener, the pay dialog's
 * callback, the refresh listener and the empty-state button's click listener.
 */
public class MemberMallGiftListFragment extends BasicFragment<MemberMallGiftContract.IMemberMallHorsePresent> implements MemberMallGiftContract.IMemberMallHorseView, BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<GiftItemBean>, OnPayCallBack, OnRefreshListener, View.OnClickListener {

    @BindView(R.id.rv_contain)
    RecyclerView mRvContain;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRlRefresh;
    @BindView(R.id.vg_buy_contain)
    ViewGroup mVgBuyContain;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_num_gift)
    TextView mTvGiftNum;
    /**
     * These three are not bound by ButterKnife; they are looked up only when a type 1 list comes
     * back empty.
     */
    ViewStub mVsNothing;
    TextView mBtNothingGoto;
    TextView mTvNothing;

    public static final String TAG = "MemberMallGiftListFragment";
    /**
     * Read from the arguments; 0 shows the buy panel, 1 hides it and allows the empty-state stub.
     */
    private int type;
    private GiftListAdapter mAdapter;
    /**
     * The same list instance is given to the adapter, so reloads clear and refill it in place
     * instead of replacing it.
     */
    private List<GiftItemBean> mList;
    //當前選中禮物，-1 表示沒有選中任何
    private int mSelectPosition = -1;
    private int mGiftNum = 1;//禮物數量，默認為1
    /**
     * Last balance parsed by updateBalanceView and handed to the pay dialog; 0 until the first
     * update.
     */
    private float mBanlance;
    private PayDialog mMemberMallBuyDialog;
    /**
     * Gift captured when buy() runs; paySuccess reads its name, so the toast names the gift that
     * was paid for even if the selection moves later.
     */
    private GiftItemBean mPreBuyGift;


    @Override
    protected MemberMallGiftContract.IMemberMallHorsePresent installPresent() {
        return new MemberMallGiftPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.member_mall_home_page_gift_layout;
    }

    @Override
    protected void initView() {
        // Requires an arguments bundle; Bundle.getInt yields 0 when the key is absent, which shows
        // the buy panel.
        type = getArguments().getInt(Constant.KEY_WORD);
        mList = new ArrayList<>();
        mAdapter = new GiftListAdapter(mList);
        mRlRefresh.setPrimaryColorsId(R.color.transparent, R.color.text_color_black);
        mRlRefresh.setEnableLoadMore(false);
        // Pull-to-refresh and load-more are both off, so reloads come from paySuccess and
        // onRechargeSuccess.
        mRlRefresh.setEnableRefresh(false);//关闭支持刷新数据内容
        addListener();
        // The decoration gets 11dp for both spacing arguments and the same column count, 3, as the
        // layout manager.
        mRvContain.setClipToPadding(false);
        mRvContain.setLayoutManager(new GridLayoutManager(getContext(), 3));
        int gridWidth = DensityUtils.dp2px(getContext(), 11);
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(gridWidth, gridWidth, 3);
        mRvContain.addItemDecoration(itemDecoration);
        mRvContain.setAdapter(mAdapter);
        // Any other type value leaves the buy panel's visibility as the layout defines it.
        switch (type) {
            case 0:
                mVgBuyContain.setVisibility(View.VISIBLE);
                break;
            case 1:
                mVgBuyContain.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void loadData() {
        // The type is handed to the presenter before the base class load runs.
        mPresent.setGiftDataType(type);//设置商城礼物列表类型
        super.loadData();
    }

    private void addListener() {
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(this);
        }
        if (mRlRefresh != null) {
            mRlRefresh.setOnRefreshListener(this);
        }
    }

    /**
     * Detaches the fragment from the adapter, pay dialog, refresh layout and empty-state button;
     * each is null-checked because the dialog and button exist only after a purchase attempt or an
     * empty type 1 list.
     */
    private void removeListener() {
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(null);
        }
        if (mMemberMallBuyDialog != null) {
            mMemberMallBuyDialog.setOnPayCallBack(null);
        }
        if (mRlRefresh != null) {
            mRlRefresh.setOnRefreshListener(null);
        }
        if (mBtNothingGoto != null) {
            mBtNothingGoto.setOnClickListener(null);
        }
    }

    @Override
    protected void onRestart() {
        // removeListener runs only in onDestroy, so this just sets the same listeners again.
        addListener();
    }

    @Override
    protected boolean needRegisterEvent() {
        // Returning true opts into event registration, which onRechargeSuccess's @Subscribe
        // depends on.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeListener();
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // updateGiftListView calls finishRefresh when the data arrives.
        mPresent.getGiftListData();//刷新禮物列表
    }

    @Override
    public void onClick(View v) {
        // btn_goto exists only in the inflated empty-state stub; it opens MemberMallActivity with
        // type_view 3.
        if (v.getId() == R.id.btn_goto) {
            Intent intent = new Intent(getActivity(), MemberMallActivity.class);
            intent.putExtra("type_view", 3);
            IntentUtils.startActivity(getActivity(), intent);
        }
    }

    @Override
    public void onItemClick(@NonNull View itemView, int viewType, @NonNull GiftItemBean gift, int position) {//禮物項點擊事件
        // Example: with item 2 selected, clicking item 5 clears item 2, marks item 5, rebinds both
        // and stores 5; on the first click the index is -1 and nothing is cleared.
        if (mSelectPosition >= 0) {
            mList.get(mSelectPosition).setSelected(false);//取消之前的選中狀態
        }
        mList.get(position).setSelected(true);//選中本次選中的view
        mAdapter.notifyItemChanged(mSelectPosition);//刷新用戶之前選過的項目
        mAdapter.notifyItemChanged(position);//刷新用戶此次選中的項目
        mSelectPosition = position;
    }

    @OnClick(R.id.ll_choose_gift_number)
    public void chooseGiftNumber() {//弹出一个自定义框供用户选择赠送数量
        if (mSelectPosition != -1) {
            // When nothing is selected the gift id is sent as null and the index as "-1".
            StatisticsPresenter.getInstance().addClick("143-12", "" + mSelectPosition, "" + mList.get(mSelectPosition).getId(), null, "会员商城-礼物-选择礼物数量");
        } else {
            StatisticsPresenter.getInstance().addClick("143-12", "" + mSelectPosition, null, null, "会员商城-礼物-选择礼物数量");
        }
        DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {
            @Override
            public int setLayoutId() {
                return R.layout.member_mall_pop_choose_gift_number;
            }

            @Override
            public void installDialog(Dialog dialog, View view) {
                // Options run from 1 to 10; picking 3 stores 3 in mGiftNum and shows "X3". The
                // quantity stays until picked again, even when the selected gift changes.
                List<Integer> list = new ArrayList<>();
                for (int i = 1; i <= 10; i++) {
                    list.add(i);
                }
                GiftNumChoiceAdapter adapter = new GiftNumChoiceAdapter(list);
                adapter.setOnItemClickListener(new BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<Integer>() {
                    @Override
                    public void onItemClick(@NonNull View itemView, int viewType, @NonNull Integer data, int position) {
                        mGiftNum = data;
                        mTvGiftNum.setText(String.format("X%s", data));
                        dialog.dismiss();
                    }
                });
                RecyclerView recyclerView = view.findViewById(R.id.rv_gift_num);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                TextView cancel = view.findViewById(R.id.tv_cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }


    @OnClick(R.id.tv_recharge)
    public void recharge() { //充值
        StatisticsManager.getInstance().clickStatistics(45, 1, 0, null, "我的-我的背包-礼物-充值");
        StatisticsPresenter.getInstance().addClick("143-11", "0", null, null, "会员商城-礼物-充值");
        // The new balance reaches this screen through the RechargeEvent handled in
        // onRechargeSuccess.
        IntentUtils.startActivity(getContext(), RechargeActivity.class);
    }

    @OnClick(R.id.tv_buy)
    public void buy() {
        StatisticsManager.getInstance().clickStatistics(45, 2, 0, null, "我的-我的背包-礼物-购买");
        // Without a selection only a toast appears and no dialog opens.
        if (mSelectPosition != -1) { //选中一个商品
            mPreBuyGift = mList.get(mSelectPosition); //记录购买的礼物
            showPayDialog();
        } else {
            ToastUtils.showShort(getActivity().getApplicationContext(), R.string.member_mall_home_not_select_gift_notify);
        }
    }

    /**
     * 显示支付的dialog，并添加回调
     */
    private void showPayDialog() {
        // Dismisses a dialog that is still attached so only one pay dialog shows; the state-loss
        // variant avoids an exception after the state is saved.
        if (mMemberMallBuyDialog != null && mMemberMallBuyDialog.isAdded()) {
            mMemberMallBuyDialog.dismissAllowingStateLoss();
        }
        String giftId = String.valueOf(mPreBuyGift.getId());
        float balance = mBanlance;
        // Example: price 5 with quantity 3 gives a cost of 15, compared in the dialog with the
        // last balance received.
        float needCost = mPreBuyGift.getPrice() * mGiftNum;
        mMemberMallBuyDialog = PayDialog.createBuyGiftDialog(giftId, balance, needCost, mGiftNum, null, null);
        mMemberMallBuyDialog.setOnPayCallBack(this);
        mMemberMallBuyDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void paySuccess(String tradeno, String outTradeNo) { //購買成功
        // Built from the gift name, "x", the quantity and the success text, such as a name
        // followed by "x2".
        ToastUtils.showShort(getContext(), mPreBuyGift.getName() + "x" + mGiftNum + getContext().getString(R.string.buy_success));//禮物購買成功的提示内容
        mPresent.getGiftListData();//获取禮物列表
    }

    @Override
    public void payFailure(String msg) {
        ToastUtils.showShort(getContext(), getContext().getString(R.string.pay_failure));
    }

    @Override
    public void updateGiftListView(List<GiftItemBean> data) {
        // Called first so the refresh indicator stops even when data is null.
        mRlRefresh.finishRefresh();
        if (data != null) {
            mList.clear();
            mList.addAll(data);
            // The selection is kept by index: if it is still within the new list, that bean is
            // marked; for example index 4 against a 3-item list resets it to -1.
            if (mSelectPosition >= 0 && mSelectPosition < mList.size()) {
                mList.get(mSelectPosition).setSelected(true);
            } else {
                mSelectPosition = -1;
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mSelectPosition = -1;
        }
        // The empty state applies only to type 1; the first VISIBLE call inflates the stub, and
        // the cached reference is reused afterwards.
        if (type == 1) {
            if (mList.size() == 0) {
                if (mVsNothing == null) {
                    mVsNothing = getContentView().findViewById(R.id.vs_nothing);
                }
                mVsNothing.setVisibility(View.VISIBLE);
                mBtNothingGoto = getContentView().findViewById(R.id.btn_goto);
                mTvNothing = getContentView().findViewById(R.id.tv_tip);
                mTvNothing.setText(R.string.member_mall_no_gift_data);//暂无礼物信息
                mBtNothingGoto.setText(R.string.member_mall_goto_buy);//去购买
                mBtNothingGoto.setOnClickListener(this);
            } else {
                if (mVsNothing != null) {
                    mVsNothing.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void updateBalanceView(String banlance) {
        // Null or empty text becomes 0; otherwise Float.valueOf parses it and throws
        // NumberFormatException on non-numeric text. "12.5" shows "12.5", "" shows "0.0".
        mBanlance = TextUtils.isEmpty(banlance) ? 0f : Float.valueOf(banlance);
        mTvBalance.setText(String.valueOf(mBanlance));
    }

    //重写父类showloading，用户只有当没有缓存到礼物列表的时候才显示loading
    @Override
    public void showLoadingView() {
        // Once a list is cached, reloads keep the grid on screen instead of a loading view.
        if (mList == null || mList.size() == 0) {
            super.showLoadingView();
        }
    }

    @Subscribe //订阅充值成功后，刷新页面
    public void onRechargeSuccess(RechargeEvent event) {
        // Runs only while the fragment is registered on the bus.
        mPresent.getGiftListData();//刷新禮物列表
    }
}
