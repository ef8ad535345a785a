/*
 * Adapts the SDK's login callbacks to a QQListener. A successful login response is parsed into a
 * QQModel and handed to QQLoginManger to fetch the user's profile. Errors and cancellations are
 * forwarded directly, and every forward first checks that the listener is not null.
 */
package com.yn.club.base.compent.thirdLogin.qq;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.yn.paopao.model.userinfo.QQModel;

class QQLoginListenerInner implements IUiListener {

    public static final String TAG = "QQLoginListenerInner";

    private QQListener mQQListener;

    public QQLoginListenerInner(QQListener mQQListener) {
        this.mQQListener = mQQListener;
    }


    @Override
    public void onComplete(Object object) {
        if (object != null) {
            try {
                // The raw login response is parsed as JSON into QQModel. Any exception is caught
                // and reported as a generic login failure rather than thrown.
                QQModel qqModel = JSON.parseObject(object.toString(), QQModel.class);
                if (qqModel != null) {
                    Log.d(TAG, "onComplete" + qqModel.toString());
                    // Completion is not reported here: the listener's onComplete fires later from
                    // QQUserInfoListener, once the profile request finishes.
                    QQLoginManger.getInstance().getQQUserInfo(qqModel, mQQListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (mQQListener != null)
                    mQQListener.onError(0, "QQ登录失败，请重试");
            }

        } else {
            if (mQQListener != null) {
                mQQListener.onError(0, "QQ登录失败，请重试");
            }
        }
    }

    @Override
    public void onError(UiError uiError) {
        Log.d(TAG, "onError" + uiError.errorMessage);
        if (mQQListener != null) {
            // socialType is passed as 0 on every error path in this class, so only the message
            // tells failures apart.
            mQQListener.onError(0, uiError.errorMessage);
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
