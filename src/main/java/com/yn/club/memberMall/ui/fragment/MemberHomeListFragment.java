/*
 * Lists the user's HomePageBean items in a three-column grid and lets the user pick one to equip
 * or unequip it. loadData asks the presenter, set up with the type argument, for the list;
 * getHomePageInfo replaces the adapter and shows an empty-state stub when the list is empty.
 * Tapping a tile keeps a single selected position and relabels the action button from the item's
 * is_current flag, while its preview control runs a particle burst of the item's animation images.
 * The action button sends setCurrent to the presenter, and updateEquipmentResult posts the outcome
 * on the event bus. Several contract callbacks have empty bodies.
 */
package com.yn.club.memberMall.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brasavel.utils.GlideApp;
import com.plattysoft.leonids.ParticleSystem;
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
import com.yn.club.memberMall.adapter.HeadMyHomeListAdapter;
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

public class MemberHomeListFragment extends BasicFragment<MemberMallHeadwearContract.IMemberMallHeadwearPresent>
        implements MemberMallHeadwearContract.IMemberMallHeadwearView, BasicRecyclerViewAdapter.OnRecyclerViewItemClickListener<HomePageBean>, View.OnClickListener {
    public final static String TAG = MemberPackListFragment.class.getSimpleName();

    @BindView(R.id.rv_contain)
    RecyclerView mRvContain;
    /**
     * Kept after the first lookup because an inflated stub leaves the view tree and findViewById
     * would no longer find it; later setVisibility calls on the stub are forwarded to the inflated
     * layout.
     */
    ViewStub mVsNothing;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRlRefresh;
    /**
     * Found only after the stub is inflated, so these stay null while every response has items.
     */
    TextView mBtNothingGoto;
    TextView mTvNothing;
    /**
     * Only one particle system runs at a time: a new preview cancels the previous one, and
     * onDestroy cancels the last.
     */
    ParticleSystem particleSystem;

    private HeadMyHomeListAdapter mAdapter;
    @BindView(R.id.tv_equipp_opera)
    TextView mTvEquippOpera;
    /**
     * Index into mList of the selected tile, -1 when none; reset each time a new list arrives.
     */
    private int mSelectPosition = -1;
    protected KProgressHUD mKProgressHUD;
    private List<HomePageBean> mList;
    /**
     * Read from the arguments and passed both to the presenter and to the adapter.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.member_mall_home_page_packlayout;
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected int getFragmentType() {
        return 2;
    }

    @Override
    protected com.yn.club.memberMall.contract.MemberMallHeadwearContract.IMemberMallHeadwearPresent installPresent() {
        return new MemberMallHeadwearPresenterImpl(this);
    }

    @Override
    protected void initView() {
        mRlRefresh.setPrimaryColorsId(R.color.transparent, R.color.text_color_black);
        // Pull-to-refresh and load-more are both off, so the refresh layout only serves as a
        // container.
        mRlRefresh.setEnableLoadMore(false);
        mRlRefresh.setEnableRefresh(false);
        // Bundle.getInt returns 0 when Constant.KEY_WORD is absent.
        type = getArguments().getInt(Constant.KEY_WORD);
        mList = new ArrayList<>();
        mRvContain.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // 15dp is converted to pixels and used for both spacing arguments of the three-column
        // decoration.
        int padding = DensityUtils.dp2px(getContext(), 15);
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(padding, padding, 3);
        mRvContain.addItemDecoration(decoration);
        mTvEquippOpera.setText("装备");
    }

    @Override
    protected void loadData() {
        // The type must be set before the fetch so the presenter asks for the matching list; the
        // result arrives in getHomePageInfo.
        mPresent.setHeadwearDataType(type);
        mPresent.getHomePahe();
    }

    @Subscribe
    public void onEquipmentHeadwearChange(EquipmentHeadwearEvent event) {
    }

    @Override
    public void updateBalanceView(String str) {

    }

    @Override
    public void updateHeadwearListView(List<HeadwearItemBean> mList) {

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
        // Detaches the adapter and empty-state click listeners so they no longer call back into
        // this fragment.
        removeListener();
        if (particleSystem != null) {
            particleSystem.cancel();
            particleSystem = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_goto) {
            StatisticsPresenter.getInstance().addClick("151-2", "0", null, null, "背包-挂件-去商城");
            Intent mIntent = new Intent(getActivity(), MemberMallActivity.class);
            // Opens the mall screen with type_view 1 after logging the click.
            mIntent.putExtra("type_view", 1);
            IntentUtils.startActivity(getActivity(), mIntent);
        }
    }

    @OnClick(R.id.tv_equipp_opera)
    public void toGive() {
        // With nothing selected only a toast is shown. An equipped item (is_current 1) is
        // unequipped by sending id "0", an unequipped one (0) is equipped by its own id, and any
        // other value sends nothing.
        if (mSelectPosition != -1) {
            HomePageBean item = mList.get(mSelectPosition);
            if (item.is_current == 1) {
                mPresent.setCurrent("0", 2);
            } else if (item.is_current == 0) {
                mPresent.setCurrent(item.id, 2);
            }
        } else {
            ToastUtils.showShort("请选择需要的主页飘");
        }
    }

    @Override
    public void onItemClick(@NonNull View view, final int viewType, @NonNull HomePageBean data, int p) {
        if (view.getId() == R.id.tv_preview) {
            // Each animation picture is loaded as a 150x150 bitmap; every one that arrives cancels
            // the running system and starts a new one, so only the last image to finish loading
            // keeps emitting.
            for (String in : data.animation_pic) {
                GlideApp.with(this)
                        .asBitmap()
                        .load(in)
                        .into(new SimpleTarget<Bitmap>(150, 150) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (particleSystem != null) {
                                    particleSystem.cancel();
                                }
                                // Up to 1000 particles drawn with the loaded bitmap over the host
                                // activity, each living 10000 ms; the context is cast to Activity.
                                particleSystem = new ParticleSystem((Activity) getContext(), 1000, resource, 10000);
                                particleSystem.setSpeedModuleAndAngleRange(0.025f, 0.2f, -1, 45);
                                particleSystem.setRotationSpeed(50);
                                particleSystem.setAcceleration(0.00001f, 45);
                                particleSystem.setScaleRange(0.5f, 1f);
                                // Emits from point (520, -20) at 50 particles per second for
                                // 100000000 ms.
                                particleSystem.emit(520, -20, 50, 100000000);
                            }
                        });
            }
        } else {
            // Clears the old selection flag first; on the first tap mSelectPosition is -1, so only
            // the new tile is marked.
            if (mSelectPosition >= 0) {
                mList.get(mSelectPosition).isSelected = 0;
            }
            HomePageBean item=mList.get(p);
            item.isSelected = 1;
            // Redraws the previously selected tile and the new one so only one shows as selected;
            // moving from 2 to 5 refreshes positions 2 and 5.
            mAdapter.notifyItemChanged(mSelectPosition);
            mAdapter.notifyItemChanged(p);
            mSelectPosition = p;
            dispatchItemClick(mList.get(mSelectPosition));
        }

    }

    private void dispatchItemClick(HomePageBean data) {
        initBupackeBuyView(data);
    }

    private void initBupackeBuyView(HomePageBean data) {
        // is_current 1 offers unequip and any other value offers equip, matching what toGive sends
        // for 1 and 0.
        if (data.is_current == 1) {
            mTvEquippOpera.setText(R.string.member_mall_not_equipment);
        } else {
            mTvEquippOpera.setText(R.string.member_mall_equipment);
        }
    }

    @Override
    public void updateEquipmentResult(final HeadwearItemBean data, final boolean isEquipment, boolean isNeedRefresh) {
        // The change is posted on the bus only when the presenter asks for a refresh, carrying the
        // equip state, id and svga of the item.
        if (isNeedRefresh) {
            BusProvider.getInstance().post(new EquipmentHeadwearEvent(isEquipment, data.getId(), data.getSvga()));
        }
    }

    @Override
    public void getHomePageInfo(List<HomePageBean> mList) {
        // A new list resets the label and selection because old positions no longer point at the
        // same items, and a fresh adapter replaces the old one.
        mTvEquippOpera.setText("装备");
        mSelectPosition = -1;
        this.mList = mList;
        mAdapter = new HeadMyHomeListAdapter(type, mList);
        mAdapter.setOnItemClickListener(this);
        mRvContain.setAdapter(mAdapter);
        if (this.mList.size() == 0) {
            if (mVsNothing == null) {
                mVsNothing = (ViewStub) getContentView().findViewById(R.id.vs_nothing);
            }
            mVsNothing.setVisibility(View.VISIBLE);
            mBtNothingGoto = (TextView) getContentView().findViewById(R.id.btn_goto);
            mTvNothing = (TextView) getContentView().findViewById(R.id.tv_tip);
            mTvNothing.setText("当前没有主页飘哦");
            mBtNothingGoto.setText("成为贵族可获得");
            // This lambda replaces any listener on the button, so a tap here opens
            // MyMedalActivity.
            mBtNothingGoto.setOnClickListener(view -> {
                IntentUtils.startActivity(getActivity(), MyMedalActivity.class);
            });
        } else {
            // Hides the empty state if an earlier empty response had shown it.
            if (mVsNothing != null) {
                mVsNothing.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoadingView() {
        // The page-level loader appears only while nothing is on screen yet, so reloads over an
        // existing list stay silent.
        if (mList == null || mList.size() == 0) {
            super.showLoadingView();
        }
    }

    @Override
    public void showUpdateEquipmentLoadView() {
        // One spinner is reused across equip requests until removeUpdateEquipmentLoadView discards
        // it, after which the next request builds a new one.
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

    @Subscribe
    public void onRechargeSuccess(RechargeEvent event) {
        // After a recharge the presenter is asked for bubble info, which comes back to
        // getBubbleInfo below.
        mPresent.setBubbleInfo();
    }

    @Override
    public void getBubbleInfo(List<MyPageBubble> list) {

    }
}
