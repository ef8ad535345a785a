/*
 * BaseBean typed to carry a list of QualificationCertification entries.
 */
package com.yn.paopao.model.qualificationcertification;

import com.yn.club.base.model.BaseBean;

import java.util.List;

public class AptitudeListModelWrapper extends BaseBean<List<QualificationCertification>> {
}
