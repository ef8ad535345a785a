/*
 * Shows the details of one qualification, reusing the application presenter but loading a
 * different request. The qualification id and a show flag come from the launching Intent's extras
 * rather than from the constructor argument. onSuccess hands only the details reply to the view.
 */
package com.yn.paopao.activity.presenter;

import android.app.Activity;

import com.yn.club.base.config.Constant;
import com.yn.club.base.network.MiniRest;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationInfoResp;

public class PresenterQualificationCertificationInfo extends PresenterQualificationCertificationApply implements IPresenterQualificationCertificationInfo {
    public PresenterQualificationCertificationInfo(IViewBase view, QualificationCertification qualificationCertification) {
        super(view, qualificationCertification);
    }

    @Override
    public void loadData(boolean pull2RefreshAndLoadMore) {
        getQualificationCertificationInfo();
    }

    @Override
    public void onSuccess(Object o) {
        // Unlike the parent, a submit reply is not handled here. Only the details reply reaches
        // the view.
        getIViewBase().removeLoadingView();
        if (o instanceof QualificationCertificationInfoResp) {
            getIViewBase().onLoadSuccess(o);
        }
    }

    private void getQualificationCertificationInfo() {
        // The view's context must be an Activity. Both extras are read as strings and are null if
        // the launcher did not set them.
        String qualification_id = ((Activity)getIViewBase().getContext()).getIntent().getStringExtra(Constant.KEY_WORD);
        String is_show = ((Activity)getIViewBase().getContext()).getIntent().getStringExtra(Constant.KEY_WORD_ANOTHER);
        addSubscription(MiniRest.getInstance().getQualificationCertificationInfo(qualification_id, is_show));
    }
}
