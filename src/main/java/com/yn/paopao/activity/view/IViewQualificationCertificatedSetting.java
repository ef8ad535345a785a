/*
 * Setting view that hands its presenter a Parcelable certification and is told when a state change
 * fails.
 */
package com.yn.paopao.activity.view;

import android.os.Parcelable;

import com.yn.paopao.base.IViewBase;

/**
 * 资格认证设置
 */

public interface IViewQualificationCertificatedSetting extends IViewBase {
    Parcelable getQualificationCertification();

    void changeStateFailed();
}
