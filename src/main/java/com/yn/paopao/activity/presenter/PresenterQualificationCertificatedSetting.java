/*
 * Sends a request that switches order receiving on or off for one job, and tells the view when
 * that request fails. A successful reply is accepted without updating the view.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.network.MiniRest;
import com.yn.paopao.activity.view.ViewQualificationCertificatedSetting;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.qualificationcertification.SwitchServiceReceiptResp;

public class PresenterQualificationCertificatedSetting extends BasePresenter implements IPresenterQualificationCertificatedSetting {
    public PresenterQualificationCertificatedSetting(IViewBase view) {
        super(view);
    }

    @Override
    public void loadData(boolean pull2RefreshAndLoadMore) {
    }

    @Override
    public void onSuccess(Object o) {
        if (o instanceof SwitchServiceReceiptResp) {
        }
    }

    @Override
    public void switchServiceReceipt(String jobId, boolean open) {
        addSubscription(MiniRest.getInstance().switchServiceReceipt(jobId, open));
    }

    /**
     * The base failure handling runs first. The view is then cast to
     * ViewQualificationCertificatedSetting, so this presenter needs a view of that type.
     */
    @Override
    public void onFailure(int code, String msg, Object o) {
        super.onFailure(code, msg, o);
        ((ViewQualificationCertificatedSetting) getIViewBase()).changeStateFailed();
    }

}
