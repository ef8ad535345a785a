/*
 * Drives the qualification application form. loadData fetches base info for the qualification
 * passed to the constructor, and applyQualification submits the filled form together with the
 * image files and the voice length. Both replies arrive in onSuccess, which tells them apart by
 * type: the info goes to the view, and a plain BaseBean counts as a finished submission that
 * closes the screen and posts an event.
 */
package com.yn.paopao.activity.presenter;

import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.model.BaseBean;
import com.yn.club.base.network.MiniRest;
import com.yn.club.base.util.IntentUtils;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.base.BasePresenter;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.event.QualificationApplySuccessEvent;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationInfoBaseResp;

import java.io.File;

public class PresenterQualificationCertificationApply extends BasePresenter implements IPresenterQualificationCertificationApply {

    /**
     * Set once in the constructor. Both requests read its qualification id, so it must not be
     * null.
     */
    private QualificationCertification mQualificationCertification;

    public PresenterQualificationCertificationApply(IViewBase view, QualificationCertification qualificationCertification) {
        super(view);
        mQualificationCertification = qualificationCertification;
    }

    @Override
    public void loadData(boolean pull2RefreshAndLoadMore) {
        addSubscription(MiniRest.getInstance().getQualificationCertificationBaseInfoToApply(mQualificationCertification.getQualifications_id()));
    }

    @Override
    public void onSuccess(Object o) {
        // Runs for every reply, so the full-page loader is removed even for types that are not
        // recognised.
        getIViewBase().removeLoadingView();
        if (o instanceof QualificationCertificationInfoBaseResp) {
            QualificationCertificationInfoBaseResp basicResponse = (QualificationCertificationInfoBaseResp)o;
            getIViewBase().onLoadSuccess(basicResponse.getData());
        }else if (o instanceof BaseBean) {
            // Pairs with showSmallLoading in applyQualification, which is called before the submit
            // request goes out.
            hideSmallLoading();
            ToastUtils.showShort(getIViewBase().getContext(), getIViewBase().getContext().getString(R.string.tip_submit_success));
            IntentUtils.popPreviousActivity(getIViewBase().getContext());
            // The success event goes out on the shared bus after the form screen has been popped.
            BusProvider.getInstance().post(new QualificationApplySuccessEvent());
        }
    }

    @Override
    public void applyQualification(String userName, String userCard, String userPhone, String experienced, String zfbAccountName, File front, File back, File certificateImg, long voiceLength) {
        showSmallLoading();
        addSubscription(MiniRest.getInstance().applyQualification(mQualificationCertification.getQualifications_id(), userName, userCard, userPhone, experienced, zfbAccountName, front, back, certificateImg, voiceLength));
    }
}
