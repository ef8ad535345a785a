/*
 * Wraps one QualificationCertificationInfo so that it can be passed as a single banner item; the
 * value is set at construction.
 */
package com.yn.paopao.model.qualificationcertification;

public class ServiceInfoBannerModel {
    private QualificationCertificationInfo data;

    public QualificationCertificationInfo getData() {
        return data;
    }

    public void setData(QualificationCertificationInfo data) {
        this.data = data;
    }

    public ServiceInfoBannerModel(QualificationCertificationInfo data) {
        this.data = data;
    }
}
