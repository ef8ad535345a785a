/*
 * Package-private account settings contract: Weixin and QQ binding, an auth-info query, and
 * seteavesdrop.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

interface IPresenterAccountSetting extends IPresenterBase {
    void seteavesdrop();

    void bindWeixin();

    void bindQQ();
    void getAuthInfo();
}
