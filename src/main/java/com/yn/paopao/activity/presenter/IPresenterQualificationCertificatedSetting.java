/*
 * Presenter contract that switches service receipt on or off per qualification id.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterQualificationCertificatedSetting extends IPresenterBase{

    void switchServiceReceipt(String qualificationsId, boolean status);
    
}
