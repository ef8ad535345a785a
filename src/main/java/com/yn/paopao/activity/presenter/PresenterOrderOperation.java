/*
 * Handles order actions for one screen. evalue stores the order and fetches evaluation tags; when
 * the tag wrapper arrives, onSuccess opens an evaluation popup with that order, this presenter and
 * the tags. evaluateOrder submits the rating, and a BaseNullBean reply goes to the view with a
 * success toast. Refusal and refund popups are handed to EvaluteStoreUtils. evalue must come
 * before the tag reply, because the popup reads the stored order.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.EvaluteStoreUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.base.BaseNullBean;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.order.EvaluteTagWrapper;
import com.yn.paopao.model.qualificationcertification.OrderInfoModel;

import java.util.List;

public class PresenterOrderOperation extends BasePresenter implements IPresenterOperation{
    public PresenterOrderOperation(IViewBase iViewBase) {
        super(iViewBase);
    }



    /**
     * Set by evalue and read when the tags arrive; it stays null until evalue runs.
     */
    private OrderInfoModel model;
    @Override
    public void loadData(boolean pullRefresh) {
    }

    @Override
    public void evalue(OrderInfoModel model) {
        this.model=model;
        // The tag request is keyed by the qualification, seller and buyer ids taken from this
        // order.
        getEvaluateTag(model.getQualifications_id(),model.getSeller_uid(),model.getBuyer_uid());
    }

    @Override
    public void getEvaluateTag(String qualificationsId, String sellerUid, String buyerUid) {
        addSubscription(MiniRest.getInstance().getEvalutateTags(qualificationsId,sellerUid,buyerUid));
    }

    @Override
    public void showRefusePop(int status,Long order,IPresenterOrderStatus iPresenterOrderStatus,String selluid) {
        EvaluteStoreUtils.showRefusePop(getIViewBase().getContext(),status,order,iPresenterOrderStatus,selluid);
    }

    @Override
    public void showApplyRefoundPop(Long rec_order_id,PresentOrderStatus presentOrderStatus) {
        EvaluteStoreUtils.showApplyRefoundPop(getIViewBase().getContext(),rec_order_id,presentOrderStatus);
    }

    @Override
    public void evaluateOrder(Long order_id, int star, String content, String tagIds, int type) {
        addSubscription(MiniRest.getInstance().evaluateOrder(order_id,star,content,tagIds,type));
    }

    @Override
    public void onSuccess(Object object) {
        super.onSuccess(object);
        if (object instanceof EvaluteTagWrapper) {
            // No popup opens when the wrapper carries no data list.
            if (object!=null&&((EvaluteTagWrapper)object).getData()!=null){
                EvaluteStoreUtils.showEvalutePop(getIViewBase().getContext(),model,this,(List)((EvaluteTagWrapper)object).getData());
            }
        }else if(object instanceof BaseNullBean){
            getIViewBase().onLoadSuccess(object);
            ToastUtils.showLong(getIViewBase().getContext(),"评价成功");
        }
    }
}
