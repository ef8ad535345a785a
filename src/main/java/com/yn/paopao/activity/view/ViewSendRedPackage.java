/*
 * Runs the send-red-packet screen. It reads the recipient's id, nickname and avatar from the
 * hosting activity's intent, then shows preset amounts in a three-column grid and also lets the
 * user type a custom amount. The check flags on the list items and the lastItem index keep the
 * grid choice and the typed amount from both being active. Sending stores the chosen amount in
 * money, opens a bottom sheet to pick a pay way, and calls the presenter's sendRedPackage.
 * setOrderId then passes the order id, payWays and money to the pay presenter, and setMoneyNumbers
 * fills the grid and preselects its first entry.
 */
package com.yn.paopao.activity.view;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.magicasakura.widgets.TintEditText;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.yn.club.base.compent.pay.OnPayCallBack;
import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.KeyboardUtil;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PayPresenter;
import com.yn.paopao.activity.presenter.PresenterSendRedPackage;
import com.yn.paopao.adapter.NormalPopAdapter;
import com.yn.paopao.adapter.SendRedPackageAdapter;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.PayModel;
import com.yn.paopao.model.chat.RedPackageNumberModel;
import com.yn.paopao.model.chat.RedPackageNumberWrapper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ViewSendRedPackage extends BaseView implements IViewSendRedPackage {
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_nickname)
    TintTextView tvNickname;
    @BindView(R.id.rl_number)
    RecyclerView rlNumber;
    @BindView(R.id.et_number)
    TintEditText etNumber;
    @BindView(R.id.tv_send)
    TintTextView tvSend;
    @BindView(R.id.tv_tips)
    TintTextView tvTips;
    private SendRedPackageAdapter adapter;
    private List<RedPackageNumberModel> list;
    private String id;
    /**
     * Amount to pay. onViewClicked sets it from the checked grid item, or from the typed text when
     * no item is checked, and setOrderId reads it again when payment starts.
     */
    private Float money;
    /**
     * Created on the first pay-way row click in the bottom sheet, which is its only assignment.
     * setOrderId dereferences it, so it must run after such a click.
     */
    private PayPresenter payPresenter;
    private int mSource = 2;
    /**
     * Index of the grid item last checked. The text watcher unchecks or rechecks this item as the
     * custom field fills or empties.
     */
    private int lastItem = 0;
    /**
     * Pay way passed to pay in setOrderId; it is overwritten with the clicked PayModel's pay way
     * when a sheet row is chosen.
     */
    private int payWays = 0;

    public ViewSendRedPackage(View container) {
        super(container);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    protected void initData() {
        // Requires the hosting context to be a BaseActivity1, or the cast throws. Nickname and
        // avatar URL are applied only when the intent carries them.
        Intent intent = ((BaseActivity1) getContext()).getIntent();
        id = intent.getStringExtra(Constant.KEY_ID);
        String nickname = intent.getStringExtra(Constant.KEY_CODE);
        String icon = intent.getStringExtra(Constant.KEY_CODE_ANOTHER);
        if (icon != null) {
            GlideUtils.load(getContext(), icon, ivHead, R.drawable.icon_placeholer_default_avatar);
        }
        if (nickname != null) {
            tvNickname.setText(nickname);
        }


        list = new ArrayList<>();

        adapter = new SendRedPackageAdapter(getContext(), list);
        // On a grid click, the avatar takes focus so that etNumber loses it, and the focus
        // listener then clears the typed amount. After that, the previous item is unchecked and
        // the clicked one checked, which leaves exactly one checked item.
        adapter.setOnItemClickCallBack(obj -> {
            int index = list.indexOf(obj);
            ivHead.setFocusable(true);//抢占焦点
            ivHead.setFocusableInTouchMode(true);
            ivHead.requestFocus();
            if (index != -1) {
                list.get(lastItem).setCheck(false);
                list.get(index).setCheck(true);
                lastItem = index;
                adapter.notifyDataSetChanged();
            }
        });

        rlNumber.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rlNumber.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(getContext(), 35), DensityUtil.dp2px(getContext(), 10), false));
        rlNumber.setAdapter(adapter);

        // Typing unchecks the grid selection, so onViewClicked falls back to the field. Clearing
        // the field rechecks the last grid item.
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d("debug",
                        "beforeTextChanged");

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("debug",
                        "onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() > 0) {
                    // This guard is needed because the list stays empty until setMoneyNumbers
                    // fills it.
                    if (list.size() > lastItem) {
                        list.get(lastItem).setCheck(false);
                        adapter.notifyDataSetChanged();
                    }

                    // A leading dot is turned into "0.". For example, typing "." yields "0.", and
                    // that setText re-enters this watcher with "0.", which passes the checks
                    // below.
                    if (s.toString().startsWith(".")) {
                        etNumber.setText("0" + ".");
                        etNumber.setSelection(etNumber.getText().toString().length());
                        return;
                    }

                    // Caps the amount, so typing "60000" shows a toast and the text becomes
                    // "50000". The watcher is detached around setText so the replacement does not
                    // re-enter this method.
                    if (Float.valueOf(s.toString()) > 50000) {
                        etNumber.removeTextChangedListener(this);
                        ToastUtils.showLong(getContext(), "最大金额不能超过50000");
                        etNumber.setText("50000");
                        etNumber.addTextChangedListener(this);
                        etNumber.setSelection(etNumber.getText().toString().length());
                    }

                    // Drops the last typed character when more than two decimals appear, so
                    // "12.345" becomes "12.34". The watcher is detached during the rewrite and the
                    // cursor is moved to the end.
                    if (s.toString().contains(".")) {
                        String[] amount = s.toString().split("\\.");
                        if (amount.length > 1) {
                            if (amount[1].length() > 2) {
                                etNumber.removeTextChangedListener(this);
                                etNumber.setText(s.toString().substring(0, s.toString().length() - 1));
                                etNumber.addTextChangedListener(this);
                                etNumber.setSelection(etNumber.getText().toString().length());
                            }
                        }
                    }
                } else if (s.toString().trim().length() == 0) {
                    if (list.size() > lastItem) {
                        list.get(lastItem).setCheck(true);
                        adapter.notifyDataSetChanged();
                    }
                }

            }
        });

        // Gaining focus styles the field as active. Losing focus clears the text, which through
        // the watcher rechecks the grid item, then restores the idle style and hides the keyboard.
        etNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                etNumber.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_order_state_deep));
                etNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bright));
            } else {
                etNumber.setText("");
                etNumber.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_order_state));
                etNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color_primary_light));
                KeyboardUtil.closeKeyboard(v);
            }
        });
    }


    /**
     * A checked grid item takes priority over the typed amount. With neither, a toast asks for an
     * amount and nothing is sent.
     */
    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        StatisticsManager.getInstance().clickStatistics(32, 1, 0, UserManager.getInstance().getUserId(), "塞钱进红包");
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                index = i;
                money = Float.valueOf(list.get(i).getAmount());
                break;
            }
        }
        if (index == -1) {
            if (TextUtils.isEmpty(etNumber.getText().toString())) {
                ToastUtils.showLong(getContext(), "请选择红包金额");
                return;
            }
            money = Float.valueOf(etNumber.getText().toString());
        }
        // The sheet lists two PayModel rows built from 1 and 2. Picking a row asks the presenter
        // to create the red packet for id and money, records that row's pay way and closes the
        // sheet; cancel only closes it.
        DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {
            @Override
            public int setLayoutId() {
                return R.layout.pop_recycler_view;
            }

            @Override
            public void installDialog(Dialog dialog, View dialogView) {
                RecyclerView rlPop = dialogView.findViewById(R.id.rl_pop);
                rlPop.setLayoutManager(new LinearLayoutManager(getContext()));

                List<PayModel> list = new ArrayList<>();
                list.add(new PayModel(1));
                list.add(new PayModel(payWays = 2));
                NormalPopAdapter adapter = new NormalPopAdapter(getContext(), list);
                adapter.setOnItemClickCallBack(o -> {
                    if (payPresenter == null) {
                        payPresenter = new PayPresenter(ViewSendRedPackage.this);
                    }
                    int index = list.indexOf(o);
                    if (index != -1) {
                        ((PresenterSendRedPackage) getPresenter()).sendRedPackage(id, money);
                        payWays = list.get(index).getPayWay();
                        StatisticsManager.getInstance().clickStatistics(88, 1, 0, String.valueOf(payWays), "支付弹窗-选择支付方式-" + list.get(index).getTitle());
                        dialog.dismiss();
                    }
                });
                rlPop.setAdapter(adapter);
                dialogView.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
                    dialog.dismiss();
                });
                ((TextView) dialogView.findViewById(R.id.tv_desc)).setText(getContext().getString(R.string.select_pay_ways));
            }
        });
    }

    /**
     * Replaces the preset amounts and the tips text; a null data list leaves the current list and
     * selection untouched. The first entry is checked as the default, which matches lastItem's
     * initial value of 0.
     */
    @Override
    public void setMoneyNumbers(RedPackageNumberWrapper wrapper) {
        List<RedPackageNumberModel> data = wrapper.getData().getData();
        tvTips.setText(wrapper.getData().getTips());
        if (data != null) {
            list.clear();
            list.addAll(data);
            if (list.size() > 0) {
                list.get(0).setCheck(true);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On each touch-down, closes the keyboard when KeyboardUtil decides the touch falls outside
     * the focused view, with tvSend passed along. It always returns false.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = ((BaseActivity1) getContext()).getCurrentFocus();
            if (KeyboardUtil.isShouldHideInput(v, event, tvSend)) {
                KeyboardUtil.closeKeyboard(v);
            }
        }
        return false;
    }

    /**
     * Starts payment for the given order using mSource, the chosen pay way and money as a string.
     * On success the hosting activity is finished; failure is ignored.
     */
    @Override
    public void setOrderId(String orderId) {
        payPresenter.setOnPayCallBack(new OnPayCallBack() {
            @Override
            public void paySuccess(String ids, String payTimestempId) {
                ((BaseActivity) getContext()).finish();
            }

            @Override
            public void payFailure(String payTimestempId) {

            }
        });
        payPresenter.pay(mSource, payWays, 1, orderId, String.valueOf(money));
    }

    @Override
    public void onLoadSuccess(Object data) {

    }
}
