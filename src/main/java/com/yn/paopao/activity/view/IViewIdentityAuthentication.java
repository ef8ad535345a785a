/*
 * ID card verification view. The presenter reads the entered name and card number from it. It
 * pushes two IdentifyModel results, through setZViews and setFViewS, and a biz token string back.
 * Activity results are forwarded to it as well.
 */
package com.yn.paopao.activity.view;

import android.content.Intent;

import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.buy.IdentifyModel;

/**
 * 身份证认证页面
 */

public interface IViewIdentityAuthentication extends IViewBase {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    String getName();

    String getIdCard();

    void setZViews(IdentifyModel data);

    void setFViewS(IdentifyModel data);

    void setBizTokenModel(String bizToken);
}
