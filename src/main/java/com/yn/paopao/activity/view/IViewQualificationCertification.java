/*
 * Qualification list screen contract. The presenter supplies separate adapters for certified and
 * uncertified items and decides whether the certified tip is hidden.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.adapter.QualificationAdapter;
import com.yn.paopao.base.IViewBase;

public interface IViewQualificationCertification extends IViewBase {
    void setQualificationCertificatedAdapter(QualificationAdapter qualificationCertificatedAdapter);

    void setQualificationUnCertificatedAdapter(QualificationAdapter qualificationUnCertificatedAdapter);

    void hideQualificationCertificatedTip(boolean needHide);
}
