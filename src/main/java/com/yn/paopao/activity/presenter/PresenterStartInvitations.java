/*
 * Presenter for the screen that starts an invitation order for a qualification. Each request
 * method hands a MiniRest observable to addSubscription, and every reply comes back through
 * onSuccess, which picks the view update by the reply's class. The possible updates are a created
 * order, qualification details, the pay-way dialog, a price quote or another user's profile.
 * Failures reach the view through onLoadFailure after the base class has handled them. Replies are
 * cast to ViewStartInvitations and IViewStartInvitations, so the view must be of those types.
 */
package com.yn.paopao.activity.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.yn.club.base.config.Constant;
import com.yn.club.base.network.MiniRest;
import com.yn.paopao.activity.view.IViewStartInvitations;
import com.yn.paopao.activity.view.ViewStartInvitations;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.order.OrderPriceModelWrapper;
import com.yn.paopao.model.qualificationcertification.AddInvitationWrapper;
import com.yn.paopao.model.qualificationcertification.InvitationsMessageWrapper;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationResp;
import com.yn.paopao.model.userinfo.UserWrapper;

public class PresenterStartInvitations extends BasePresenter implements IPresenterStartInvitations {



    public PresenterStartInvitations(IViewBase iViewBase) {
        super(iViewBase);
    }

    @Override
    public void loadData(boolean isRelease) {
        // The qualification id comes from the Intent under KEY_WORD; when it is null or empty,
        // nothing is requested.
        String qualification_id = ((Activity) getIViewBase().getContext()).getIntent().getStringExtra(Constant.KEY_WORD);
        if (!TextUtils.isEmpty(qualification_id)){
            seeAptitude(qualification_id);
        }
    }

    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        // An InvitationsMessageWrapper reply means an order was created: its id goes to
        // onOrderAdded, then together with price and ppcoin to setOrderInfo.
        if(o instanceof InvitationsMessageWrapper)
        {
            InvitationsMessageWrapper wrapper=(InvitationsMessageWrapper)o;
            String order_id=wrapper.getData().getId();
            ((ViewStartInvitations)getIViewBase()) .onOrderAdded(order_id);
            ((ViewStartInvitations)getIViewBase()).setOrderInfo(order_id,wrapper.getData().getPrice(),wrapper.getData().getPpcoin());
        }
        else if(o instanceof QualificationCertificationResp)
        {
            QualificationCertificationResp qualificationCertificationResp=(QualificationCertificationResp)o;
            ((IViewStartInvitations)getIViewBase()) .setDatas(qualificationCertificationResp.getData());
        }
        else if(o instanceof AddInvitationWrapper)
        {
            ((IViewStartInvitations)getIViewBase()) .showPayWaysDialog();
        }
        else if(o instanceof OrderPriceModelWrapper)
        {
            // Only the total price and its description text are passed on from the price reply.
            OrderPriceModelWrapper orderPriceModelWrapper=(OrderPriceModelWrapper)o;
            ((IViewStartInvitations)getIViewBase()) .setPrice(orderPriceModelWrapper.getData().getOrder_total_price(),orderPriceModelWrapper.getData().getOrder_total_price_desc());
        }
        else if(o instanceof UserWrapper)
        {
            ((IViewStartInvitations)getIViewBase()) .setUserInfo(((UserWrapper)o).getData());
        }
    }


    @Override
    public void startInvateorder(int qualification_id, String qualification_name, String toname, long invitation_time, String address, int duration, String business, String phone, String subtitle) {
        addSubscription(MiniRest.getInstance().startInvateorder(qualification_id,qualification_name,toname,invitation_time,address,duration,business,phone,subtitle));
    }

    @Override
    public void seeAptitude(String qualification_id) {
        addSubscription(MiniRest.getInstance().getQualificationCertification(qualification_id));
    }

    @Override
    public void addInviterrderRemark(String oid, String remark) {
        addSubscription(MiniRest.getInstance().addInviterrderRemark(oid,remark));
    }

    @Override
    public void getOrderPrice(String qualification_id, String qualification_no, String title, Long time, int timelong, String address) {
        addSubscription(MiniRest.getInstance().getOrderPrice(qualification_id, qualification_no, title,time,timelong,address));

    }

    @Override
    public void getOtherUserInfo(String uid) {
        addSubscription(MiniRest.getInstance().getOtherUserInfo(uid));
    }

    @Override
    public void onFailure(int reqCode, String msg, Object data) {
        super.onFailure(reqCode, msg, data);
        // After the base class handles the failure, the view also gets the request code and
        // message; this happens for every failed request.
        getIViewBase().onLoadFailure(reqCode, msg);
    }

}
