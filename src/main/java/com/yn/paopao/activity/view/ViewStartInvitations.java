/*
 * Drives the screen for creating a paid invitation to another user. setDatas receives that user's
 * offered qualifications, fills the form and asks the presenter for the user's profile. The type,
 * way and time pickers update the shared selection (position, way text, startTime, mSingular).
 * Each confirmed time pick, and each type change once a time exists, asks the presenter for a
 * price, which comes back through setPrice. When setOrderInfo receives price, order id and coin
 * balance it opens the payment sheet, whose success callback opens InvitationInfoActivity and
 * finishes the activity; setDatas must run before any click handler, since they all index into
 * model.
 */
package com.yn.paopao.activity.view;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.pelvelio.www.utillibrary.DensityUtil;
import com.pelvelio.www.utillibrary.DialogUtil;
import com.yn.club.base.compent.pay.OnPayCallBack;
import com.yn.club.base.config.Constant;
import com.yn.club.base.manager.StatisticsManager;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.club.base.util.Utils;
import com.yn.paopao.R;
import com.yn.paopao.activity.InvitationInfoActivity;
import com.yn.paopao.activity.presenter.IPresenterStartInvitations;
import com.yn.paopao.activity.presenter.PayPresenter;
import com.yn.paopao.adapter.NormalPopAdapter;
import com.yn.paopao.adapter.NormalTextAdapter;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseActivity1;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.NormalPopItemModel;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationGroup;
import com.yn.paopao.model.userinfo.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ViewStartInvitations extends BaseView implements IViewStartInvitations {
    @BindView(R.id.tv_send)
    TextView send;
    @BindView(R.id.tv_time)
    TintTextView tvTime;
    @BindView(R.id.tv_balance)
    TintTextView tvPrice;
    @BindView(R.id.tv_way)
    TintTextView tvWay;
    @BindView(R.id.tv_type)
    TintTextView tvType;
    @BindView(R.id.et_requirement)
    EditText etRequirement;

    @BindView(R.id.iv_head_img)
    CircleImageView ivHeadImg;
    @BindView(R.id.tv_name)
    TintTextView tvName;
    @BindView(R.id.fl_content_main_tip_nothing)
    LinearLayout emptyView;
    @BindView(R.id.ll_main_layout)
    LinearLayout mainLayout;
    @BindView(R.id.tv_tip)
    TextView tvNothing;
    @BindView(R.id.iv_tip_img_nothing)
    ImageView ivNothing;
    @BindView(R.id.fl_send)
    FrameLayout sendLayout;


    /**
     * Qualifications the invited user offers, taken from
     * QualificationCertificationGroup.getHave(); null until setDatas runs.
     */
    private List<QualificationCertification> model;
    /**
     * Index into model of the chosen type; stays 0 unless the KEY_WORD_ANOTHER extra matches an
     * entry or the type sheet picks another.
     */
    private int position;
    /**
     * Price, order id and coin balance stored by setOrderInfo when the price is non-empty;
     * showPayWaysDialog compares price with ppCoins as floats and passes orderid and price to the
     * pay call.
     */
    private String price;
    /**
     * Quantity from the wheel under the time picker, wheel index plus one, so 1 to 5; sent with
     * every price request and with the order.
     */
    private int mSingular = 1;
    /**
     * Passed unchanged as the first argument of every payPresenter.pay call.
     */
    private int mSource = 2;
    /**
     * Created on the first enabled pay-method pick and reused afterwards.
     */
    private PayPresenter payPresenter;
    private String orderid;
    private String ppCoins;
    /**
     * The invited user: built in setDatas with only the id from the KEY_WORD extra, then given
     * avatar and nick name by setUserInfo.
     */
    private UserInfo chatUser;

    /**
     * Order id received by onOrderAdded; the pay success callback built in showPayWaysDialog
     * forwards it to InvitationInfoActivity.
     */
    private String addOrderId;
    /**
     * Start time in epoch seconds; null until a time is picked, and a type change asks for a new
     * price only once it is set.
     */
    private Long startTime ;

    public ViewStartInvitations(View view) {
        super(view);
    }

    @Override
    protected void initComponent() {
        // Binds the annotated fields and click handlers to the container view; every view field is
        // null until this runs.
        ButterKnife.bind(this, getContainer());
    }

    @Override
    public void initData() {

        etRequirement.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the trimmed remarks exceed 100 as measured by Utils.length, the text is cut
                // at Utils.getIndex(text, 100), the cursor moved to the end and a toast shown.
                if (Utils.length(s.toString().trim()) > 100) {
                    // The watcher is detached while the text is replaced because setText would
                    // otherwise call afterTextChanged again from inside itself.
                    etRequirement.removeTextChangedListener(this);
                    etRequirement.setText(etRequirement.getText().toString().substring(0, Utils.getIndex(etRequirement.getText().toString(), 100)));
                    etRequirement.addTextChangedListener(this);
                    etRequirement.setSelection(etRequirement.getText().toString().length());
                    ToastUtils.showLong(getContext(),
                            getContext().getString(R.string.invitation_remarks_length));
                }
            }
        });
    }

    /**
     * Fills the header and form from chatUser and model. When the activity was opened with a
     * KEY_WORD_ANOTHER qualification id, the first entry with that id becomes the selection;
     * otherwise position keeps its value. The way field starts at the first shape of the chosen
     * type, so each qualification needs at least one shape.
     */
    private void initPageViews() {

        // chatUser holds only the id at this point, so avatar and name are drawn again once
        // setUserInfo supplies them.
        GlideUtils.load(getContext(), chatUser.getAvatar(), ivHeadImg, R.drawable.icon_placeholer_default_avatar);
        tvName.setText(chatUser.getNick_name());
        if (!TextUtils.isEmpty(((BaseActivity) getContext()).getIntent().getStringExtra(Constant.KEY_WORD_ANOTHER))) {
            for (int i = 0; i < model.size(); i++) {
                if (model.get(i).getQualifications_id().equals(((BaseActivity) getContext()).getIntent().getStringExtra(Constant.KEY_WORD_ANOTHER))) {
                    position = i;
                    break;
                }
            }
        }
        tvType.setText(model.get(position).getName());
        tvWay.setText(model.get(position).getShape().get(0));
    }

    /**
     * Opens a bottom sheet listing all qualifications unless there is only one. Picking one moves
     * position to it, resets the way to its first shape and closes the sheet.
     */
    @OnClick(R.id.tv_type)
    public void onTvTypeClicked() {
        if (model.size() == 1) {
            return;
        }
        DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {
            @Override
            public int setLayoutId() {
                return R.layout.item_invitations_type;
            }

            @Override
            public void installDialog(final Dialog dialog, View view) {
                RecyclerView recyclerView = view.findViewById(R.id.rl_ways);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                final NormalPopAdapter adapter = new NormalPopAdapter(getContext(), model);
                adapter.setOnItemClickCallBack(item -> {
                    position = model.indexOf(item);
                    tvType.setText(model.get(position).getName());
                    tvWay.setText(model.get(position).getShape().get(0));
                    // Without a start time there is nothing to price yet; the time picker sends
                    // the price request itself once a time is confirmed.
                    if (startTime != null && startTime != 0) {
                        ((IPresenterStartInvitations) getPresenter()).getOrderPrice(model.get(position).getQualifications_id(),
                                chatUser.getId(), UserManager.getInstance().getUserId(),
                                startTime, mSingular, tvWay.getText().toString().trim());
                    }
                    dialog.dismiss();
                });
                recyclerView.setAdapter(adapter);
                ((TextView) view.findViewById(R.id.tv_cancel)).setOnClickListener(v -> dialog.dismiss());
            }
        });
    }

    /**
     * Opens a sheet with the shapes of the current type unless it has only one. Picking a shape
     * only updates tv_way and sends no new price request.
     */
    @OnClick(R.id.tv_way)
    public void onTvWayClicked() {

        if (model.get(position).getShape().size() == 1) {
            return;
        }
        DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {
            @Override
            public int setLayoutId() {
                return R.layout.item_invitations_type;
            }

            @Override
            public void installDialog(final Dialog dialog, View view) {
                RecyclerView recyclerView = view.findViewById(R.id.rl_ways);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                final NormalTextAdapter adapter = new NormalTextAdapter(getContext(), model.get(position).getShape());
                adapter.setOnItemClickCallBack(item -> {
                    tvWay.setText((String) item);
                    dialog.dismiss();
                });
                recyclerView.setAdapter(adapter);
                ((TextView) view.findViewById(R.id.tv_cancel)).setOnClickListener(v -> dialog.dismiss());
            }
        });

    }

    /**
     * Builds a day/hour/minute picker with a quantity wheel as its footer. All offsets come from
     * one moment five minutes after the click, so today's list offers no slot earlier than that.
     */
    @OnClick(R.id.tv_time)
    public void onTvTimeClicked() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_singular_foot, null);
        final WheelView wheelView = view.findViewById(R.id.wl_singula);
        wheelView.setTextPadding(DensityUtil.dp2px(getContext(), 10));
        wheelView.setTextSize(15);
        wheelView.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_color_primary_light), ContextCompat.getColor(getContext(), R.color.invitation_pay_price));
        wheelView.setCycleDisable(true);
        wheelView.setUseWeight(true);
        wheelView.setOffset(2);
        wheelView.setDividerColor(ContextCompat.getColor(getContext(), R.color.chat_line_color));
        List<String> strs = new ArrayList<>();
        String singularStr = "";
        String hourUnit = "";

        // The wheel lists quantities 1 to 5 formatted with the qualification's unit; a null unit
        // leaves the wheel empty.
        if (model.get(position).getUnit() != null) {

            if ( model.get(position).getUnit().contains("/")) {

                // A unit such as a/b gives items like 1a 小时/b; when split yields fewer than two
                // parts, as for a/ or a lone slash, the labels fall back to 单 and 小时.
                String[] arryies = model.get(position).getUnit().split("/");
                if (arryies.length >1){
                    singularStr = arryies[0];
                    hourUnit = arryies[1];
                }else{

                    singularStr = "单";
                    hourUnit = "小时";
                }
                //写入数据

                for (int i = 1; i < 6; i++) {
                    strs.add(String.format("%d" + singularStr + " 小时/" + hourUnit, i));
                }
            } else {
                for (int i = 1; i < 6; i++) {
                    // Without a slash the unit is appended directly: unit x gives 1x to 5x.
                    strs.add(String.format("%d" + model.get(position).getUnit(), i));
                }
            }

        }

        wheelView.setItems(strs);
        long now = System.currentTimeMillis();
        // 五分钟之后
        now  = (now/1000 + 300);
        // 获取系统时间
        Calendar calendar = Calendar.getInstance();
        // The shift is done in whole seconds, so the calendar gets the value back in milliseconds.
        calendar.setTimeInMillis(now * 1000);
        // setTimeZone keeps the instant, so the fields read below describe the moment five minutes
        // ahead as seen in GMT+8, whatever the device zone.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00")); // 时区
        final String year = String.valueOf(calendar.get(Calendar.YEAR)); // 年
        final String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);// 月份
        final int cDay = calendar.get(Calendar.DAY_OF_MONTH);// 日
        final int hour24;
        // HOUR runs 0 to 11, so afternoon adds 12: at 3:40 PM, HOUR 3 and AM_PM 1 give hour 15.
        int isMin = calendar.get(Calendar.AM_PM);// 上午/下午
        if (isMin == 0)
            hour24 = calendar.get(Calendar.HOUR);// 小时(24小时)
        else
            hour24 = calendar.get(Calendar.HOUR) + 12;
        final int hour = hour24;
        final int minute = calendar.get(Calendar.MINUTE);// 分钟

        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {

            @Override
            public boolean isOnlyTwo() {
                return false;
            }

            @NonNull
            @Override
            public List<String> provideFirstData() {
                ArrayList<String> firstList = new ArrayList<>();
                // Minutes 46 to 59 leave no quarter slot in this hour, so the earliest slot moves
                // to the next hour; from 23:46 that is 24, today has no slot and only 明天 is
                // listed. Minute 45 stays, being a slot itself.
                int lastHour = (minute / 15 == 3) && (minute % 15 != 0) ? hour + 1 : hour;
                if (lastHour >= 24) {
                    firstList.add("明天");
                } else {
                    firstList.add("今天");
                    firstList.add("明天");
                }
                return firstList;
            }

            @NonNull
            @Override
            public List<String> provideSecondData(int selectedFirstIndex) {
                ArrayList<String> secondList = new ArrayList<>();
                // Index 0 lists 现在 followed by the hours from the earliest slot hour (0 if it
                // rolled to 24) up to 23; at 14:50 that is 现在, 15 through 23. Other days offer all
                // 24 hours.
                if (selectedFirstIndex == 0) {
                    secondList.add("现在");
                    int nowHour = (minute / 15 == 3) && (minute % 15 != 0) ? hour + 1 : hour;
                    int startHour = nowHour >= 24 ? 0 : nowHour;
                    for (int i = startHour; i < 24; i++) {
                        secondList.add(String.valueOf(i));
                    }
                } else {
                    for (int i = 0; i < 24; i++) {
                        secondList.add(String.valueOf(i));
                    }
                }
                return secondList;
            }

            @Nullable
            @Override
            public List<String> provideThirdData(int selectedFirstIndex, int selectedSecondIndex) {
                ArrayList<String> thirdList = new ArrayList<>();
                // 现在 needs no minute, so a single empty entry keeps the third column filled.
                if (selectedFirstIndex == 0 && selectedSecondIndex == 0) {
                    thirdList.add("");
                } else {
                    // Index 1 is the first hour listed for today. If that hour was pushed forward
                    // all four quarters are open; otherwise minutes start at the next quarter at
                    // or after the current one: minute 20 or 30 gives 30 and 45, minute 44 gives
                    // 45, minute 0 gives 0 to 45.
                    if (selectedFirstIndex == 0 && selectedSecondIndex == 1) {
                        int nowHour = (minute / 15 == 3) && (minute % 15 != 0) ? hour + 1 : hour;
                        if (nowHour != hour) {
                            for (int i = 0; i < 60; i += 15) {
                                thirdList.add(String.valueOf(i));
                            }
                        } else {
                            int startMinute = minute % 15 > 0 ? (minute / 15 + 1) * 15 : minute / 15 * 15;
                            for (int i = startMinute; i < 60; i += 15) {
                                thirdList.add(String.valueOf(i));
                            }
                        }

                    } else {
                        // Other hours and the next day get every quarter, with the zero minute
                        // written as 00 so the label reads like clock time.
                        for (int i = 0; i < 60; i += 15) {
                            if (i == 0) {
                                thirdList.add(String.valueOf(i) + "0");
                            } else {
                                thirdList.add(String.valueOf(i));
                            }
                        }
                    }

                }
                return thirdList;
            }
        };

        // The context is cast to BaseActivity1 here and to BaseActivity elsewhere, so the hosting
        // activity must be both.
        LinkagePicker picker = new LinkagePicker(((BaseActivity1) getContext()), provider);
        picker.setCycleDisable(true);
        picker.setUseWeight(true);
        picker.setContentPadding(0, DensityUtil.dp2px(getContext(), 10));
        picker.setDividerColor(ContextCompat.getColor(getContext(), R.color.chat_line_color));
        // Starts on the first entry of each column, which is 现在 whenever today is listed.
        picker.setSelectedIndex(0, 0, 0);
        // The picker's own header and footer are dropped; a custom header is inserted at the top
        // of the content and the quantity wheel becomes the footer just before showing.
        picker.setHeaderView(null);
        picker.setFooterView(null);
        picker.setTextColor(ContextCompat.getColor(getContext(), R.color.invitation_pay_price), ContextCompat.getColor(getContext(), R.color.theme_color_primary_light));
        picker.setContentPadding(10, 0);
        picker.setOnStringPickListener(new LinkagePicker.OnStringPickListener() {
            @Override
            public void onPicked(String first, String second, String third) {
                // The quantity is read from the footer wheel only when the pick is confirmed:
                // wheel index 2 gives quantity 3.
                mSingular = wheelView.getSelectedIndex() + 1;
                // 现在 starts five minutes after the confirm moment, matching the offset used for
                // the slots, while the displayed text is the current time without it.
                if (second.equals("现在")) {
                    startTime = System.currentTimeMillis()/1000 + 300;
                    tvTime.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date()));
                    ((IPresenterStartInvitations) getPresenter()).getOrderPrice(model.get(position).getQualifications_id(),
                            chatUser.getId(), UserManager.getInstance().getUserId(),
                            startTime, mSingular, tvWay.getText().toString().trim());
                } else {
                    // Other picks are rebuilt as text in the yyyy年MM月dd日 HH:mm form and parsed
                    // back for startTime, using year, month and cDay captured when the picker
                    // opened; 明天 is cDay + 1, so 14 becomes 15日. SimpleDateFormat parses leniently
                    // by default, so a day past the month's end rolls into the next month.
                    String day = "";
                    if (first.equals("今天")) {
                        day = String.valueOf(cDay) + "日 ";
                    } else {
                        day = (cDay + 1) + "日 ";
                    }
                    tvTime.setText(year + "年" + month + "月" + day + second + ":" + third);
                    Calendar ca = Calendar.getInstance();
                    try {
                        ca.setTime(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").parse(tvTime.getText().toString()));
                        startTime = ca.getTimeInMillis() / 1000;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    ((IPresenterStartInvitations) getPresenter()).getOrderPrice(model.get(position).getQualifications_id(),
                            chatUser.getId(), UserManager.getInstance().getUserId(),
                            startTime, mSingular, tvWay.getText().toString().trim());
                }
            }
        });
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View headerView = inflater.inflate(R.layout.view_order_select_time_header, null);
        ((LinearLayout) picker.getContentView()).addView(headerView, 0);
        picker.setFooterView(view);
        picker.show();

    }

    /**
     * Logs the click, then refuses to send while tv_time is empty or still shows the choice_time
     * prompt. The qualification id goes through Integer.parseInt, so it must be a numeric string.
     */
    @OnClick(R.id.tv_send)
    public void onTvSend() {
        StatisticsManager.getInstance().clickStatistics(60, 1, 0, model.get(position).getQualifications_id()
                , "邀约页面-立即邀约");
        if (TextUtils.isEmpty(tvTime.getText().toString()) || getContext().getString(R.string.choice_time).equals(tvTime.getText().toString())) {
            ToastUtils.showShort(getContext(), "请选择邀约时间");
            return;
        }
        ((IPresenterStartInvitations) getPresenter()).startInvateorder(Integer.parseInt(model.get(position).getQualifications_id()),
                chatUser.getId(), UserManager.getInstance().getUserId(),
                startTime, tvWay.getText().toString().trim(), mSingular,
                "", etRequirement.getText().toString().trim(), "");
    }


    /**
     * Only records the id; the pay success callback built in showPayWaysDialog reads it later.
     */
    @Override
    public void onOrderAdded(String orderid) {
        addOrderId = orderid;
    }

    @Override
    public void onLoadSuccess(Object data) {

    }

    @Override
    public void onLoadFailure(int what, String error) {
        super.onLoadFailure(what,error);
    }

    @OnClick(R.id.iv_head_img)
    public void onIvHeadImgClicked() {
    }

    /**
     * Stores the offered qualifications and, when there are any, builds chatUser from the KEY_WORD
     * extra and fills the form before the profile request.
     */
    @Override
    public void setDatas(QualificationCertificationGroup model) {
        this.model = model.getHave();
        // A player with no open skill has nothing to invite to: the empty view stands in for the form and its send.
        if (this.model.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            sendLayout.setVisibility(View.GONE);
            return;
        }
        chatUser = new UserInfo();
        chatUser.setId(((BaseActivity) getContext()).getIntent().getStringExtra(Constant.KEY_WORD));
        initPageViews();
        // The intent carries only the id; the avatar and nick name come with the user's profile.
        ((IPresenterStartInvitations) getPresenter()).getOtherUserInfo(chatUser.getId());
    }

    /**
     * Copies only avatar and nick name into chatUser, keeping the id set in setDatas, and redraws
     * the header; chatUser exists only after setDatas ran with a non-empty list.
     */
    @Override
    public void setUserInfo(UserInfo userInfo) {
        chatUser.setAvatar(userInfo.getAvatar());
        chatUser.setNick_name(userInfo.getNick_name());
        GlideUtils.load(getContext(), chatUser.getAvatar(), ivHeadImg, R.drawable.icon_placeholer_default_avatar);
        tvName.setText(chatUser.getNick_name());
    }

    /**
     * Lists three pay methods with codes 10 (the coin balance, titled with the balance itself), 1
     * and 2 for the two string-resource methods. The coin row is enabled only when price <=
     * ppCoins as floats: price 30 and balance 20 disable it. Both must be numeric strings or
     * Float.valueOf throws.
     */
    @Override
    public void showPayWaysDialog() {
        DialogUtil.showBottomSheetDialog(getContext(), new DialogUtil.OnDialogCallBack() {
            @Override
            public int setLayoutId() {
                return R.layout.pop_recycler_view;
            }

            @Override
            public void installDialog(final Dialog dialog, View view) {
                RecyclerView recyclerView = view.findViewById(R.id.rl_pop);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                final List<NormalPopItemModel> items = new ArrayList();
                items.add(new NormalPopItemModel(ppCoins, 10).setEnable(Float.valueOf(price) <= Float.valueOf(ppCoins)));
                items.add(new NormalPopItemModel(getContext().getString(R.string.select_pay_way_wx), 1));
                items.add(new NormalPopItemModel(getContext().getString(R.string.select_pay_way_ali), 2));
                NormalPopAdapter adapter = new NormalPopAdapter(getContext(), items);
                adapter.setOnItemClickCallBack(item -> {
                    int index = items.indexOf(item);
                    if (index != -1) {
                        int payWay = items.get(index).getPayWays();
                        StatisticsManager.getInstance().clickStatistics(88, 1, 0,
                                String.valueOf(payWay), "支付弹窗-选择支付方式-" + items.get(index).getTitle());
                        // A disabled row only closes the sheet. The first enabled pick creates
                        // payPresenter with a callback that opens InvitationInfoActivity with
                        // addOrderId and finishes the activity; later picks reuse it unless
                        // setOrderInfo replaced the callback.
                        if (items.get(index).isEnable()) {
                            if (payPresenter == null) {
                                payPresenter = new PayPresenter(ViewStartInvitations.this);
                                payPresenter.setOnPayCallBack(new OnPayCallBack() {
                                    @Override
                                    public void paySuccess(String orderId, String msg) {
                                        ToastUtils.showLong(getContext(), "支付成功");

                                        //支付成功吧order_id传过去
                                        IntentUtils.startActivity(getContext(), InvitationInfoActivity.class, addOrderId);
                                        ((BaseActivity) getContext()).finish();
                                    }

                                    @Override
                                    public void payFailure(String msg) {
                                        ToastUtils.showLong(getContext(), "支付失败");
                                    }
                                });
                            }
                            // Pays the orderid and price stored by setOrderInfo, with mSource and
                            // the chosen method code.
                            payPresenter.pay(mSource, payWay, 2, orderid, price);

                        }
                        dialog.dismiss();
                    }
                });
                recyclerView.setAdapter(adapter);
                ((TextView) view.findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                ((TextView) view.findViewById(R.id.tv_desc)).setText(getContext().getString(R.string.select_pay_ways));
            }
        });
    }

    /**
     * Shows the price text only; the orderId argument is not used. A non-empty tv_balance is what
     * later lets setOrderInfo open the pay sheet.
     */
    @Override
    public void setPrice(String orderId,String s) {
        tvPrice.setText(s);

    }

    /**
     * With an empty price the stored price, order id and balance stay as they were and only the
     * pay callback is replaced, now forwarding this order_id; that branch uses payPresenter, so a
     * pay method must already have been picked once. Otherwise the three values are stored for the
     * pay sheet.
     */
    @Override
    public void setOrderInfo(final String order_id, String price, String ppCoins) {
        if (TextUtils.isEmpty(price)) {
            payPresenter.setOnPayCallBack(new OnPayCallBack() {
                @Override
                public void paySuccess(String orderId, String msg) {
                    ToastUtils.showLong(getContext(), "支付成功");
                    //支付成功吧order_id传过去
                    IntentUtils.startActivity(getContext(), InvitationInfoActivity.class, order_id);
                    ((BaseActivity) getContext()).finish();
                }

                @Override
                public void payFailure(String msg) {
                    ToastUtils.showLong(getContext(), "支付失败");
                }
            });
        } else {
            this.price = price;
            orderid = order_id;
            this.ppCoins = ppCoins;
        }
        // An empty tv_balance means no price was ever shown, which the toast reports as the host
        // pausing invitations; the pay sheet opens only once a price is displayed.
        if (TextUtils.isEmpty(tvPrice.getText().toString())) {
            ToastUtils.showLong(getContext(), "主播暂停了邀约服务");
        } else {
            showPayWaysDialog();
        }
    }
}
