/*
 * Account settings view contract with callbacks for QQ and Weixin binding outcomes and a resume
 * hook.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

interface IViewAccountSetting extends IViewBase {
    void onResume();

    void onBindQQSuccess();

    void onBindQQFail(int code, String message);

    void onBindWeixinSuccess();

    void onBindWeixinFail(int code, String message);
}
