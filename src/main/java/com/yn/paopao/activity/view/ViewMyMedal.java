/*
 * Shows the nobility tiers as a tab strip, a banner carousel and a three-column detail grid, and
 * opens a bottom-sheet pay dialog for the chosen tier. updataNobilityInfo stores the info,
 * rebuilds one tab per list item, adds a blank item to the end of the banner list, routes tab,
 * banner-click and banner-swipe events into selectIndex, and then selects tab 0. selectIndex is
 * the only code that sets mCurNobilityListItem, and it keeps the tab, banner, grid, tip texts and
 * button background in step. The purchase click reads mCurNobilityListItem, so nothing can be
 * bought until a tier has been selected. After a successful payment the presenter is asked to
 * reload the list.
 */
package com.yn.paopao.activity.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brasavel.widget.recyclerviewpager.banner.BannerLayout;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.pelvelio.www.utillibrary.LogUtil;
import com.yn.club.base.compent.pay.OnPayCallBack;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.util.MathUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.rq.medal.WebBannerAdapter;
import com.yn.club.rq.medal.adpter.MedalDetailListAdapter;
import com.yn.club.rq.medal.model.NobilityInfo;
import com.yn.club.rq.medal.model.NobilityListItem;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.IPresenterMyMedal;
import com.yn.paopao.activity.presenter.PayPresenter;
import com.yn.paopao.adapter.NormalPopAdapter;
import com.yn.paopao.base.ViewRecyclerViewOnly;
import com.yn.paopao.model.NormalPopItemModel;
import com.yn.paopao.widget.tablayout.TabItem;
import com.yn.paopao.widget.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 我的勋章
 */

public class ViewMyMedal extends ViewRecyclerViewOnly implements IViewMyMedal {
    /**
     * These fields are null until ButterKnife.bind in initComponent fills them.
     */
    @BindView(R.id.view_banner)BannerLayout view_banner;
    @BindView(R.id.view_banner_tab)TabLayout view_banner_tab;
    @BindView(R.id.scroll_view_tab) HorizontalScrollView scroll_view_tab;
    @BindView(R.id.recycler_medal_detail) RecyclerView recycler_medal_detail;
    @BindView(R.id.tv_bottom_tips1)TextView tv_bottom_tips1;
    @BindView(R.id.tv_bottom_tips2)TextView tv_bottom_tips2;
    @BindView(R.id.btn_recharge_at_once)TextView btn_recharge_at_once;

    /**
     * Built in updataNobilityInfo. selectIndex and the banner listener use it, and neither can run
     * before it exists.
     */
    private WebBannerAdapter mWebBannerAdapter;
    private MedalDetailListAdapter mDetailAdapter;
    /**
     * The last accepted info. Its list also holds the trailing placeholder that updataNobilityInfo
     * appends.
     */
    private NobilityInfo mNobilityInfo;

    public ViewMyMedal(View rootView) {
        super(rootView);
    }

    @Override
    protected boolean isLoadMoreEnable(){
        return false;
    }

    @Override
    protected void initComponent(){
        super.initComponent();
        // The binding has to come first, because recycler_medal_detail is null before it runs.
        ButterKnife.bind(this, getContainer());
        GridLayoutManager radioLayoutManager = new GridLayoutManager(getContext(), 3);
        radioLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_medal_detail.setLayoutManager(radioLayoutManager);
        // The grid starts empty. selectIndex fills it with the chosen tier's items.
        mDetailAdapter = new MedalDetailListAdapter(getContext(), new ArrayList<>());
        recycler_medal_detail.setAdapter(mDetailAdapter);
        
    }

    /**
     * Tells whether the tab strip was last scrolled to its right end. The thresholds leave a gap,
     * so position 4 keeps the current scroll: selecting 6 scrolls right, then 4 does nothing, then
     * 2 scrolls back left.
     */
    private boolean isTobottom = false;
    /**
     * A null tab, a null info or a position past the list's end leaves everything unchanged.
     * Otherwise one call refreshes the tab, banner, grid, tips and button together.
     */
    private void selectIndex(TabLayout.Tab tab) {
        if(tab!=null) {
            int position = tab.getPosition();

            if (mNobilityInfo != null) {
                List<NobilityListItem> list = mNobilityInfo.getNobility_list();
                if (list != null && list.size() > position) {
                    mCurNobilityListItem = list.get(position);
                    view_banner_tab.selectTab(tab);
                    view_banner.smoothScrollToPosition(position);
                    // The banner adapter remembers this index. onItemSelect reads it back to
                    // ignore swipes onto the tier already shown.
                    mWebBannerAdapter.setCurIndexAndNotify(position);
                    mDetailAdapter.setData(mCurNobilityListItem.getItems());
                    mDetailAdapter.notifyDataSetChanged();
                    tv_bottom_tips1.setText(mCurNobilityListItem.getIs_own_reward());
                    tv_bottom_tips2.setText(mCurNobilityListItem.getIs_own_info());

                    // An is_own of 0 gets one background image, and any other value gets the
                    // other.
                    if(mCurNobilityListItem.getIs_own()==0){
                        btn_recharge_at_once.setBackgroundResource(R.drawable.ic_liji_kaitong);
                    }else{
                        btn_recharge_at_once.setBackgroundResource(R.drawable.ic_kaitong_xufei);
                    }


                    // Scrolls the strip only when it crosses the threshold, not on every selection
                    // past it.
                    if((!isTobottom)&&position>=5){
                        isTobottom = true;
                        scroll_view_tab.fullScroll(View.FOCUS_RIGHT);
                    }

                    if(isTobottom&&position<=3){
                        isTobottom = false;
                        scroll_view_tab.fullScroll(View.FOCUS_LEFT);
                    }

                }
            }

        }
    }

    @Override
    public void updataNobilityInfo(NobilityInfo nobilityInfo) {
        // A null info or null list is ignored and the previous state stays as it was; the tabs of
        // an earlier call are replaced by one tab per list item.
        if(nobilityInfo == null || nobilityInfo.getNobility_list() == null)
            return;
        mNobilityInfo = nobilityInfo;
        List<NobilityListItem> bannerlist = mNobilityInfo.getNobility_list();
        Context context = getContext();
        // Clears the tabs from any earlier call, so a reload does not duplicate them.
        view_banner_tab.removeAllTabs();
        for(NobilityListItem nobility:bannerlist){
            TabItem tabItem = new TabItem(context);
            tabItem.mText = nobility.getNobility_title();
            view_banner_tab.addTabFromItemView(tabItem);
        }

        // Every tab selection passes through selectIndex, which itself calls selectTab on the same
        // tab.
        view_banner_tab.setTabPreSelectedIntercepter(new TabLayout.OnTabSelectedIntercepter() {
            @Override
            public boolean onTabPreSelected(TabLayout.Tab tab) {
                selectIndex(tab);
                return false;
            }
        });

        // 尾部加一个占位项
        bannerlist.add(new NobilityListItem());
        // This is the same list that mNobilityInfo holds, now one item longer than the tab count.
        // With 4 tiers the banner gets 5 items but there are only 4 tabs.
        mWebBannerAdapter = new WebBannerAdapter(getContext(), mNobilityInfo.getNobility_list());
        mWebBannerAdapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectIndex(view_banner_tab.getTabAt(position));
            }
        });

        view_banner.setListener(new BannerLayout.OnBannerItemListener() {
            @Override
            public void onItemSelect(int position) {
                // Swiping onto the last adapter position (the placeholder) is treated as tier 0.
                // With 4 tiers, landing on position 4 selects position 0.
                if(position == mWebBannerAdapter.getItemCount()-1){
                    //滑到了尾部的占位项，回到第一项
                    position = 0;
                }

                // Skipping the current index avoids a second smooth scroll and a grid rebuild for
                // the same tier.
                if(position==mWebBannerAdapter.getCurIndex()){
                    return;
                }
                selectIndex(view_banner_tab.getTabAt(position));
            }
        });

        view_banner.setAdapter(mWebBannerAdapter);
        // Shows the first tier by default, which also makes it the purchase target.
        selectIndex(view_banner_tab.getTabAt(0));
    }

    /**
     * Stays null until selectIndex accepts a tab. The purchase click checks for that.
     */
    private NobilityListItem mCurNobilityListItem;
    @OnClick(R.id.btn_recharge_at_once)
    public void onClickRechargeAtOnce(){
        StatisticsManager.getInstance().clickStatistics(49,2,0,null,"我的-我的会员-我的勋章-立即购买");
        if(mCurNobilityListItem == null){
            ToastUtils.showShort(getContext(),getContext().getString(R.string.please_choose_the_medal_to_buy));
            return;
        }
        StatisticsPresenter.getInstance().addClick("106-1","0",""+mCurNobilityListItem.getId(),null,"我的-勋章-购买勋章");
        DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {
            // Each dialog gets its own pay-way list and PayPresenter. The presenter is created on
            // the first pick and reused after that.
            ArrayList payWays = new ArrayList();
            PayPresenter payPresenter;
            @Override
            public int setLayoutId() {
                return R.layout.pop_buy_gift;
            }

            @Override
            public void installDialog(Dialog dialog, View view) {
                // A price that cannot be parsed becomes 0.
                float totalMoney = MathUtils.toFloat(mCurNobilityListItem.getPrice(),0f);

                RecyclerView rl_pop = (RecyclerView)view.findViewById(R.id.rl_pop);
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                rl_pop.setLayoutManager(manager);

                // The PP-coin row is enabled only when the balance covers the price. For example,
                // a balance of 50 against a price of 60 disables it.
                boolean ppCoinEnough = ((IPresenterMyMedal)getPresenter()).getPPCoinBalance() >= totalMoney;
                payWays.add(new NormalPopItemModel(String.valueOf(((IPresenterMyMedal)getPresenter()).getPPCoinBalance()),10).setEnable(ppCoinEnough));
                payWays.add(new NormalPopItemModel(getContext().getString(R.string.select_pay_way_wx),1));
                payWays.add(new NormalPopItemModel((getContext().getString(R.string.select_pay_way_ali)),2));
                NormalPopAdapter adapter = new NormalPopAdapter(getContext(),payWays);
                adapter.setOnItemClickCallBack(payWayItem -> {
                    if(payPresenter == null){
                        payPresenter = new PayPresenter(ViewMyMedal.this);
                        payPresenter.setOnPayCallBack(new OnPayCallBack() {
                            @Override
                            public void paySuccess(String orderId,String Msg) {
                                LogUtil.e(getClass().getSimpleName(),"paySuccess");
                                ((IPresenterMyMedal)getPresenter()).getNobilityList();
                                StringBuilder builder = new StringBuilder();
                                builder.append(mCurNobilityListItem.getNobility_title());
                                builder.append(getContext().getString(R.string.buy_success));
                                ToastUtils.showShort(getContext(),builder.toString());
                            }

                            @Override
                            public void payFailure(String Msg) {
                                // Shows the presenter's own error text when it has one, and the
                                // generic failure string otherwise.
                                if(TextUtils.isEmpty(payPresenter.getErrorMsg()))
                                    ToastUtils.showShort(getContext(),getContext().getString(R.string.pay_failure));
                                else
                                    ToastUtils.showShort(getContext(),payPresenter.getErrorMsg());
                            }
                        });
                    }
                    // The pay-way code set when each row was built (10, 1 or 2) is passed through
                    // as the first argument of pay.
                    switch (((NormalPopItemModel)payWayItem).getPayWays()){
                        case 10:
                            //PP币支付
                            payPresenter.pay(10, 9, String.valueOf(mCurNobilityListItem.getId()),1);
                            break;
                        case 1:
                            //微信
                            payPresenter.pay(1, 9, String.valueOf(mCurNobilityListItem.getId()),1);
                            break;
                        case 2:
                            payPresenter.pay(2, 9, String.valueOf(mCurNobilityListItem.getId()),1);
                            break;
                    }
                    // The sheet closes as soon as payment starts, and the result comes back
                    // through the callbacks above.
                    dialog.dismiss();
                });
                rl_pop.setAdapter(adapter);

                TextView tv_cancel = (TextView)view.findViewById(R.id.tv_cancel);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                TextView tv_desc = (TextView)view.findViewById(R.id.tv_desc);
                // String.valueOf of a float always prints a decimal part, so a price of 60 shows
                // as 60.0.
                tv_desc.setText(String.format("需支付%s个钻石",String.valueOf(totalMoney)));

            }
        });
    }
}
