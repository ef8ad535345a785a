/*
 * Wraps a list of qualification certifications. The constructor keeps the given list as is.
 * setList builds a fresh list holding only non-null entries whose isQualifications_status() is
 * true, e.g. [A(true), null, B(false)] becomes [A]. A null argument to setList leaves the current
 * list unchanged.
 */
package com.yn.paopao.model.userinfo;

import com.yn.paopao.model.qualificationcertification.QualificationCertification;

import java.util.ArrayList;
import java.util.List;

public class UserPowerModel {

    private List<QualificationCertification> list;

    public UserPowerModel(List<QualificationCertification> list) {
        this.list = list;
    }

    public List<QualificationCertification> getList() {
        return list;
    }

    public void setList(List<QualificationCertification> list) {
        if (list != null) {
            this.list = new ArrayList<>(list.size());
            for (QualificationCertification qualificationCertification : list) {
                if (qualificationCertification != null && qualificationCertification.isQualifications_status()) {
                    this.list.add(qualificationCertification);
                }
            }
        }

    }


}
