/*
 * Callback contract through which QQ login results, failures and cancellations reach callers.
 */
package com.yn.club.base.compent.thirdLogin.qq;

import com.yn.paopao.model.userinfo.QQModel;

public interface QQListener {

    void onComplete(QQModel qqModel);

    void onError(int socialType, String msg);

    void onCancel();
}
