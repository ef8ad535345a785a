/*
 * Shows a two-column grid of horse items in one of two modes picked by the `type` argument: 0
 * offers give and buy, 1 offers equip or unequip and renew. The presenter delivers data through
 * `updateHorseListView` and `updateBalanceView`. Item clicks set `mSelectPosition`, which the
 * bottom buttons read to find the chosen item. Buy and renew open a `PayDialog` and remember the
 * item in `mPreHorseItemBean` so the pay callbacks can word their toast. Equip results are posted
 * on the bus as `EquipmentHorseEvent`; this fragment's own subscriber then rewrites the equipped
 * marks, and a `RechargeEvent` reloads the list.
 */
package com.yn.club.memberMall.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.yn.club.memberMall.adapter.HorseListAdapter;
import com.yn.club.memberMall.config.Constant;
import com.yn.club.memberMall.contract.MemberMallHorseContract;
import com.yn.club.memberMall.contract.presenter.MemberMallHorsePresenterImpl;
import com.yn.club.memberMall.event.EquipmentHorseEvent;
import com.yn.club.memberMall.model.HorseItemBean;
import com.yn.club.memberMall.ui.activity.MemberMallActivity;
import com.yn.club.memberMall.ui.activity.MemberMallFriendListActivity;
import com.yn.club.memberMall.ui.dialog.HorsePreviewFragmentDialog;
import com.yn.paopao.activity.RechargeActivity;
import com.yn.paopao.event.RechargeEvent;
import com.yn.paopao.widget.GridSpaceItemDecoration;
import com.yn.paopao.widget.kprogress.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class MemberMallHorseListFragment extends BasicFragment<MemberMallHorseContract.IMemberMallHorsePresent>
        implements MemberMallHorseContract.IMemberMallHorseView, BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<HorseItemBean>,
        HorseListAdapter.onPreviewClickListener, OnPayCallBack, OnRefreshListener, View.OnClickListener {
    public static final String TAG = "MemberMallHorseListFragment";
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

    private HorseListAdapter mAdapter;
    /**
     * Mode read from the arguments: 0 for the mall, 1 for the backpack; any other value matches no
     * switch case, so the buttons keep their layout text and clicks on them do nothing.
     */
    private int type;
    protected KProgressHUD mKProgressHUD;
    /**
     * Latest balance from `updateBalanceView`, 0 when the server string is empty; passed on to the
     * pay dialog and the friend list.
     */
    private float mBanlance;
    /**
     * The same list instance is handed to the adapter, so it is only ever cleared and refilled in
     * place, never replaced.
     */
    private List<HorseItemBean> mList;
    /**
     * Index into `mList` of the selected item, or -1 for none; it survives reloads while it is
     * still in range.
     */
    private int mSelectPosition = -1;

    private PayDialog mMemberMallBuyDialog;
    /**
     * Item whose pay dialog is open; set before the dialog shows and cleared by either pay
     * callback.
     */
    private HorseItemBean mPreHorseItemBean;
    /**
     * Empty-state stub and its views, looked up lazily and only in backpack mode when the list is
     * empty.
     */
    ViewStub mVsNothing;
    TextView mBtNothingGoto, mTvNothing;

    @Override
    protected int getLayoutId() {
        return R.layout.member_mall_home_page_headwear_and_horse_layout;
    }

    @Override
    protected MemberMallHorseContract.IMemberMallHorsePresent installPresent() {
        return new MemberMallHorsePresenterImpl(this);
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    protected void initView() {
        // `Bundle.getInt` returns 0 when the key is absent, so a missing key gives mall mode; the
        // arguments bundle itself must be set.
        type = getArguments().getInt(Constant.KEY_WORD);
        mList = new ArrayList<>();
        // Listeners are attached in `addListener` after this, because it skips a null adapter.
        mAdapter = new HorseListAdapter(type, mList);

        // Pull-to-refresh is turned off, so `onRefresh` is not reached by gestures; reloads come
        // from payment, recharge and the base class.
        mRlRefresh.setPrimaryColorsId(R.color.transparent, R.color.text_color_black);
        // 设置禁止上下拉
        mRlRefresh.setEnableLoadMore(false);
        mRlRefresh.setEnableRefresh(false);
        addListener();
        mRvContain.setClipToPadding(false);
        mRvContain.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // 17dp converted to pixels and used for both the horizontal and vertical gaps of the
        // two-column grid.
        int space = DensityUtils.dp2px(getContext(), 17);
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(space, space, 2);
        mRvContain.addItemDecoration(itemDecoration);
        mRvContain.setAdapter(mAdapter);
        // Sets the starting button labels; the backpack hides the buy bar until
        // `updateHorseListView` finds items.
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
        // The presenter must know the mode before the base class load runs.
        mPresent.setHeadwearDataType(type);
        super.loadData();
    }

    private void addListener() {
        if (null != mAdapter) {
            mAdapter.setOnItemClickListener(this);
            mAdapter.setOnPreviewClickListener(this);
        }
        if (null != mRlRefresh) {
            mRlRefresh.setOnRefreshListener(this);
        }
    }

    /**
     * Also detaches the empty-state button, whose listener is set in `updateHorseListView`, not in
     * `addListener`.
     */
    private void removeListener() {
        if (null != mAdapter) {
            mAdapter.setOnItemClickListener(null);
            mAdapter.setOnPreviewClickListener(null);
        }
        if (null != mRlRefresh) {
            mRlRefresh.setOnRefreshListener(null);
        }
        if(null != mBtNothingGoto){
            mBtNothingGoto.setOnClickListener(null);
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected void onRestart() {
        addListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeListener();
    }

    /**
     * The result returns through `updateHorseListView`, which ends the refresh animation.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresent.getHorseListData();
    }

    /**
     * Only the empty-state button is handled; it opens the mall with `type_view` 2.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_goto:
                StatisticsPresenter.getInstance().addClick("152-2", "0", null, null, "背包-座驾-去商城");
                Intent intent = new Intent(getActivity(), MemberMallActivity.class);
                intent.putExtra("type_view", 2);
                IntentUtils.startActivity(getActivity(), intent);
                break;
        }
    }

    /**
     * Logs a mode-specific click, then opens recharge; a later `RechargeEvent` reloads the list
     * here.
     */
    @OnClick(R.id.tv_recharge)
    public void recharge() {
        if (type == 1) {
            StatisticsPresenter.getInstance().addClick("152-11", "0", null, null, "背包-座驾-充值入口");
        } else {
            StatisticsPresenter.getInstance().addClick("142-11", "0", null, null, "会员商城-座驾-充值入口");
        }
        IntentUtils.startActivity(getContext(), RechargeActivity.class);
    }

    /**
     * Needs a selection. An owned item (`is_have` "1") can be renewed only when `is_renewals` is
     * "1". An unowned item can be bought only when `is_show` is "1". For example, owned with
     * `is_renewals` "0" shows the renewal-disabled toast and opens no dialog. Fields are compared
     * as `"1".equals`, so a null counts as not set.
     */
    @OnClick(R.id.tv_buy)
    public void buy() {
        if (mSelectPosition != -1) {
            HorseItemBean itemBean = mList.get(mSelectPosition);
            if ("1".equals(itemBean.getIs_have())) {
                if ("1".equals(itemBean.getIs_renewals())) {
                    if (1 == type) {
                        StatisticsPresenter.getInstance().addClick("152-13", mSelectPosition + "", itemBean.getId(), null, "背包-座驾-续费");
                    } else {
                        StatisticsPresenter.getInstance().addClick("142-14", mSelectPosition + "", itemBean.getId(), null, "会员商城-座驾-续费");
                    }
                    showPayDialog(itemBean);
                } else {
                    String content = getResources().getString(R.string.member_mall_disable_renewals_notify, itemBean.getTitle());
                    ToastUtils.showShort(getContext(), content);
                }
            } else {
                StatisticsPresenter.getInstance().addClick("142-13", mSelectPosition + "", itemBean.getId(), null, "会员商城-座驾-购买");
                if ("1".equals(itemBean.getIs_show())) {
                    showPayDialog(itemBean);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.member_mall_disable_buy_notify, itemBean.getTitle()));
                }
            }
        } else {
            ToastUtils.showShort(getContext(), R.string.member_mall_home_not_select_horse_notify);
        }
    }
    /**
     * 显示购买或续费座驾对话框
     */
    private void showPayDialog(HorseItemBean horseItemBean) {
        // Dismisses a dialog still attached, so a second tap does not stack two pay dialogs.
        if (null != mMemberMallBuyDialog && mMemberMallBuyDialog.isAdded()) {
            mMemberMallBuyDialog.dismissAllowingStateLoss();
        }
        // Stored before showing so the callbacks know which item was paid for.
        mPreHorseItemBean = horseItemBean;
        // `Float.valueOf` throws `NumberFormatException` if the price string is not numeric.
        mMemberMallBuyDialog = PayDialog.createBuyHorseDialog(String.valueOf(horseItemBean.getId()),
                mBanlance, Float.valueOf(horseItemBean.getPrice()),
                null, null);
        mMemberMallBuyDialog.setOnPayCallBack(this);
        mMemberMallBuyDialog.show(getChildFragmentManager(), null);
    }

    /**
     * Chooses the renew or buy success text from the remembered item's ownership, then reloads so
     * ownership and state come from the server.
     */
    @Override
    public void paySuccess(String order, String where) {
        String msg = "1".equals(mPreHorseItemBean.getIs_have()) ? getContext().getString(R.string.member_mall_renewals_success, mPreHorseItemBean.getTitle()) :
                getContext().getString(R.string.member_mall_buy_success, mPreHorseItemBean.getTitle());
        ToastUtils.showShort(getContext(), msg);
        mPresent.getHorseListData();
        mPreHorseItemBean = null;
    }

    /**
     * Same wording choice as `paySuccess`, but nothing is reloaded.
     */
    @Override
    public void payFailure(String msg) {
        String fail = "1".equals(mPreHorseItemBean.getIs_have()) ? getContext().getString(R.string.member_mall_renewals_fail, mPreHorseItemBean.getTitle()) :
                getContext().getString(R.string.member_mall_buy_fail, mPreHorseItemBean.getTitle());
        ToastUtils.showShort(getContext(), fail);
        mPreHorseItemBean = null;
    }

    /**
     * Left bottom button: give in the mall, equip or unequip in the backpack, always acting on the
     * selected item.
     */
    @OnClick(R.id.tv_equipp_opera)
    public void toGive() {
        if (mSelectPosition != -1) {
            HorseItemBean itemBean = mList.get(mSelectPosition);
            dispatchOperaClick(itemBean);
        } else {
            ToastUtils.showShort(getActivity().getApplicationContext(), R.string.member_mall_home_not_select_horse_notify);
        }
    }
    /**
     * 分发响应背包或会员商城中操作按钮的事件
     */
    private void dispatchOperaClick(HorseItemBean horseItemBean) {
        // Only mall mode logs here; the backpack branch logs inside its handler because the log id
        // depends on the mark.
        switch (type) {
            case 0:
                StatisticsPresenter.getInstance().addClick("142-12", mSelectPosition + "", horseItemBean.getId(), null, "会员商城-座驾-赠送");
                handleMemberMallGiveClick(horseItemBean);
                break;
            case 1:
                handleBupackeOpearClick(horseItemBean);
                break;
        }
    }
    /**
     * 背包中单个装备按钮的点击事件处理
     */
    private void handleBupackeOpearClick(HorseItemBean horseItemBean) {
        // A mark of "1" means equipped, so the button unequips it; anything else equips it. The
        // outcome arrives in `updateEquipmentResult`.
        if ("1".equals(horseItemBean.getMark())) {
            StatisticsPresenter.getInstance().addClick("152-15", mSelectPosition + "", horseItemBean.getId(), null, "背包-座驾-卸下");
            mPresent.setEquipment(horseItemBean, false);
        } else {
            StatisticsPresenter.getInstance().addClick("152-14", mSelectPosition + "", horseItemBean.getId(), null, "背包-座驾-装备");
            mPresent.setEquipment(horseItemBean, true);
        }
    }

    /**
     * 会员商城中赠送按钮的点击事件
     */
    private void handleMemberMallGiveClick(HorseItemBean horseItemBean) {
        // Opens the friend list with id, price, balance, title and the constant 1 only when
        // `is_give` is "1"; otherwise it shows a toast.
        if ("1".equals(horseItemBean.getIs_give())) {
            IntentUtils.startActivity(getActivity(), null, horseItemBean.getId(), horseItemBean.getPrice(),
                    mBanlance, horseItemBean.getTitle(), 1,
                    MemberMallFriendListActivity.class);
        } else {
            String content = getResources().getString(R.string.member_mall_disable_give_notify, horseItemBean.getTitle());
            ToastUtils.showShort(getContext(), content);
        }
    }

    @Override
    public void onItemClick(@NonNull View view, int i, @NonNull HorseItemBean horseItemBean, int position) {
        // The old item is cleared and notified before `mSelectPosition` is overwritten. Moving
        // from 3 to 5 sets item 3 false and item 5 true, redraws rows 3 and 5, then stores 5.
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
     * Refreshes the bottom button labels for the given item; it is also rerun after reloads and
     * equipment events so labels follow changed flags.
     */
    private void dispatchItemClick(HorseItemBean itemBean) {
        switch (type) {
            case 0:
                handleMemberMallItemClick(itemBean);
                initMemberMallBuyView(itemBean);
                break;
            case 1:
                handleBupackeItemClick(itemBean);
                initBupackeBuyView(itemBean);
                break;
        }
    }

    private void handleMemberMallItemClick(HorseItemBean itemBean) {
    }

    private void handleBupackeItemClick(HorseItemBean horseItemBean) {
    }

    private void initMemberMallBuyView(HorseItemBean itemBean) {
        mTvEquippOpera.setText(R.string.member_mall_give);
        // An owned item offers renewal in place of buying.
        if ("1".equals(itemBean.getIs_have())) {//已经拥有
            mTvBuy.setText(R.string.member_mall_renewals);
        } else {//未拥有
            mTvBuy.setText(R.string.member_mall_buy);
        }
    }

    private void initBupackeBuyView(HorseItemBean itemBean) {
        // Button text flips between unequip and equip; the right button always reads renew in the
        // backpack.
        if ("1".equals(itemBean.getMark())) {//已经装备
            mTvEquippOpera.setText(R.string.member_mall_not_equipment);
        } else {//未装备
            mTvEquippOpera.setText(R.string.member_mall_equipment);
        }
        mTvBuy.setText(R.string.member_mall_renewals);
    }

    @Override
    public void onPreviewClick(HorseItemBean itemBean) {
        if (type == 1) {
            // `indexOf` uses `equals`, and gives -1 when the item is no longer in the list.
            StatisticsPresenter.getInstance().addClick("152-1", mList.indexOf(itemBean) + "", itemBean.getId(), null, "背包-座驾-预览");
        } else {
            StatisticsPresenter.getInstance().addClick("142-1", mList.indexOf(itemBean) + "", itemBean.getId(), null, "会员商城-座驾-预览");
        }
        HorsePreviewFragmentDialog previewFragmentDialog = new HorsePreviewFragmentDialog();
        Bundle args = new Bundle();
        // Only the `svga` value is passed; the dialog reads it under the key `SVG_URL`.
        args.putString("SVG_URL", itemBean.getSvga());
        previewFragmentDialog.setArguments(args);
        previewFragmentDialog.show(getChildFragmentManager(), "HorsePreviewFragmentDialog");
    }

    @Override
    public void updateHorseListView(List<HorseItemBean> array) {
        mRlRefresh.finishRefresh();
        // Refills the shared list in place and keeps the selection if it is still a valid index.
        // For example, selection 4 with 3 new items resets it to -1. The new objects need
        // `setSelect(true)` again because they replace the old ones.
        if (null != array) {
            mList.clear();
            mList.addAll(array);
            if (mSelectPosition >= 0 && mSelectPosition < mList.size()) {
                mList.get(mSelectPosition).setSelect(true);
            } else {
                mSelectPosition = -1;
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // A null result keeps the old items but drops the selection index.
            mSelectPosition = -1;
        }
        if (type == 1) {
            // First use of the stub inflates it; the button and tip are then found in the inflated
            // content and wired to `onClick`.
            if (mList.size() == 0) {
                if (mVsNothing == null)
                    mVsNothing = (ViewStub) getContentView().findViewById(R.id.vs_nothing);
                mVsNothing.setVisibility(View.VISIBLE);
                mBtNothingGoto = (TextView) getContentView().findViewById(R.id.btn_goto);
                mTvNothing = (TextView) getContentView().findViewById(R.id.tv_tip);
                mTvNothing.setText(R.string.member_mall_no_horse_data);
                mBtNothingGoto.setText(R.string.member_mall_goto_buy);
                mBtNothingGoto.setOnClickListener(this);
                mVgBuyContain.setVisibility(View.GONE);
            } else {
                if (null != mVsNothing) {
                    mVsNothing.setVisibility(View.GONE);
                }
                mVgBuyContain.setVisibility(View.VISIBLE);
            }
        }
        // Reapplies button labels to the kept selection using the freshly loaded flags.
        if (mSelectPosition >= 0) {
            dispatchItemClick(mList.get(mSelectPosition));
        }
    }

    @Override
    public void updateBalanceView(String balance) {
        // An empty string gives 0, and `Float.valueOf` throws on non-numeric text. "10" displays
        // as "10.0".
        mBanlance = TextUtils.isEmpty(balance) ? 0 : Float.valueOf(balance);
        mTvBalance.setText(String.valueOf(mBanlance));
    }

    @Override
    public void updateEquipmentResult(HorseItemBean horseItemBean, boolean result, boolean notify) {
        // The event goes to every bus subscriber, including `onEquipmentHeadwearChange` here,
        // which updates the marks.
        if (notify) {
            BusProvider.getInstance().post(new EquipmentHorseEvent(result,horseItemBean.getId(), horseItemBean.getSvga()));
        }
    }

    @Override
    public void showLoadingView() {
        // Shows the base loading view only while nothing is listed, so reloads do not cover
        // existing items.
        if (null == mList || mList.size() == 0) {
            super.showLoadingView();
        }
    }

    @Override
    public void showUpdateEquipmentLoadView() {
        // The HUD is created on first use; with no activity attached, nothing is shown.
        if (null == mKProgressHUD && getActivity() != null) {
            mKProgressHUD = ProcessUtils.process(getActivity());
        }
        if (null != mKProgressHUD) {
            mKProgressHUD.show();
        }
    }

    @Override
    public void removeUpdateEquipmentLoadView() {
        if (null != mKProgressHUD) {
            mKProgressHUD.dismiss();
        }
        // Dropped after dismissing, so the next load call builds a fresh HUD.
        mKProgressHUD = null;
    }

    @Subscribe
    public void onRechargeSuccess(RechargeEvent event) {
        mPresent.getHorseListData();
    }

    @Subscribe
    public void onEquipmentHeadwearChange(EquipmentHorseEvent event) {
        if (null != mList) {
            // Every item marked "1" is reset to "0", and the item whose id matches the event gets
            // "1" or "0". If item 2 is equipped and the event equips item 5, item 2 becomes "0"
            // and item 5 becomes "1", and both rows redraw. `ObjectsCompat.equals` handles null
            // ids.
            int unEquipment = -1, equipment = -1;
            for (int i = 0; i < mList.size(); i++) {
                HorseItemBean itemBean = mList.get(i);
                if ("1".equals(itemBean.getMark())) {
                    itemBean.setMark("0");
                    unEquipment = i;
                }
                if (ObjectsCompat.equals(itemBean.getId(), event.getmHorseId())) {
                    itemBean.setMark(event.isEquipment() ? "1" : "0");
                    equipment = i;
                }
            }
            if (unEquipment != -1) {
                mAdapter.notifyItemChanged(unEquipment);
            }
            if (equipment != -1) {
                mAdapter.notifyItemChanged(equipment);
            }

            // Relabels the bottom buttons because the selected item's mark may have changed.
            if (mSelectPosition >= 0) {
                dispatchItemClick(mList.get(mSelectPosition));
            }
        }
    }

}
