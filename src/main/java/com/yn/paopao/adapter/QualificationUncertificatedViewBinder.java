/*
 * Opens the certification apply activity for the chosen QualificationCertification, passing the
 * item along; all other behaviour comes from QualificationCertificatedViewBinder.
 */
package com.yn.paopao.adapter;

import android.content.Context;

import com.yn.club.base.util.IntentUtils;
import com.yn.paopao.activity.QualificationCertificationApplyActivity;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;

public class QualificationUncertificatedViewBinder extends QualificationCertificatedViewBinder {
    @Override
    protected void gotoNext(Context context, QualificationCertification qualificationCertification) {
        IntentUtils.startActivity(context, QualificationCertificationApplyActivity.class, qualificationCertification);
    }
}
