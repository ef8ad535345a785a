/*
 * Presenter contract that sends an updated QualificationCertification model, on top of the shared
 * IPresenterBase behaviour.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;

public interface IPresenterQualificationCertification extends IPresenterBase{

    void updateQualificationCertification(QualificationCertification certification);
    
}
