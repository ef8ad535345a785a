/*
 * Shows one appointment order's details and the action buttons at the bottom of the screen.
 * initData creates a PresentOrderStatus bound to this view. Each OrderInfoWrapper that reaches
 * onLoadSuccess replaces the model, is pushed to that presenter and fills the text fields.
 * setBottomView then picks which buttons to show from the order status, whether the current user
 * is the buyer or the seller, and the server-supplied button list. Button clicks send a button
 * code and the order id back to the presenter. A later BaseNullBean result hides the buttons, and
 * changetStatus closes the activity.
 */
package com.yn.paopao.activity.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.base.manager.UserManager;
import com.yn.club.base.util.GlideUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.InvitationInfoActivity;
import com.yn.paopao.activity.presenter.PresentOrderStatus;
import com.yn.paopao.base.BaseNullBean;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.model.order.OrderInfoWrapper;
import com.yn.paopao.model.qualificationcertification.OrderButtonModel;
import com.yn.paopao.model.qualificationcertification.OrderInfoModel;
import com.yn.paopao.model.qualificationcertification.StatusModel;
import com.yn.paopao.tecentim.utils.TimeUtil;

import java.util.List;

/**
 * 约见详情
 */
public class ViewInvitationInfo extends BaseView implements IViewInvitationInfo {

    @BindView(R.id.tv_nickname)
    TintTextView tvNickname;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_type)
    TintTextView tvType;
    @BindView(R.id.tv_form)
    TintTextView tvForm;
    @BindView(R.id.tv_time)
    TintTextView tvTime;
    /**
     * Bound to the tv_balance id, but it shows the order's price description.
     */
    @BindView(R.id.tv_balance)
    TintTextView tvPrice;
    @BindView(R.id.tv_state)
    TintTextView tvState;
    @BindView(R.id.tv_refuse)
    TintTextView tvRefuse;
    @BindView(R.id.tv_accept)
    TintTextView tvAccept;
    @BindView(R.id.ll_bottom)
    LinearLayout bottomLayout;


    @BindView(R.id.ll_order_remarks_layout)
    LinearLayout remarkLayout;
    @BindView(R.id.tv_order_remarks)
    TextView tvOrderRemarks;

    /**
     * Replaced on every OrderInfoWrapper load and re-sent to the presenter. setBottomView and the
     * click lambdas all read from it, so it must be loaded before they run.
     */
    private OrderInfoModel model;

    private PresentOrderStatus presentOrderStatus;

    /**
     * Taken from the loaded model and read by position. Index 0 labels the accept button, or the
     * lone refuse button. Index 1 labels the refuse button when two buttons show.
     */
    private List<OrderButtonModel> buttonList;


    public ViewInvitationInfo(View itemView) {
        super(itemView);
    }


    @Override
    protected void initComponent() {
        // Binding must happen before any bound field is touched in initData or onLoadSuccess.
        ButterKnife.bind(this, getContainer());
    }

    @Override
    public void initData() {
        // The presenter gets whatever model is held now. onLoadSuccess hands it the fresh model on
        // each load, so the presenter and this view stay on the same order.
        presentOrderStatus=new PresentOrderStatus(this);
        presentOrderStatus.setModel(model);
    }


    /**
     * Example: with status 1 and the current user as seller, both buttons show, with accept taking
     * button 0 and refuse taking button 1. With status 1 as the buyer, or with status 3, 4 or 6,
     * only refuse shows, labelled and wired with button 0. The click lambdas read buttonList and
     * model when tapped, not when set, so a reload changes what they send.
     */
    private void setBottomView() {
        switch (model.getOrder_status()){
            case 1:
            case 3:
            case 4:
            case 6:
                bottomLayout.setVisibility(View.VISIBLE);
                tvRefuse.setVisibility(View.VISIBLE);
                // The user id is compared with equals, so a null id from UserManager would throw
                // here.
                if (model.getOrder_status()== 1&&
                        UserManager.getInstance().getUserId().equals(model.getSeller_uid())){
                    tvAccept.setVisibility(View.VISIBLE);
                    tvAccept.setText(buttonList.get(0).getName());
                    tvAccept.setOnClickListener(v -> {
                        if (presentOrderStatus!=null){
                            presentOrderStatus.onClick(buttonList.get(0).getCode(), model.getOrder_id(),-1);
                        }
                    });
                    tvRefuse.setText(buttonList.get(1).getName());
                    tvRefuse.setOnClickListener(v -> {
                        if (presentOrderStatus!=null){
                            presentOrderStatus.onClick(buttonList.get(1).getCode(), model.getOrder_id(),-1);
                        }
                    });
                }else {
                    tvAccept.setVisibility(View.GONE);
                    tvRefuse.setText(buttonList.get(0).getName());
                    tvRefuse.setOnClickListener(v -> {
                        if (presentOrderStatus!=null){
                            presentOrderStatus.onClick(buttonList.get(0).getCode(), model.getOrder_id(),-1);
                        }
                    });
                }
                break;
            // Statuses 11 and 5 give the buyer two buttons; everyone else loses the bar.
            case 11:
                if (UserManager.getInstance().getUserId().equals(model.getBuyer_uid())) {
                    setTwoButtonShows();
                } else {
                    bottomLayout.setVisibility(View.GONE);
                }
                break;
            case 5:
                if (UserManager.getInstance().getUserId().equals(model.getBuyer_uid())){
                    setTwoButtonShows();
                }else {
                    bottomLayout.setVisibility(View.GONE);
                }
                break;
            // The test is inverted here: anyone other than the buyer gets the two buttons.
            case 7:
                if (!UserManager.getInstance().getUserId().equals(model.getBuyer_uid())){
                    setTwoButtonShows();
                }else {
                    bottomLayout.setVisibility(View.GONE);
                }
                break;
            // The buyer sees one accept button labelled from button 0. Its click always sends the
            // fixed code 13, not that button's code.
            case 8:
            case 9:

                if (UserManager.getInstance().getUserId().equals(model.getBuyer_uid())){
                    bottomLayout.setVisibility(View.VISIBLE);
                    tvRefuse.setVisibility(View.GONE);
                    tvAccept.setVisibility(View.VISIBLE);
                    tvAccept.setText(buttonList.get(0).getName());
                    tvAccept.setOnClickListener(v -> {
                        if (presentOrderStatus!=null){
                            presentOrderStatus.onClick(13, model.getOrder_id(),-1);
                        }
                    });
                }else {
                    bottomLayout.setVisibility(View.GONE);
                }
                break;
            // Every unlisted status, including the 13 forced by onLoadSuccess, hides the whole
            // bar.
            default:
                bottomLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Both buttons are made visible before the size checks. With a one-entry list, refuse shows
     * but keeps its earlier text and listener. With an empty list, both keep their old state.
     */
    private void setTwoButtonShows() {
        bottomLayout.setVisibility(View.VISIBLE);
        tvAccept.setVisibility(View.VISIBLE);
        tvRefuse.setVisibility(View.VISIBLE);
        if (buttonList.size()>=1){
            tvAccept.setText(buttonList.get(0).getName());
            tvAccept.setOnClickListener(v -> {
                if (presentOrderStatus!=null){
                    presentOrderStatus.onClick(buttonList.get(0).getCode(), model.getOrder_id(),-1);
                }
            });
        }
        if (buttonList.size()>=2){
            tvRefuse.setText(buttonList.get(1).getName());
            tvRefuse.setOnClickListener(v -> {
                if (presentOrderStatus!=null){
                    presentOrderStatus.onClick(buttonList.get(1).getCode(), model.getOrder_id(),-1);
                }
            });
        }
    }


    @Override
    public void onLoadSuccess(Object data) {
        // This result forces status 13 onto the current model, which falls to the default case and
        // hides the bar. It relies on a model already having been loaded.
        if (data instanceof BaseNullBean){
            model.setOrder_status(13);
            setBottomView();
        }else if (data instanceof OrderInfoWrapper){
            model = ((OrderInfoWrapper) data).getData();
            presentOrderStatus.setModel(model);
            // If the wrapper holds no data, the view is left as it was, but the presenter has
            // already been given the null model.
            if (model!=null){
                // The nickname always shows the other party: the seller to the buyer, the buyer to
                // anyone else.
                if (UserManager.getInstance().getUserId().equals(model.getBuyer_uid())){
                    tvNickname.setText(model.getSeller_name());//卖家昵称
                }else {
                    tvNickname.setText(model.getBuyer_name());//买家昵称
                }
                GlideUtils.load(getContext(),model.getAvatar(), ivImg,R.drawable.ic_defaunt_img);//头像
                // The remark row shows only when the remark is non-empty and the status is 1.
                if (!TextUtils.isEmpty(model.getRemark())&&model.getOrder_status()==1){
                    remarkLayout.setVisibility(View.VISIBLE);
                    tvOrderRemarks.setText(model.getRemark());
                }else {
                    remarkLayout.setVisibility(View.GONE);
                }

                tvType.setText(model.getOrder_detail());
                tvForm.setText(model.getShape());
                tvTime.setText(TimeUtil.getSimDateTime(model.getAppointed_time()));//时间
                tvPrice.setText(model.getOrder_price_desc());//价格
                tvState.setText(model.getStatus_name());//状态
                //按钮
                buttonList = model.getButton();
                // buttonList must be assigned before this call, because setBottomView indexes it.
                setBottomView();
            }
        }
    }

    @Override
    public void changetStatus(StatusModel model) {
        //关闭页面
        ((InvitationInfoActivity)getContext()).finish();
    }
}
