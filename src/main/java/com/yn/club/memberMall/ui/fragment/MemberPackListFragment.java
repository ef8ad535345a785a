/*
 * Shows the user's bubble items in a two-column grid, lets one be selected, and asks the presenter
 * to equip or unequip it. loadData passes the argument type to the presenter and requests the
 * bubble list. The presenter answers through getBubbleInfo, which replaces the list and adapter
 * and resets the selection. Item clicks record the selected index and change the action label.
 * toGive reads that index to choose the setCurrent call. Empty lists reveal a ViewStub whose
 * button opens MyMedalActivity, and a recharge event fetches the list again.
 */
package com.yn.club.memberMall.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.otto.Subscribe;
import com.yn.club.R;
import com.yn.club.base.adapter.BasicRecyclerViewAdapter;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.ui.fragment.BasicFragment;
import com.yn.club.base.util.DensityUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ProcessUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.memberMall.adapter.HeadMyPageListAdapter;
import com.yn.club.memberMall.config.Constant;
import com.yn.club.memberMall.contract.MemberMallHeadwearContract;
import com.yn.club.memberMall.contract.presenter.MemberMallHeadwearPresenterImpl;
import com.yn.club.memberMall.event.EquipmentHeadwearEvent;
import com.yn.club.memberMall.model.HeadwearItemBean;
import com.yn.club.memberMall.model.HomePageBean;
import com.yn.club.memberMall.model.MyPageBubble;
import com.yn.club.memberMall.ui.activity.MemberMallActivity;
import com.yn.paopao.activity.MyMedalActivity;
import com.yn.paopao.event.RechargeEvent;
import com.yn.paopao.widget.GridSpaceItemDecoration;
import com.yn.paopao.widget.kprogress.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class MemberPackListFragment extends BasicFragment<MemberMallHeadwearContract.IMemberMallHeadwearPresent>
        implements MemberMallHeadwearContract.IMemberMallHeadwearView, BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<MyPageBubble>, View.OnClickListener {

    public static final String TAG = "MemberPackListFragment";

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRlRefresh;

    @BindView(R.id.rv_contain)
    RecyclerView mRvContain;

    @BindView(R.id.tv_equipp_opera)
    TextView mTvEquippOpera;

    /**
     * These are found only after the empty-state stub inflates, so they stay null until a list
     * comes back empty, which is why removeListener checks for null.
     */
    TextView mBtNothingGoto, mTvNothing;
    /**
     * The stub is kept once found because an inflated ViewStub leaves the hierarchy, so a second
     * lookup by id would fail; setVisibility on the kept stub then applies to the inflated layout.
     */
    ViewStub mVsNothing;

    private List<MyPageBubble> mList;
    /**
     * Index into mList of the selected item, or -1 when nothing is selected; getBubbleInfo resets
     * it whenever a new list arrives.
     */
    private int mSelectPosition = -1;
    private HeadMyPageListAdapter mAdapter;
    /**
     * Data type from the fragment arguments, handed to the presenter and the adapter;
     * updateHeadwearListView acts only when it is 1.
     */
    private int type;
    /**
     * Created lazily by showUpdateEquipmentLoadView and nulled on dismiss, so each equip request
     * builds a fresh dialog.
     */
    protected KProgressHUD mKProgressHUD;

    @Override
    protected int getLayoutId() {
        return R.layout.member_mall_home_page_packlayout;
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected MemberMallHeadwearContract.IMemberMallHeadwearPresent installPresent() {
        return new MemberMallHeadwearPresenterImpl(this);
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    protected void initView() {
        mRlRefresh.setPrimaryColorsId(R.color.transparent, R.color.text_color_black);
        mRlRefresh.setEnableLoadMore(false);
        mRlRefresh.setEnableRefresh(false);
        // getArguments must be non-null here, so the fragment has to be created with a bundle
        // holding Constant.KEY_WORD.
        type = getArguments().getInt(Constant.KEY_WORD);
        mList = new ArrayList<>();
        mRvContain.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The same 15dp gap is passed for both spacing arguments of a decoration sized for two
        // columns.
        int dp = DensityUtils.dp2px(getContext(), 15.0F);
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(dp, dp, 2);
        mRvContain.addItemDecoration(decoration);
        mTvEquippOpera.setText("装备");
    }

    @Override
    protected void loadData() {
        // The type has to reach the presenter before the fetch starts; results come back through
        // getBubbleInfo.
        mPresent.setHeadwearDataType(type);
        mPresent.setBubbleInfo();
    }

    @Override
    public void getHomePageInfo(List<HomePageBean> dataList) {

    }

    private void removeListener() {
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(null);
        }
        if (mBtNothingGoto != null) {
            mBtNothingGoto.setOnClickListener(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter and empty-state button listeners drops their references to this
        // fragment.
        removeListener();
    }

    @Override
    public void onClick(View v) {
        // Only btn_goto is handled: it logs the click, then opens MemberMallActivity with
        // type_view set to 1; other ids do nothing.
        switch (v.getId()) {
            case R.id.btn_goto:
                StatisticsPresenter.getInstance().addClick("151-2", "0", null, null, "背包-挂件-去商城");
                Intent intent = new Intent(getActivity(), MemberMallActivity.class);
                intent.putExtra("type_view", 1);
                IntentUtils.startActivity(getActivity(), intent);
                break;
        }
    }

    @OnClick(R.id.tv_equipp_opera)
    public void toGive() {
        // When is_current is 1, "0" is sent to take the item off; when it is 0, the item's
        // bubble_type is sent to put it on; any other value does nothing.
        if (mSelectPosition != -1) {
            MyPageBubble itemBean = mList.get(mSelectPosition);
            if (itemBean.is_current == 1) {
                mPresent.setCurrent("0", 1);
            } else if (itemBean.is_current == 0) {
                mPresent.setCurrent(itemBean.bubble_type,1);
            }
        } else {
            ToastUtils.showShort(R.string.member_mall_home_not_select_headwear_notify);
        }
    }

    @Override
    public void onItemClick(@NonNull View itemView, int viewType, @NonNull MyPageBubble data, int position) {
        // Both the old and new rows are notified so the old one loses its highlight; for example,
        // moving from 0 to 3 clears item 0, flags item 3 and redraws both.
        if (mSelectPosition >= 0) {
            mList.get(mSelectPosition).isSelected=0;
        }
        mList.get(position).isSelected=1;
        mAdapter.notifyItemChanged(mSelectPosition);
        mAdapter.notifyItemChanged(position);
        mSelectPosition = position;
        dispatchItemClick(mList.get(mSelectPosition));
    }

    private void dispatchItemClick(MyPageBubble selectItemBean) {
        initBupackeBuyView(selectItemBean);
    }

    /**
     * The label names the action the button will take for this item: unequip when it is current,
     * equip otherwise.
     */
    private void initBupackeBuyView(MyPageBubble bean) {
        if (bean.is_current == 1) {
            mTvEquippOpera.setText(R.string.member_mall_not_equipment);
        } else {
            mTvEquippOpera.setText(R.string.member_mall_equipment);
        }
    }

    /**
     * This acts only when type is 1, and it judges emptiness from mList as last set by
     * getBubbleInfo; the passed list is not read.
     */
    @Override
    public void updateHeadwearListView(List<HeadwearItemBean> list) {
        if (type == 1) {
            if (mList.size() == 0) {
                if (mVsNothing == null) {
                    mVsNothing = getContentView().findViewById(R.id.vs_nothing);
                }
                mVsNothing.setVisibility(View.VISIBLE);
                // These views exist only once the stub has inflated, so they are looked up after
                // making it visible.
                mBtNothingGoto = getContentView().findViewById(R.id.btn_goto);
                mTvNothing = getContentView().findViewById(R.id.tv_tip);
                mTvNothing.setText("当前没有气泡");
                mBtNothingGoto.setText("成为贵族可以");
                mBtNothingGoto.setOnClickListener(v -> IntentUtils.startActivity(getActivity(), MyMedalActivity.class));
            } else {
                if (mVsNothing != null) {
                    mVsNothing.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void getBubbleInfo(List<MyPageBubble> list) {
        // A new list makes any earlier selection meaningless, so the label, index, list and
        // adapter are replaced together.
        mTvEquippOpera.setText("装备");
        mSelectPosition = -1;
        mList = list;
        mAdapter = new HeadMyPageListAdapter(type, list);
        mAdapter.setOnItemClickListener(this);
        mRvContain.setAdapter(mAdapter);
        // An empty list shows the stub, whose button opens MyMedalActivity; a non-empty one hides
        // the stub if it was ever shown.
        if (mList.size() == 0) {
            if (mVsNothing == null) {
                mVsNothing = getContentView().findViewById(R.id.vs_nothing);
            }
            mVsNothing.setVisibility(View.VISIBLE);
            mBtNothingGoto = getContentView().findViewById(R.id.btn_goto);
            mTvNothing = getContentView().findViewById(R.id.tv_tip);
            mTvNothing.setText("当前没有气泡哦");
            mBtNothingGoto.setText("成为贵族可获得");
            mBtNothingGoto.setOnClickListener(v -> IntentUtils.startActivity(getActivity(), MyMedalActivity.class));
        } else {
            if (mVsNothing != null) {
                mVsNothing.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateEquipmentResult(HeadwearItemBean itemBean, boolean isLoad, boolean isSelected) {
        // Only a selected result goes out on the bus, carrying isLoad, the item id and its svga
        // value.
        if (isSelected) {
            BusProvider.getInstance().post(new EquipmentHeadwearEvent(isLoad, itemBean.getId(), itemBean.getSvga()));
        }
    }

    @Override
    public void showLoadingView() {
        // The full-screen loading view appears only before any items are shown, so reloads after a
        // recharge keep the grid on screen.
        if (null == mList || mList.size() == 0) {
            super.showLoadingView();
        }
    }

    @Override
    public void updateBalanceView(String balance) {

    }

    @Override
    public void showUpdateEquipmentLoadView() {
        // The dialog is built only when none exists and an activity is attached.
        if (null == mKProgressHUD && null != getActivity()) {
            mKProgressHUD = ProcessUtils.process(getActivity());
        }
        mKProgressHUD.show();
    }

    @Override
    public void removeUpdateEquipmentLoadView() {
        if (null != mKProgressHUD) {
            mKProgressHUD.dismiss();
        }
        mKProgressHUD = null;
    }

    @Subscribe
    public void onEquipmentHeadwearChange(EquipmentHeadwearEvent event) {
    }

    @Subscribe
    public void onRechargeSuccess(RechargeEvent event) {
        // Fetches the list again after a recharge; getBubbleInfo then resets the selection.
        mPresent.setBubbleInfo();
    }
}
