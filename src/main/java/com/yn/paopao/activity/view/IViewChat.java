/*
 * Contract a private chat screen offers its presenter. It has activity lifecycle, intent and
 * context-menu hooks, and one initialiser taking user, order, certification and block-relation
 * data together. It also has order success and failure callbacks, plus setters for status,
 * qualifications, order and certification views and the chat user.
 */
package com.yn.paopao.activity.view;

import android.content.Intent;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import com.yn.club.soundquality.model.RandomRecommandModel;
import com.yn.club.soundquality.model.SoundSelectedOrderModel;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.chat.RelationIsBlack;
import com.yn.paopao.model.qualificationcertification.OrderInfoModelDate;
import com.yn.paopao.model.qualificationcertification.OrderInfoWrapper;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationResp;
import com.yn.paopao.model.qualificationcertification.StatusModel;
import com.yn.paopao.model.userinfo.UserInfo;
import com.yn.paopao.model.userinfo.UserWrapper;

import java.util.List;

/**
 * 私聊
 */

public interface IViewChat extends IViewBase {

    void onDestroy();

    /**
     * Delivers four separately typed results in one call rather than one callback each.
     */
    void initDataSuccess(UserWrapper userWrapper, OrderInfoWrapper orderInfoWrapper, QualificationCertificationResp qualificationCertification, RelationIsBlack relationIsBlack);

    void singleOrderSuccess(SoundSelectedOrderModel finalData);

    /**
     * Failure counterpart of singleOrderSuccess, carrying the error code and message.
     */
    void singleOrderFailed(int code, String msg);

    void onNewIntent(Intent intent);

    void onPause();

    void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo);

    /**
     * Returns whether the selected menu item was handled, matching the Activity method of the same
     * signature.
     */
    boolean onContextItemSelected(MenuItem item);

    void showRandomRecommandPop(RandomRecommandModel randomRecommandModel);

    void setQualification(List<QualificationCertification> listmodel);

    void changeStatus(StatusModel status);

    void closure(String des);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    String getIdentify();

    void showOrderView(OrderInfoModelDate model);

    void showAptView(List<QualificationCertification> certificationList);

    void setChatUser(UserInfo user);

}
