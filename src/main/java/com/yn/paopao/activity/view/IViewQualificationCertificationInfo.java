/*
 * Certification info view contract with nothing added to IViewBase.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

public interface IViewQualificationCertificationInfo extends IViewBase {
}
