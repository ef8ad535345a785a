/*
 * Shows a three-column grid of headwear items in one of two modes, picked by the int argument
 * stored under Constant.KEY_WORD. The presenter loads the list and balance and calls back
 * updateHeadwearListView and updateBalanceView. A tap on an item records one selected index, posts
 * a preview event on the bus and relabels the two bottom buttons. Those buttons send the selected
 * item to a pay dialog to buy or renew, to a friend-list screen to give it, or to the presenter to
 * equip or unequip it. mList, mSelectPosition and mPreHeadItemBean are shared by taps, pay-dialog
 * callbacks, reloads and bus events.
 */
package com.yn.club.memberMall.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.compent.pay.OnPayCallBack;
import com.yn.club.base.compent.pay.PayDialog;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.base.util.DensityUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ProcessUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.memberMall.adapter.HeadwearListAdapter;
import com.yn.club.memberMall.config.Constant;
import com.yn.club.memberMall.contract.MemberMallHeadwearContract;
import com.yn.club.memberMall.contract.presenter.MemberMallHeadwearPresenterImpl;
import com.yn.club.memberMall.event.EquipmentHeadwearEvent;
import com.yn.club.memberMall.event.PreviewHeadwearEvent;
import com.yn.club.memberMall.model.HeadwearItemBean;
import com.yn.club.memberMall.model.HomePageBean;
import com.yn.club.memberMall.model.MyPageBubble;
import com.yn.club.memberMall.ui.activity.MemberMallActivity;
import com.yn.club.memberMall.ui.activity.MemberMallFriendListActivity;
import com.yn.paopao.activity.RechargeActivity;
import com.yn.paopao.event.RechargeEvent;
import com.yn.paopao.widget.GridSpaceItemDecoration;
import com.yn.paopao.widget.kprogress.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class MemberMallHeadWearListFragment extends BasicFragment<MemberMallHeadwearContract.IMemberMallHeadwearPresent>
        implements MemberMallHeadwearContract.IMemberMallHeadwearView, BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<HeadwearItemBean>, OnPayCallBack,
        OnRefreshListener, View.OnClickListener {
    public static final String TAG = "MemberMallHeadWearListFragment";
    @BindView(R.id.rv_contain)
    RecyclerView mRvContain;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRlRefresh;
    @BindView(R.id.vg_buy_contain)
    ViewGroup mVgBuyContain;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_equipp_opera)
    TextView mTvEquippOpera;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    ViewStub mVsNothing;
    TextView mBtNothingGoto;
    TextView mTvNothing;
    private PayDialog mMemberMallBuyDialog;
    private HeadwearListAdapter mAdapter;
    private List<HeadwearItemBean> mList;
    /**
     * Balance parsed from the presenter's string, or 0 when it is empty; passed to the pay dialog
     * and the friend-list screen.
     */
    private float mBanlance;
    /**
     * The item whose pay dialog was opened last. paySuccess and payFailure read it to word their
     * message, then set it back to null.
     */
    private HeadwearItemBean mPreHeadItemBean;
    /**
     * Mode read from the arguments. The switches handle only 0 and 1, so any other value leaves
     * the layout's default labels and ignores taps on the action buttons.
     */
    private int type;
    /**
     * Index into mList of the selected item, or -1 when nothing is selected. A reload keeps it
     * only while it is still within the new list's size.
     */
    private int mSelectPosition = -1;
    protected KProgressHUD mKProgressHUD;

    @Override
    protected MemberMallHeadwearContract.IMemberMallHeadwearPresent installPresent() {
        return new MemberMallHeadwearPresenterImpl(this);
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.member_mall_home_page_headwear_and_horse_layout;
    }

    @Override
    protected void initView() {
        // Bundle.getInt returns 0 when the key is absent, so a missing argument gives mode 0.
        type = getArguments().getInt(Constant.KEY_WORD);
        mList = new ArrayList<>();
        // The adapter holds this same list instance, and every later update changes mList in
        // place, so it must never be reassigned.
        mAdapter = new HeadwearListAdapter(type, mList);
        mRlRefresh.setPrimaryColorsId(R.color.transparent, R.color.text_color_black);
        mRlRefresh.setEnableLoadMore(false);
        // Pull-to-refresh and load-more gestures are both off, so reloads come only from presenter
        // calls in the payment, recharge and refresh callbacks.
        mRlRefresh.setEnableRefresh(false);
        // Must run after the adapter is created, because addListener skips a null adapter.
        addListener();

        mRvContain.setClipToPadding(false);
        mRvContain.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // 15dp converted to pixels is used as both the horizontal and vertical gap between the
        // three columns.
        int itemWidth = DensityUtils.dp2px(getContext(), 15);
        GridSpaceItemDecoration gridItemDecoration = new GridSpaceItemDecoration(itemWidth, itemWidth, 3);
        mRvContain.addItemDecoration(gridItemDecoration);
        mRvContain.setAdapter(mAdapter);
        switch (type) {
            case 0:
                mTvEquippOpera.setText(R.string.member_mall_give);
                mTvBuy.setText(R.string.member_mall_buy);
                mVgBuyContain.setVisibility(View.VISIBLE);
                break;
            case 1:
                mTvEquippOpera.setText(R.string.member_mall_equipment);
                mTvBuy.setText(R.string.member_mall_renewals);
                mVgBuyContain.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void loadData() {
        // The presenter is given the mode before the base class load runs.
        mPresent.setHeadwearDataType(type);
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
        addListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this fragment from the adapter, the pay dialog, the refresh layout and the
        // empty-state button.
        removeListener();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mPresent.getHeadwearListData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_goto:
                StatisticsPresenter.getInstance().addClick("151-2", "0", null, null, "背包-挂件-去商城");
                Intent memberMallIntent = new Intent(getActivity(), MemberMallActivity.class);
                memberMallIntent.putExtra("type_view", 1);
                IntentUtils.startActivity(getActivity(), memberMallIntent);
                break;
        }
    }

    @OnClick(R.id.tv_recharge)
    public void recharge() {
        if (type == 1) {
            StatisticsPresenter.getInstance().addClick("151-11", "0", null, null, "背包-挂件-充值入口");
        } else {
            StatisticsPresenter.getInstance().addClick("141-11", "0", null, null, "会员商城-挂件-充值入口");
        }
        IntentUtils.startActivity(getContext(), RechargeActivity.class);
    }

    @OnClick(R.id.tv_buy)
    public void buy() {
        // Owned items (Is_have "1") take the renewal path, which needs Is_renewals "1". Unowned
        // items take the purchase path, which needs Is_show "1". Each refused case shows a toast
        // naming the item's title.
        if (mSelectPosition != -1) {
            HeadwearItemBean headwearItemBean = mList.get(mSelectPosition);
            if ("1".equals(headwearItemBean.getIs_have())) {//续费
                if ("1".equals(headwearItemBean.getIs_renewals())) {
                    if (type == 1) {
                        StatisticsPresenter.getInstance().addClick("151-13", mSelectPosition + "", headwearItemBean.getId(), null, "背包-挂件-续费");
                    } else {
                        StatisticsPresenter.getInstance().addClick("141-14", mSelectPosition + "", headwearItemBean.getId(), null, "会员商城-挂件-续费");
                    }
                    showPayDialog(headwearItemBean);
                } else {
                    String tipString = getResources().getString(R.string.member_mall_disable_renewals_notify, headwearItemBean.getTitle());
                    ToastUtils.showShort(getContext(), tipString);
                }
            } else {// 购买
                // The purchase click is logged before Is_show is checked, so a refused purchase is
                // still recorded.
                StatisticsPresenter.getInstance().addClick("141-13", mSelectPosition + "", headwearItemBean.getId(), null, "会员商城-挂件-购买");
                if ("1".equals(headwearItemBean.getIs_show())) {
                    showPayDialog(headwearItemBean);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.member_mall_disable_buy_notify, headwearItemBean.getTitle()));
                }
            }
        } else {
            ToastUtils.showShort(getContext(), R.string.member_mall_home_not_select_headwear_notify);
        }
    }

    private void showPayDialog(HeadwearItemBean headwearItemBean) {
        // Closes any dialog still shown before replacing the reference, so only one pay dialog is
        // open. The allowing-state-loss variant does not throw after the fragment's state has been
        // saved.
        if (mMemberMallBuyDialog != null && mMemberMallBuyDialog.isAdded()) {
            mMemberMallBuyDialog.dismissAllowingStateLoss();
        }
        mPreHeadItemBean = headwearItemBean;
        // The price string is parsed with Float.valueOf, so a non-numeric price throws
        // NumberFormatException here.
        mMemberMallBuyDialog = PayDialog.createBuyHeadWearDialog(String.valueOf(headwearItemBean.getId()), mBanlance,
                Float.valueOf(headwearItemBean.getPrice()), null, null);
        mMemberMallBuyDialog.setOnPayCallBack(this);
        mMemberMallBuyDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void paySuccess(String typeName, String pay) {
        // The message depends on whether the item was owned when the dialog opened. The list is
        // then reloaded so the new ownership shows.
        String mesage = "1".equals(mPreHeadItemBean.getIs_have()) ? getContext().getString(R.string.member_mall_renewals_success, mPreHeadItemBean.getTitle()) : getContext().getString(R.string.member_mall_buy_success, mPreHeadItemBean.getTitle());
        ToastUtils.showShort(getContext(), mesage);
        mPresent.getHeadwearListData();
        mPreHeadItemBean = null;
    }

    @Override
    public void payFailure(String error) {
        String mesage = "1".equals(mPreHeadItemBean.getIs_have()) ? getContext().getString(R.string.member_mall_renewals_fail, mPreHeadItemBean.getTitle()) : getContext().getString(R.string.member_mall_buy_fail, mPreHeadItemBean.getTitle());
        ToastUtils.showShort(getContext(), mesage);
        // No reload after a failure, so the list stays unchanged.
        mPreHeadItemBean = null;
    }

    @OnClick(R.id.tv_equipp_opera)
    public void toGive() {
        if (mSelectPosition != -1) {
            HeadwearItemBean headwearItemBean = mList.get(mSelectPosition);
            dispatchOperaClick(headwearItemBean);
        } else {
            ToastUtils.showShort(getActivity().getApplicationContext(), R.string.member_mall_home_not_select_headwear_notify);
        }
    }

    /**
     * In mode 0 the left button gives the item away; in mode 1 it toggles equipment.
     */
    private void dispatchOperaClick(HeadwearItemBean headwearItemBean) {
        switch (type) {
            case 0:
                StatisticsPresenter.getInstance().addClick("141-12", mSelectPosition + "", headwearItemBean.getId(), null, "会员商城-挂件-赠送");
                handleMemberMallGiveClick(headwearItemBean);
                break;
            case 1:
                handleBupackeOpearClick(headwearItemBean);
                break;
        }
    }

    private void handleMemberMallGiveClick(HeadwearItemBean headwearItemBean) {
        // Giving is allowed only when Is_give is "1". The friend-list screen gets the id, price,
        // current balance, title and 0.
        if ("1".equals(headwearItemBean.getIs_give())) {
            IntentUtils.startActivity(getActivity(), null, headwearItemBean.getId(), headwearItemBean.getPrice(),
                    mBanlance, headwearItemBean.getTitle(), 0, MemberMallFriendListActivity.class);
        } else {
            String tipString = getResources().getString(R.string.member_mall_disable_give_notify, headwearItemBean.getTitle());
            ToastUtils.showShort(getContext(), tipString);
        }
    }

    private void handleBupackeOpearClick(HeadwearItemBean headwearItemBean) {
        // Mark "1" means the item is currently equipped, so the button sends an unequip request
        // (false); any other mark sends an equip request (true).
        if ("1".equals(headwearItemBean.getMark())) {
            StatisticsPresenter.getInstance().addClick("151-15", mSelectPosition + "", headwearItemBean.getId(), null, "背包-挂件-卸下");
            mPresent.setEquipment(headwearItemBean, false);
        } else {
            StatisticsPresenter.getInstance().addClick("151-14", mSelectPosition + "", headwearItemBean.getId(), null, "背包-挂件-装备");
            mPresent.setEquipment(headwearItemBean, true);
        }
    }

    @Override
    public void onItemClick(@NonNull View itemView, int viewType, @NonNull HeadwearItemBean headwearItemBean, int position) {
        if (mSelectPosition >= 0) {
            mList.get(mSelectPosition).setSelect(false);
        }
        mList.get(position).setSelect(true);
        mAdapter.notifyItemChanged(mSelectPosition);
        mAdapter.notifyItemChanged(position);
        mSelectPosition = position;
        dispatchItemClick(mList.get(mSelectPosition));
    }

    /**
     * Also called after reloads and equipment events, so the preview and button labels follow the
     * selected item's current data.
     */
    private void dispatchItemClick(HeadwearItemBean headwearItemBean) {
        switch (type) {
            case 0:
                handleMemberMallItemClick(headwearItemBean);
                initMemberMallBuyView(headwearItemBean);
                break;
            case 1:
                handleBupackeItemClick(headwearItemBean);
                initBupackeBuyView(headwearItemBean);
                break;
        }
    }

    private void handleMemberMallItemClick(HeadwearItemBean headwearItemBean) {
        BusProvider.getInstance().post(new PreviewHeadwearEvent(type, headwearItemBean.getSvga()));
    }

    /**
     * In mode 0 the left label is always the give label; the right one reads renew for owned items
     * and buy otherwise.
     */
    private void initMemberMallBuyView(HeadwearItemBean headwearItemBean) {
        mTvEquippOpera.setText(R.string.member_mall_give);
        if ("1".equals(headwearItemBean.getIs_have())) {
            mTvBuy.setText(R.string.member_mall_renewals);
        } else {
            mTvBuy.setText(R.string.member_mall_buy);
        }
    }

    private void handleBupackeItemClick(HeadwearItemBean headwearItemBean) {
        BusProvider.getInstance().post(new PreviewHeadwearEvent(type, headwearItemBean.getSvga()));
    }

    /**
     * In mode 1 the left label follows Mark, and the right one always reads renew.
     */
    private void initBupackeBuyView(HeadwearItemBean headwearItemBean) {
        if ("1".equals(headwearItemBean.getMark())) {
            mTvEquippOpera.setText(R.string.member_mall_not_equipment);
        } else {
            mTvEquippOpera.setText(R.string.member_mall_equipment);
        }
        mTvBuy.setText(R.string.member_mall_renewals);
    }

    /**
     * This contract callback has no use in this view.
     */
    @Override
    public void getBubbleInfo(List<MyPageBubble> bubblePageBeanList) {

    }

    @Override
    public void updateHeadwearListView(List<HeadwearItemBean> list) {
        // The refresh is finished even when the list is null.
        mRlRefresh.finishRefresh();
        // A null list keeps the old items but drops the selection; a non-null list replaces the
        // contents in place.
        if (list != null) {
            mList.clear();
            mList.addAll(list);
            // The selection is kept by position, not by id. If 4 is selected and the new list has
            // 3 items, the selection resets to -1.
            if (mSelectPosition >= 0 && mSelectPosition < mList.size()) {
                mList.get(mSelectPosition).setSelect(true);
            } else {
                mSelectPosition = -1;
            }
            mAdapter.notifyDataSetChanged();
        } else {
            mSelectPosition = -1;
        }
        // Only mode 1 has an empty state; in mode 0 an empty list shows an empty grid.
        if (type == 1) {
            if (mList.size() == 0) {
                // The stub is found once and cached, because making a ViewStub visible inflates it
                // and removes it from the view tree, so a later lookup by its id would return
                // null.
                if (mVsNothing == null) {
                    mVsNothing = getContentView().findViewById(R.id.vs_nothing);
                }
                mVsNothing.setVisibility(View.VISIBLE);
                // The button and tip only exist after the stub is inflated, so they are looked up
                // after setVisibility.
                mBtNothingGoto = getContentView().findViewById(R.id.btn_goto);
                mTvNothing = getContentView().findViewById(R.id.tv_tip);
                mTvNothing.setText(R.string.member_mall_no_headwear_data);
                mBtNothingGoto.setText(R.string.member_mall_goto_buy);
                mBtNothingGoto.setOnClickListener(this);
                mVgBuyContain.setVisibility(View.GONE);
            } else {
                if (mVsNothing != null) {
                    mVsNothing.setVisibility(View.GONE);
                }
                mVgBuyContain.setVisibility(View.VISIBLE);
            }
        }
        // Re-runs the item dispatch so the preview and labels match the reloaded item.
        if (mSelectPosition >= 0) {
            dispatchItemClick(mList.get(mSelectPosition));
        }
    }

    /**
     * This contract callback has no use in this view.
     */
    @Override
    public void getHomePageInfo(List<HomePageBean> homePageBeans) {

    }

    @Override
    public void updateBalanceView(String balance) {
        // "12.5" shows as 12.5 and "10" shows as 10.0, because the label prints the parsed float.
        // A null or empty balance shows 0.0.
        mBanlance = TextUtils.isEmpty(balance) ? 0 : Float.valueOf(balance);
        mTvBalance.setText(String.valueOf(mBanlance));
    }

    @Override
    public void updateEquipmentResult(HeadwearItemBean headwearItemBean, boolean isEquipment, boolean sendMsg) {
        // The event is posted only when sendMsg is true; this fragment's onEquipmentHeadwearChange
        // also receives it.
        if (sendMsg) {
            BusProvider.getInstance().post(new EquipmentHeadwearEvent(isEquipment, headwearItemBean.getId(), headwearItemBean.getSvga()));
        }
    }

    @Override
    public void showLoadingView() {
        // The full loading view appears only while the grid is empty, so reloads keep the current
        // items on screen.
        if (mList == null || mList.size() == 0) {
            super.showLoadingView();
        }
    }

    @Override
    public void showUpdateEquipmentLoadView() {
        // The HUD is created on demand and discarded in removeUpdateEquipmentLoadView, so each
        // equipment request gets a new one.
        if (mKProgressHUD == null && getActivity() != null) {
            mKProgressHUD = ProcessUtils.process(getActivity());
        }
        mKProgressHUD.show();
    }

    @Override
    public void removeUpdateEquipmentLoadView() {
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
        mKProgressHUD = null;
    }

    @Override
    protected boolean needRegisterEvent() {
        // Registers this fragment on the bus so that its @Subscribe methods receive events.
        return true;
    }

    @Subscribe
    public void onRechargeSuccess(RechargeEvent rechargeEvent) {
        // A recharge reloads the list from the presenter.
        mPresent.getHeadwearListData();
    }

    @Subscribe
    public void onEquipmentHeadwearChange(EquipmentHeadwearEvent event) {
        if (mList != null) {
            int oldIndex = -1, curIndex = -1;
            for (int i = 0; i < mList.size(); i++) {
                HeadwearItemBean headwearItemBean = mList.get(i);
                if ("1".equals(headwearItemBean.getMark())) {
                    headwearItemBean.setMark("0");
                    oldIndex = i;
                }
                // ObjectsCompat.equals also accepts null ids without throwing.
                if (ObjectsCompat.equals(headwearItemBean.getId(), event.getHeadwearId())) {
                    headwearItemBean.setMark(event.isEquipment() ? "1" : "0");
                    curIndex = i;
                }
            }
            if (oldIndex != -1) {
                mAdapter.notifyItemChanged(oldIndex);
            }
            if (curIndex != -1) {
                mAdapter.notifyItemChanged(curIndex);
            }
            if (mSelectPosition >= 0) {
                dispatchItemClick(mList.get(mSelectPosition));
            }
        }
    }
}
