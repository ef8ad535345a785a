/*
 * Lists friends for the member mall's give-to-a-friend flow and walks a chosen friend through a
 * confirm dialog and then a pay dialog. initView sets up the list, shows the loading view and
 * reads the item, price, balance and type from the launching Intent. The presenter reports the
 * friend list to onFriendListLoaded, which builds the adapter. A tap on a row leads to
 * showConfirmDialog, then showPayDialog, and finally paySuccess or payFailure through
 * OnPayCallBack. The type field picks head wear (0) or mount (any other value) for the dialogs,
 * the statistics codes and the toasts.
 */
package com.yn.club.memberMall.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yn.club.R;
import com.yn.club.base.compent.pay.OnPayCallBack;
import com.yn.club.base.compent.pay.PayDialog;
import com.yn.club.base.config.Constant;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.ui.activity.BasicActivity;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.memberMall.adapter.FriendListAdapter;
import com.yn.club.memberMall.contract.MemberMallFriendListContract;
import com.yn.club.memberMall.contract.presenter.MemberMallFriendListPresenterImpl;
import com.yn.club.memberMall.model.FriendItemBean;
import com.yn.club.memberMall.model.FriendListRespone;
import com.yn.paopao.widget.dialog.TwoButtonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @categroy 会员商城赠送好友列表页
 */
public class MemberMallFriendListActivity extends
        BasicActivity<MemberMallFriendListContract.IMemberMallFriendListPresent> implements
        MemberMallFriendListContract.IMemberMallFriendListView, OnPayCallBack, TextView.OnEditorActionListener {

    @BindView(R.id.search_edit)
    protected EditText searchEditText;
    @BindView(R.id.tv_cancel)
    protected TextView searchText;
    @BindView(R.id.rv_search)
    protected RecyclerView rv_search;

    /**
     * 购买的道具
     */
    protected String giftName;
    /**
     * 道具id
     */
    protected String productId;
    /**
     * 价格
     */
    protected float price;
    /**
     * 用户余额
     */
    protected float mBanlance;
    /**
     * 用户id
     */
    protected String uid;

    protected List<FriendItemBean> friendItemBeans;
    /**
     * 0: 头饰 1：骑乘
     */
    protected int type;
    /**
     * These hold the same values as the literals 0 and 1 that the methods below compare type
     * against.
     */
    public static final int TYPE_HEAD_WEAR = 0;
    public static final int TYPE_MALL_HORSE = 1;
    /**
     * Holds the last pay dialog created, so that showPayDialog can dismiss it before opening
     * another.
     */
    private PayDialog mMemberMallBuyDialog;

    @OnClick(R.id.tv_cancel)
    public void search() {
        // The emptiness check runs on the untrimmed text, so input of only spaces passes and is
        // sent as an empty string after trim.
        if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
            // This opens the search-result subclass with the same item, price, balance and type,
            // so the give flow carries on there for the typed user.
            IntentUtils.startActivity(
                    this,
                    searchEditText.getText().toString().trim(),
                    productId,
                    String.valueOf(price),
                    mBanlance,
                    giftName,
                    type,
                    MemberMallSearchFriendActivity.class);
        } else {
            ToastUtils.showShort(getString(R.string.input_id));
        }

    }

    @Override
    public void onFriendListLoaded(FriendListRespone respone) {
        if (respone != null && respone.getData() != null) {
            // Results are appended to the list, so a second load adds to the entries already
            // shown; a new adapter is set each time.
            friendItemBeans.addAll(respone.getData());
            rv_search.setAdapter(
                    new FriendListAdapter(this, friendItemBeans, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The cast needs the row's tag to hold its FriendItemBean; any other
                            // tag throws ClassCastException here.
                            final FriendItemBean friendItemBean
                                    = (FriendItemBean) view.getTag();
                            showConfirmDialog(friendItemBean.getReal_id(),friendItemBean.getNick_name());
                            // Type 0 logs the head-wear code 144-2 and any other type logs the
                            // mount code 145-2.
                            if (type == 0) {
                                StatisticsPresenter.getInstance().addClick("144-2", "0", friendItemBean.getReal_id(), null, "会员商城-挂件-赠送好友");
                            } else {
                                StatisticsPresenter.getInstance().addClick("145-2", "0", friendItemBean.getReal_id(), null, "会员商城-座驾-赠送好友");
                            }
                        }
                    }));
        }
        // This runs even when the response or its data is null, so the loading view from initView
        // is cleared in every case.
        removeLoadingView();
    }

    protected void showConfirmDialog(final String realId,String nickName) {
        final TwoButtonDialog tvHintTwoDialog = new TwoButtonDialog(this,
                0, R.layout.eavesdrop_pop_notify_charge_dialog);

        tvHintTwoDialog.setTvTitle(getResources().getString(R.string.title_tips));
        tvHintTwoDialog.setTvDesc(type,String.valueOf(price),giftName,nickName);
        tvHintTwoDialog.setTvCancel(getResources().getString(R.string.eavesdrop_home_dialog_cancel));
        tvHintTwoDialog.setTvEnsure(getResources().getString(R.string.eavesdrop_home_dialog_submit));
        tvHintTwoDialog.setCanceledOnTouchOutside(true);
        // Confirming opens the pay dialog for this friend's real id and then closes the confirm
        // dialog.
        tvHintTwoDialog.setOnClickListener(v -> {
            showPayDialog(realId);
            tvHintTwoDialog.dismiss();
        });
        tvHintTwoDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvHintTwoDialog.dismiss();
            }
        });
        tvHintTwoDialog.show();
    }

    @Override
    protected MemberMallFriendListContract.IMemberMallFriendListPresent installPresent() {
        // The search subclass passes true here, and that flag is the only difference between the
        // two presenters.
        return new MemberMallFriendListPresenterImpl(this, false);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.search_friends);
    }

    @Override
    protected void initView() {
        searchText.setText(R.string.search);
        searchEditText.clearFocus();
        searchEditText.setOnEditorActionListener(this);
        searchText.setTextColor(getResources().getColor(R.color.member_mall_search_text_color));
        rv_search.setLayoutManager(new LinearLayoutManager(this));
        // The list is created here, before any load, because onFriendListLoaded and the subclass
        // both write into it.
        friendItemBeans = new ArrayList<>();
        // The loading view stays up until onFriendListLoaded, onSearchUserLoaded, paySuccess or
        // payFailure removes it.
        showLoadingView();
        handleIntent();
    }

    /**
     * Missing extras fall back to 0, so a missing price gives a free item in the dialogs and type
     * 0 means head wear. The senders (the mall pages, search()) pass the searched user first and
     * the item second, which IntentUtils puts under KEY_ID and KEY_UID.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        productId = intent.getStringExtra(Constant.KEY_UID);
        giftName = intent.getStringExtra(Constant.KEY_WORD);
        mBanlance = intent.getFloatExtra(Constant.KEY_BANLANCE, 0f);
        price = intent.getFloatExtra(Constant.KEY_PRICE, 0f);
        uid = intent.getStringExtra(Constant.KEY_ID);
        type = intent.getIntExtra(Constant.KEY_TYPE, 0);
    }

    private void showPayDialog(String realId) {
        // Dismissing the old dialog keeps a single pay dialog on screen when a second friend is
        // tapped.
        if (mMemberMallBuyDialog != null && mMemberMallBuyDialog.isAdded()) {
            mMemberMallBuyDialog.dismissAllowingStateLoss();
        }
        if (type == 0) {
            // The listener shows the loading view when the dialog's button is pressed, and the pay
            // callbacks set on it below hide it again.
            mMemberMallBuyDialog = PayDialog.createBuyHeadWearDialog(productId, mBanlance, price, realId,new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    showLoadingView();
                }
            });
        } else {
            mMemberMallBuyDialog = PayDialog.createBuyHorseDialog(productId, mBanlance, price, realId, new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    showLoadingView();
                }
            });
        }

        mMemberMallBuyDialog.setOnPayCallBack(this);
        mMemberMallBuyDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void paySuccess(String tradeNo, String msg) {
        // The balance is kept locally and passed to the next pay dialog. For example, a balance of
        // 100 and a price of 30 leave 70.
        mBanlance -= price;
        // Only types 0 and 1 show a toast, but every type still clears the loading view.
        if (type == 0) {
            ToastUtils.showShort(R.string.member_mall_give_headwear_friend_notify);
        } else if (type == 1) {
            ToastUtils.showShort(R.string.member_mall_give_horse_friend_notify);
        }
        removeLoadingView();
    }

    @Override
    public void payFailure(String msg) {
        ToastUtils.showShort(getResources().getString(R.string.member_mall_pay_fail_notify));
        removeLoadingView();
    }

    @Override
    public void onSearchUserLoaded(FriendItemBean itemBean) {

    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // An IME search action runs the same path as tapping the search text, and returning true
        // consumes the event; other actions return false.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            search();
            return true;
        }
        return false;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.member_mall_activity_friend_list_layout;
    }

    @Override
    protected boolean disableShowToolBar() {
        return false;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return false;
    }
}
