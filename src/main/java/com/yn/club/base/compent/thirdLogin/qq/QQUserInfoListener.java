/*
 * Receives the QQ profile response and parses it into a fresh QQModel. The openid and access token
 * from the login model are copied into it before it goes to the QQListener. Parse failures and SDK
 * errors both become one generic fetch-failure message, and cancellations are forwarded.
 */
package com.yn.club.base.compent.thirdLogin.qq;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.yn.paopao.model.userinfo.QQModel;

class QQUserInfoListener implements IUiListener {

    public static final String TAG = "QQUserInfoListener";

    private QQModel model;

    private QQListener mQQListener;

    public QQUserInfoListener(QQModel model, QQListener qqListener) {
        this.model = model;
        this.mQQListener = qqListener;
    }

    @Override
    public void onComplete(Object o) {
        try {
            // A null response makes o.toString() throw, and the catch turns that into the same
            // error callback as a parse failure.
            QQModel qqModel = JSON.parseObject(o.toString(), QQModel.class);
            // The profile response is not relied on for identity, so the login model's openid and
            // token are copied in. Other login fields such as expires_in are not copied.
            qqModel.setOpenid(model.getOpenid());
            qqModel.setAccess_token(model.getAccess_token());
            Log.d(TAG, "onComplete:" + qqModel.toString());
            if (mQQListener != null) {
                mQQListener.onComplete(qqModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mQQListener != null) {
                mQQListener.onError(0, "拉取QQ信息失败，请重试");
            }
        }


    }

    @Override
    public void onError(UiError uiError) {
        Log.d(TAG, "onError");
        if (mQQListener != null) {
            mQQListener.onError(0, "拉取QQ信息失败，请重试");
        }
    }

    @Override
    public void onCancel() {
        Log.d(TAG, "onCancel");
        if (mQQListener != null) {
            mQQListener.onCancel();
        }
    }
}
