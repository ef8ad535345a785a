/*
 * Shows a bottom-sheet dialog where the user picks a gift from one of two paged lists, chooses a
 * quantity and the people on the mic who receive it, then sends it through the presenter. initView
 * builds two RoomGifteFragment pages that share one presenter and asks that presenter for gift
 * lists and recipients. The presenter answers through the update* callbacks, questDataSuccess,
 * showPayDialog and the send result methods. The user's nobility level from GiftResult is compared
 * with the selected gift's level to show either the send button or the open-noble button. The
 * quantity popup is built once and shares the `select` highlight index with the custom-number
 * input row.
 */
package com.yn.club.groupchatroom.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasavel.utils.KeyboardStateObserver;
import com.brasavel.utils.widget.ViewPagerAdapter;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.yn.club.R;
import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.club.base.compent.pay.OnPayCallBack;
import com.yn.club.base.compent.pay.PayDialog;
import com.yn.club.base.contract.presenter.StatisticsPresenter;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.ui.dialog.base.BasicFragmentDialog;
import com.yn.club.base.util.KeyboardUtil;
import com.yn.club.base.util.MathUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.groupchatroom.adapter.RoomMicroHolderAdapter2;
import com.yn.club.groupchatroom.contract.RoomGiftContract;
import com.yn.club.groupchatroom.contract.presenter.RoomGiftPresentImpl;
import com.yn.club.groupchatroom.ui.fragment.RoomGifteFragment;
import com.yn.club.recharge.RechargeDialog;
import com.yn.paopao.activity.MyMedalActivity;
import com.yn.paopao.model.gift.Gift;
import com.yn.paopao.model.gift.GiftResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for RoomGiftPresentImpl, forwarding taps to mPresent and drawing whatever state
 * the presenter reports back.
 */
public class RoomGiftFragmentDialog extends BasicFragmentDialog<RoomGiftContract.IRoomGiftPresent> implements
        RoomGiftContract.IRoomGiftView, AdapterView.OnItemClickListener, RoomMicroHolderAdapter2.OnItemListener {

    @BindView(R.id.view_paper)
    ViewPager view_paper;

    @BindView(R.id.tv_gift_tab0)
    TextView tv_gift_tab0;
    @BindView(R.id.tv_gift_tab1)
    TextView tv_gift_tab1;

    @BindView(R.id.tv_balance)
    TextView mTvBalance;

    @BindView(R.id.tv_num_gift)
    TextView mTvGiftNum;

    @BindView(R.id.lay_gif_content)
    View lay_gif_content;

    @BindView(R.id.lay_btn_send)
    View lay_btn_send;

    @BindView(R.id.lay_btn_open_noble)
    View lay_btn_open_noble;

    @BindView(R.id.tv_give)
    TextView mTvGive;

    @BindView(R.id.lay_key_board)
    View lay_key_board;
    @BindView(R.id.lay_root_gif_dialog)
    ViewGroup lay_root_gif_dialog;

    @BindView(R.id.gv_who_to_send)
    RecyclerView mGvToSend;

    @BindView(R.id.iv_load)
    ImageView mIvvLoad;

    @BindView(R.id.edt_input_num)
    EditText edt_input_num;

    @BindView(R.id.lay_input_num)
    View lay_input_num;

    @BindView(R.id.tv_gift_all)
    View tv_gift_all;

    /**
     * Toggled by tvGiftAll but overwritten by showAllMic whenever the presenter refreshes the
     * recipient list, so the presenter's state wins.
     */
    public boolean mIsAllGift = false; //全麦赠送是否打开

    /**
     * Created on the first showPopWindow call and reused afterwards, together with the click
     * listeners attached at that time.
     */
    PopupWindow pop2;
    View popView;
    /**
     * Index 0 holds the normal gifts and index 1 the noble gifts, matching both the ViewPager
     * pages and the two tab indexes.
     */
    private List<RoomGifteFragment> mGiftListFragment;


    /*
    * 送给谁列表的适配器
    * */
    private RoomMicroHolderAdapter2 mHolderAdapter;
    /**
     * Passed to getCanSendGiftData in initView, so it has to be set before the view is created; it
     * stays null if never set.
     */
    private RoomMicroHolder mDefaultMicroHolder;
    private PayDialog mPayDialog;

    public RoomMicroHolder getDefaultMicroHolder() {
        return mDefaultMicroHolder;
    }

    /**
     * @param position 麦上的位置索引 设置默认的送礼接收者
     * @param holder
     */
    public void setDefaultMicroHolder(int position, RoomMicroHolder holder) {
        // A null holder is ignored and any earlier default is kept; the position is stored on the
        // holder object itself.
        if (holder != null) {
            this.mDefaultMicroHolder = holder;
            this.mDefaultMicroHolder.setPosition(position);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.grouproom_dialog_gift_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.Theme_Design_Light_BottomSheetDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied here, once the dialog and its window exist, and they are
        // reapplied every time the dialog starts.
        initParm();
    }


    private void initParm() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCancelable(true);
        // Pan mode keeps the layout size unchanged while the keyboard for the custom quantity is
        // open.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected RoomGiftContract.IRoomGiftPresent installPresent() {
        return new RoomGiftPresentImpl(this);
    }

    @Override
    protected void initView() {
        mGiftListFragment = new ArrayList<RoomGifteFragment>();
        mGiftListFragment.add(new RoomGifteFragment());
        mGiftListFragment.add(new RoomGifteFragment());
        for (RoomGifteFragment roomGifteFragment : mGiftListFragment) {
            // The cast holds because installPresent always returns a RoomGiftPresentImpl.
            roomGifteFragment.setGiftPresent((RoomGiftPresentImpl) mPresent);
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(mGiftListFragment.get(0), "普通");
        adapter.addFragment(mGiftListFragment.get(1), "贵族");
        view_paper.setAdapter(adapter);
        view_paper.addOnPageChangeListener(mOnPageChangeListener);
        // Called explicitly because adding the listener does not report the page that is already
        // showing; it sets the presenter's index, the tab colours and the button visibility for
        // page 0.
        showSelectViewPager(0);

        // Both requests are answered later through the update* callbacks, so the pages start
        // empty.
        mPresent.getGiftListData();
        mPresent.getCanSendGiftData(mDefaultMicroHolder);

        final KeyboardStateObserver keyboardStateObserver = KeyboardStateObserver.getKeyboardStateObserver(lay_root_gif_dialog);
        keyboardStateObserver.setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
            }

            @Override
            public void onKeyboardHide() {
                // Closing the keyboard also hides the custom-number row; INVISIBLE keeps its space
                // in the layout.
                lay_input_num.setVisibility(View.INVISIBLE);

            }
        });
    }

    /**
     * Stays null until questDataSuccess runs; while it is null, selectGift does nothing and every
     * gift counts as permitted.
     */
    private GiftResult mGiftResult;

    @Override
    public void questDataSuccess(GiftResult giftResult) {
        this.mGiftResult = giftResult;
    }

    @OnClick(R.id.lay_btn_open_noble)
    public void openNoble() {
        MyMedalActivity.launch(getActivity());
    }

    @Override
    public void selectGift(Gift gift) {
        // Gift selections made before the data arrives are ignored, which leaves the button
        // visibility unchanged.
        if (mGiftResult != null) {
            showPermissionSendGift(gift);
        }
    }

    /*
    * 是否有权限购买该礼物，判断用户的贵族等级是否能购买当前选中的礼物
    * */
    private boolean isPermissionSendGift(Gift gift) {

        // A missing result or a missing selected gift both count as permitted, so the send button
        // stays available.
        if (mGiftResult == null)
            return true;

        if (gift == null)
            return true;

        // For example, user level 2 with gift level 3 returns false; equal levels such as 3 and 3
        // are permitted.
        if (mGiftResult.getUser_nobility_lv() < gift.getNobility_lv()) {
            return false;
        }

        return true;
    }

    /**
     * Makes exactly one of the send and open-noble buttons visible, then returns the permission so
     * callers can reuse it.
     */
    private boolean showPermissionSendGift(Gift gift) {
        boolean isPermission = isPermissionSendGift(gift);
        if (isPermission) {
            lay_btn_send.setVisibility(View.VISIBLE);
            lay_btn_open_noble.setVisibility(View.GONE);
        } else {
            lay_btn_send.setVisibility(View.GONE);
            lay_btn_open_noble.setVisibility(View.VISIBLE);
        }

        return isPermission;
    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int position) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int index) {
            // Fires both for swipes and for tab taps, because the tab handlers only change the
            // ViewPager's current item.
            RoomGiftFragmentDialog.this.showSelectViewPager(index);
        }
    };

    /**
     * Each page keeps its own selected gift, so switching pages rechecks permission against that
     * page's selection.
     */
    private void showSelectViewPager(int index) {
        mPresent.setCurIndex(index);

        /*
        *
        * 判断用户的贵族等级是否能使用该购买礼物
        * */
        if (index == 0) {
            showPermissionSendGift(mGiftListFragment.get(0).getSelectGift());
        } else {
            showPermissionSendGift(mGiftListFragment.get(1).getSelectGift());
        }


        if (index == 0) {
            // Colours are ARGB ints: the selected tab gets pink text on the grey rounded shape,
            // and the other tab gets white text with no background.
            tv_gift_tab0.setTextColor(0xFFFF5972);
            tv_gift_tab0.setBackgroundResource(R.drawable.shape_grey_11dp);
            tv_gift_tab1.setTextColor(0xFFFFFFFF);
            tv_gift_tab1.setBackground(null);

        } else {
            tv_gift_tab0.setTextColor(0xFFFFFFFF);
            tv_gift_tab0.setBackground(null);
            tv_gift_tab1.setTextColor(0xFFFF5972);
            tv_gift_tab1.setBackgroundResource(R.drawable.shape_grey_11dp);
        }

    }

    /**
     * Only sureInputNum writes this value, so it holds the last custom number; choosing a preset
     * leaves it unchanged.
     */
    private int mGifNum = 0;

    @OnClick(R.id.tv_gift_tab0)
    public void selectTab0() {
        // This reaches showSelectViewPager only through onPageSelected, which does not fire when
        // the tab's page is already showing.
        view_paper.setCurrentItem(0);

    }

    @OnClick(R.id.tv_gift_tab1)
    public void selectTab1() {
        view_paper.setCurrentItem(1);

    }

    @OnClick(R.id.lay_key_board)
    public void layKeyBoard() {
        // Tapping this area closes the dialog; allowing state loss avoids an exception if the
        // state has already been saved.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.tv_gift_all)
    public void tvGiftAll() {
        // The local flag flips first and then the presenter is told; a later showAllMic call can
        // overwrite the flag.
        mIsAllGift = !mIsAllGift;
        if (mIsAllGift) {
            mPresent.switchToSendUserAll(true);
            tv_gift_all.setBackgroundResource(R.drawable.ic_gift_all);
        } else {
            mPresent.switchToSendUserAll(false);
            tv_gift_all.setBackgroundResource(R.drawable.ic_gift_all_no);
        }
    }


    @OnClick(R.id.btn_sure)
    public void sureInputNum() {
        // The custom-entry row is the last item in mPopItemViewList (index 8), so the highlight
        // moves there.
        setSelectImem(select, false);
        select = mPopItemViewList.size() - 1;
        setSelectImem(select, true);
        // The text is parsed twice with the same arguments, so the presenter and the label get the
        // same number; entering "99" sends 99 and shows "X99".
        mPresent.setGiftNum(MathUtils.toInt(edt_input_num.getText().toString(), 1));
        lay_input_num.setVisibility(View.INVISIBLE);
        mGifNum = MathUtils.toInt(edt_input_num.getText().toString(), 1);
        updateGiftNumberView(mGifNum);
        edt_input_num.setSelected(false);
        // Closing the keyboard also fires onKeyboardHide, which hides the input row again.
        KeyboardUtil.closeKeyboard(edt_input_num);
    }


    @OnClick(R.id.lay_btn_recharge)
    public void recharge(){
       // Records the click with two separate statistics services before the recharge dialog opens.
       StatisticsPresenter.getInstance().addClick("95-1","0",null,null,"房间-礼物-去充值"); //统计事件-直播间礼物-去充值
        StatisticsManager.getInstance().clickStatistics(93, 1,
                0, null, "房间-礼物-充值");
        RechargeDialog.createAndShow(getFragmentManager(),4);
    }

    @OnClick(R.id.tv_num_gift)
    public void chooseGiftNumber(View view) {
        StatisticsPresenter.getInstance().addClick("95-2","0",null,null,"房间-礼物-选择礼物数量"); //统计事件-直播间礼物-选择礼物数量
        showPopWindow(view);
    }

    @OnClick(R.id.tv_give)
    public void giveGift(){
        // The presenter decides whether the gift is sent directly or goes through showPayDialog
        // first.
        mPresent.sendGiftClick();
    }

    /**
     * Index into mPopItemViewList of the highlighted quantity, from 0 to 8; it starts at 0, the
     * item that sets quantity 1.
     */
    private int select = 0;

    private List<View> mPopItemViewList;


    public void showPopWindow(View view) {
        final ScrollView scrollable;
        // Everything inside this block runs only on the first call.
        if (pop2 == null) {
            popView = LayoutInflater.from(getActivity()).inflate(R.layout.item_room_gif_nums, null, false);
            pop2 = new PopupWindow(popView, getResources().getDimensionPixelSize(R.dimen.widget_size_121), getResources().getDimensionPixelSize(R.dimen.widget_size_241), false);
            mPopItemViewList = new ArrayList<>();
            final View click8 = popView.findViewById(R.id.click8);
            final View click7 = popView.findViewById(R.id.click7);
            final View click6 = popView.findViewById(R.id.click6);
            final View click5 = popView.findViewById(R.id.click5);
            final View click4 = popView.findViewById(R.id.click4);
            final View click3 = popView.findViewById(R.id.click3);
            final View click2 = popView.findViewById(R.id.click2);
            final View click1 = popView.findViewById(R.id.click1);
            // The list order decides the index: click1 through click8 take indexes 0 to 7 and the
            // input row takes 8, matching the `select` values the listeners set.
            mPopItemViewList.add(click1);
            mPopItemViewList.add(click2);
            mPopItemViewList.add(click3);
            mPopItemViewList.add(click4);
            mPopItemViewList.add(click5);
            mPopItemViewList.add(click6);
            mPopItemViewList.add(click7);
            mPopItemViewList.add(click8);

            final View payInputView = popView.findViewById(R.id.lay_pop_input_click);
            mPopItemViewList.add(payInputView);

            payInputView.setOnClickListener(v -> {
                pop2.dismiss();
                lay_input_num.setVisibility(View.VISIBLE);
                // Focus and the keyboard are requested 50 ms later, so they run after the input
                // row's visibility change has been handled.
                lay_key_board.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        edt_input_num.setFocusable(true);
                        edt_input_num.setFocusableInTouchMode(true);
                        edt_input_num.requestFocus();
                        KeyboardUtil.openKeyboard(edt_input_num,true);
                    }
                }, 50);
            });

            // Each preset clears the old highlight, stores its index, highlights itself, sends its
            // fixed quantity to the presenter and closes the popup; click8 sends 3344.
            click8.setOnClickListener(v -> {
                setSelectImem(select, false);
                select = 7;
                setSelectImem(select, true);
                mPresent.setGiftNum(3344);
                pop2.dismiss();
            });

            click7.setOnClickListener(v -> {
                setSelectImem(select, false);
                select = 6;
                setSelectImem(select, true);
                mPresent.setGiftNum(1314);
                pop2.dismiss();
            });
            click6.setOnClickListener(v -> {
                setSelectImem(select, false);
                select = 5;
                setSelectImem(select, true);
                mPresent.setGiftNum(520);
                pop2.dismiss();
            });
            click5.setOnClickListener(v -> {
                setSelectImem(select, false);
                select = 4;
                setSelectImem(select, true);
                mPresent.setGiftNum(188);
                pop2.dismiss();
            });
            click4.setOnClickListener(v -> {
                setSelectImem(select, false);
                select = 3;
                setSelectImem(select, true);
                mPresent.setGiftNum(66);
                pop2.dismiss();
            });
            click3.setOnClickListener(v -> {
                setSelectImem(select, false);
                select = 2;
                setSelectImem(select, true);
                mPresent.setGiftNum(30);
                pop2.dismiss();
            });
            click2.setOnClickListener(v -> {
                setSelectImem(select, false);
                select = 1;
                setSelectImem(select, true);
                mPresent.setGiftNum(10);
                pop2.dismiss();
            });
            click1.setOnClickListener(v -> {
                mPresent.setGiftNum(1);
                setSelectImem(select, false);
                select = 0;
                setSelectImem(select, true);
                pop2.dismiss();
            });
        }

        // When the custom row is selected, the popup row shows the last custom number, for example
        // "99".
        if (select == mPopItemViewList.size() - 1) {
            ((TextView) popView.findViewById(R.id.pop_tv_input_num)).setText(String.valueOf(mGifNum));
        }

        // Reapplying the highlight makes sure index 0 is highlighted on the very first show, since
        // nothing highlighted it before.
        setSelectImem(select, true);
        popInit(pop2);
        showPop(view);
        scrollable = (ScrollView) popView.findViewById(R.id.scrollable);
        // Scrolls to the bottom 100 ms later, once the popup content has been laid out.
        scrollable.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollable.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 100);
    }

    /**
     * A selected first item gets the bottom-rounded red background, the last item the top-rounded
     * one, and the rest the plain one; passing false clears the background. It does nothing if the
     * popup was never built or the index is out of range.
     */
    private void setSelectImem(int select, boolean b) {
        if (mPopItemViewList != null && select < mPopItemViewList.size()) {
            if (select == 0) {
                mPopItemViewList.get(select).setBackground(b ? getResources().getDrawable(R.drawable.bg_room_gif_bottom_red) : null);
            } else if (select == mPopItemViewList.size() - 1) {
                mPopItemViewList.get(select).setBackground(b ? getResources().getDrawable(R.drawable.bg_room_gif_top_red) : null);
            } else {
                mPopItemViewList.get(select).setBackground(b ? getResources().getDrawable(R.drawable.bg_room_gif_red) : null);
            }
        }
    }

    /**
     * 显示pop
     *
     * @param view
     */
    public void showPop(View view) {
        // Anchored to the bottom of the window that holds `view`, offset 40dp horizontally and
        // 39dp vertically, converted to pixels.
        pop2.showAtLocation(view, Gravity.BOTTOM, DensityUtil.dp2px(40), DensityUtil.dp2px(39));
    }

    /**
     * 初始化PopWindow
     *
     * @param pop
     */
    public void popInit(PopupWindow pop) {
        // A transparent background together with the focusable and outside-touchable settings lets
        // a touch outside the popup close it.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
    }


    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public void showAllMic(boolean isAllGift) {
        if (isAllGift) {
            tv_gift_all.setBackgroundResource(R.drawable.ic_gift_all);
        } else {
            tv_gift_all.setBackgroundResource(R.drawable.ic_gift_all_no);
        }
        mIsAllGift = isAllGift;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClickItem(int position) {
        // The presenter updates the recipient selection and is expected to redraw through
        // updateCanSendGiftView.
        mPresent.switchToSendUser(position);
    }

    /**
     * 更新送给谁的列表
     *
     * @param microHolders
     */
    @Override
    public void updateCanSendGiftView(List<RoomMicroHolder> microHolders) {
        // The adapter is built only on the first call, using that first list; later calls only
        // notify it, so changes show only if they are made to that same list instance.
        if (mHolderAdapter == null) {
            mHolderAdapter = new RoomMicroHolderAdapter2(microHolders);
            mHolderAdapter.setListener(this);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mGvToSend.setLayoutManager(manager);
            mGvToSend.setAdapter(mHolderAdapter);
        }

        if (microHolders != null) {
            // The all-mic icon turns on only when every holder is selected; an empty list also
            // counts as all selected, because the loop never clears the flag.
            boolean isAllSelected = true;
            for (RoomMicroHolder microHolder : microHolders) {
                if (!microHolder.getSendGiftSelected()) {
                    isAllSelected = false;
                    break;
                }
            }

            showAllMic(isAllSelected);
        }

        mHolderAdapter.notifyDataSetChanged();
    }

    /**
     * 设置普通礼物列表
     *
     * @param list 普通礼物列表
     */
    @Override
    public void updateGiftListView(List<Gift> list) {
        // The size checks guard against callbacks arriving before initView has filled the fragment
        // list.
        if (mGiftListFragment != null && mGiftListFragment.size() > 0) {
            mGiftListFragment.get(0).updateGiftData(list);
        }

    }

    /**
     * 设置贵族礼物列表
     *
     * @param list 贵族礼物列表
     */
    @Override
    public void updateNobiltyGiftListView(List<Gift> list) {
        if (mGiftListFragment != null && mGiftListFragment.size() > 1) {
            mGiftListFragment.get(1).updateGiftData(list);
        }
    }

    /**
     * 设置余额
     *
     * @param balance
     */
    @Override
    public void updateBalanceView(float balance) {
        // String concatenation of the float shows a trailing ".0" for whole values, so 100 is
        // shown as "100.0".
        mTvBalance.setText("" + balance);
    }

    /**
     * 设置选择赠送礼物个数
     *
     * @param num 数量
     */
    @Override
    public void updateGiftNumberView(int num) {
        mTvGiftNum.setText("X" + num);
    }

    /**
     * 显示支付框
     *
     * @param imageUrl
     * @param balance
     * @param quantity
     * @param totalPrice
     */
    @Override
    public void showPayDialog(String imageUrl, float balance, float quantity, int totalPrice) {
        // Any pay dialog that is still showing is closed first, so only one is ever on screen.
        if (mPayDialog != null && mPayDialog.isAdded()) {
            mPayDialog.dismissAllowingStateLoss();
        }

        mPayDialog = PayDialog.createBuyGiftDialog(imageUrl, balance, quantity, totalPrice, null, null);
        mPayDialog.setOnPayCallBack(new OnPayCallBack() {
            @Override
            public void paySuccess(String payInfo, String payType) {
                //支付成功后发送礼物
                mPresent.sendGiftByPaySuccess();
            }

            @Override
            public void payFailure(String payFailureReason) {
                // Empty or null failure reasons produce no toast.
                if (!TextUtils.isEmpty(payFailureReason)) {
                    ToastUtils.showShort(payFailureReason);
                }
            }
        });

        mPayDialog.show(getChildFragmentManager(), null);
    }


    @Override
    public void onSendGiftSuccess() {
        // Both success and failure close the gift dialog.
        dismissAllowingStateLoss();
    }

    /**
     * 赠送礼物失败
     *
     * @param errorMsg
     */
    @Override
    public void onSendGiftFail(String errorMsg) {
        ToastUtils.showShort(errorMsg);
        // 关闭dialog
        dismissAllowingStateLoss();

    }

    /**
     * 显示提示消息
     *
     * @param notice
     */
    @Override
    public void showNotifyMessage(String notice) {
        ToastUtils.showShort(notice);
    }

    private Animation animation;

    @Override
    public void showLoadingView() {
        // Animates only while the loading image is visible; after removeLoadingView sets it to
        // GONE, later calls do nothing.
        if (mIvvLoad.getVisibility() == View.VISIBLE) {
            animation = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);//0-360 旋转整个图片，RELATIVE_TO_SELF  以图片自身为中心点
            animation.setDuration(1000); // 设置动画持续时间
            animation.setInterpolator(new LinearInterpolator()); //不停顿旋转，匀速
            animation.setRepeatMode(Animation.RESTART);   //重新从头开始
            animation.setRepeatCount(Animation.INFINITE); //无限循环

            mIvvLoad.startAnimation(animation);  //启动动画
        }
    }

    @Override
    public void removeLoadingView() {
        // The rotation is cancelled, then detached from the view, and then the view is hidden.
        if (animation != null) {
            animation.cancel();
        }

        //清理动画
        if (mIvvLoad.getAnimation() != null) {
            mIvvLoad.clearAnimation();
        }

        //隐藏加载动画
        mIvvLoad.setVisibility(View.GONE);
    }

    /**
     * No default recipient is set here; because show commits its transaction asynchronously,
     * calling setDefaultMicroHolder on the returned dialog right away normally runs before
     * initView.
     */
    public static RoomGiftFragmentDialog createAndShow(FragmentManager manager) {
        RoomGiftFragmentDialog dialog = new RoomGiftFragmentDialog();
        dialog.show(manager, null);
        return dialog;
    }

}
