/*
 * Skill service list: the first load passes the qualification info and its evaluations together;
 * closure passes a qualification user data id; onPause forwards the pause lifecycle.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.model.qualificationcertification.EvaluateByQualificationWrapper;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationInfoResp;

public interface IViewSkillService extends IViewRecyclerViewOnly{
    void onFirstLoadSuccess(QualificationCertificationInfoResp qualificationCertificationInfoResp, EvaluateByQualificationWrapper evaluateByQualificationWrapper);

    void closure(String qualificationUserDataId);

    void onPause();
}
