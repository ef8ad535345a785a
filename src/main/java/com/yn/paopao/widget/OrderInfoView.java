/*
 * Shows one order card in the user-side message conversation list. It inflates view_msg_order_item
 * into itself and binds the child views with ButterKnife. setViews then fills the card from an
 * OrderInfoModelDate: name and type text, an icon, the four OrderProgressView steps lit up to the
 * order's progress stage, and up to two action buttons named from the button list. Clicks on
 * either button go to the one listener stored by setOnClickListener, and the clicked button view
 * is passed along. setViews relies on the fields that init binds during construction.
 */
package com.yn.paopao.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.model.qualificationcertification.OrderButtonModel;
import com.yn.paopao.model.qualificationcertification.OrderInfoModel;
import com.yn.paopao.model.qualificationcertification.OrderInfoModelDate;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.tecentim.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 用户端消息 会话列表 订单界面
 */
public class OrderInfoView extends LinearLayout {
    @BindView(R.id.iv_order_img)
    CircleImageView ivOrderImg;
    @BindView(R.id.tv_order_right)
    TintTextView tvOrderRight;
    @BindView(R.id.tv_order_right_other)
    TintTextView tvOrderRightOther;
    @BindView(R.id.tv_order_name)
    TintTextView tvOrderName;
    @BindView(R.id.tv_order_type)
    TintTextView tvOrderType;
    @BindView(R.id.op_tab_first)
    OrderProgressView opTabFirst;
    @BindView(R.id.op_tab_second)
    OrderProgressView opTabSecond;
    @BindView(R.id.op_tab_third)
    OrderProgressView opTabThird;
    @BindView(R.id.op_tab_four)
    OrderProgressView opTabFour;
    /**
     * Only invoked from the two button click handlers below; null means button clicks are ignored.
     */
    private OnClickListener listener;

    public OrderInfoView(Context context) {
        super(context);
        init();
    }

    /**
     * Overrides the View method without calling super, so the card itself does not get this
     * listener; it only receives clicks forwarded from the two buttons.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        this.listener = listener;
    }

    public OrderInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflating with this as root attaches the layout's children to this LinearLayout; bind must
     * come after, because it looks up the ids among those children.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_msg_order_item, this);
        ButterKnife.bind(this, this);
    }

    @OnClick(R.id.tv_order_right)
    public void onTvOrderRightClicked() {
        if (listener != null) {
            // Passes the button view rather than this card, so a shared listener can tell the two
            // buttons apart, for example by v.getId().
            listener.onClick(tvOrderRight);
        }
    }

    @OnClick(R.id.tv_order_right_other)
    public void onTvOrderRightOtherClicked() {
        if (listener != null) {
            listener.onClick(tvOrderRightOther);
        }
    }

    /**
     * 必填 从图片 按钮 订单名称 订单类型
     */
    public void setViews(OrderInfoModelDate dateModel, UserInfo mUserInfo) {
        // If either argument is null, nothing is changed and the card keeps whatever it showed
        // before.
        if (dateModel == null || mUserInfo == null) {
            return;
        }
        // Step titles are written on every call: awaiting confirmation, awaiting service, in
        // progress, completed.
        opTabFirst.getTvTitle().setText("待确认");
        opTabSecond.getTvTitle().setText("待服务");
        opTabThird.getTvTitle().setText("进行中");
        opTabFour.getTvTitle().setText("已完成");
        // getOrder is not null-checked here, so the model must carry an order.
        OrderInfoModel orderModel = dateModel.getOrder();
        List<OrderButtonModel> buttons = dateModel.getButton();
        // Appointment time, three spaces, then the count with the 次 suffix; for example, a number
        // of 2 ends in "   2次".
        tvOrderName.setText(TimeUtil.getOrderTimeStr(orderModel.getAppointed_time()) + "   " + orderModel.getNumber() + "次");
        // For example, detail "A" and shape "B" give "A [B]".
        tvOrderType.setText(orderModel.getOrder_detail() + " [" + orderModel.getShape() + "]");
        GlideUtils.load(getContext(), dateModel.getOrder().getIcon(), ivOrderImg, R.drawable.icon_placeholer_default_avatar);
        // Progress "1" to "4" selects that many steps from the first and greys the rest; for
        // example, "3" lights the first three and greys the fourth. An empty or unknown value
        // leaves the step colours as they were.
        if (!TextUtils.isEmpty(orderModel.getProgress())) {
            switch (orderModel.getProgress()) {
                case "1":
                    setStatusSelected(opTabFirst);
                    setStatusUnSelected(opTabSecond);
                    setStatusUnSelected(opTabThird);
                    setStatusUnSelected(opTabFour);
                    break;
                case "2":
                    setStatusSelected(opTabFirst);
                    setStatusSelected(opTabSecond);
                    setStatusUnSelected(opTabThird);
                    setStatusUnSelected(opTabFour);
                    break;
                case "3":
                    setStatusSelected(opTabFirst);
                    setStatusSelected(opTabSecond);
                    setStatusSelected(opTabThird);
                    setStatusUnSelected(opTabFour);
                    break;
                case "4":
                    setStatusSelected(opTabFirst);
                    setStatusSelected(opTabSecond);
                    setStatusSelected(opTabThird);
                    setStatusSelected(opTabFour);
                    break;
            }
        }
        // The button count picks the layout: 0 hides both, 1 shows only tvOrderRight with the
        // first name, and 2 shows both in list order. A null list or 3 or more entries leaves
        // visibility and texts unchanged.
        if (buttons != null) {
            switch (buttons.size()) {
                case 0:
                    tvOrderRight.setVisibility(View.GONE);
                    tvOrderRightOther.setVisibility(View.GONE);
                    break;
                case 1:      //1个按钮显示第1个
                    tvOrderRightOther.setVisibility(View.GONE);
                    tvOrderRight.setVisibility(View.VISIBLE);
                    tvOrderRight.setText(buttons.get(0).getName());
                    break;
                case 2:     //2 分别显示
                    tvOrderRightOther.setVisibility(View.VISIBLE);
                    tvOrderRight.setVisibility(View.VISIBLE);
                    tvOrderRight.setText(buttons.get(0).getName());
                    tvOrderRightOther.setText(buttons.get(1).getName());
                    break;
            }
        }
    }

    /**
     * Grey state: line and title use chat_line_color, and the dot gets the shape_order_progress
     * background.
     */
    private void setStatusUnSelected(OrderProgressView view) {
        view.getViewLine().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.chat_line_color));
        view.getViewShape().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_order_progress));
        view.getTvTitle().setTextColor(ContextCompat.getColor(getContext(), R.color.chat_line_color));

    }

    /**
     * Violet state, the counterpart of setStatusUnSelected, with the shape_order_progress_end
     * background for the dot.
     */
    private void setStatusSelected(OrderProgressView view) {
        view.getViewLine().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_violet));
        view.getViewShape().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_order_progress_end));
        view.getTvTitle().setTextColor(ContextCompat.getColor(getContext(), R.color.color_violet));
    }
}
