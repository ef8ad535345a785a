/*
 * Contract a user home page offers its presenter. The presenter reads the viewed user id and
 * avatar from it. It pushes profile, follow, block, label, fan, qualification, banner and
 * friend-request data back. Call and cp errors get separate callbacks, and activity-result, touch
 * and playback hooks complete it.
 */
package com.yn.paopao.activity.view;

import android.content.Intent;
import android.view.MotionEvent;

import com.yn.club.base.model.EntranceModel;
import com.yn.club.lovefans.bean.LoveFansBean;
import com.yn.club.rq.userlabel.bean.MyLabelInfoRespone;
import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.contact.ContactAddFriend;
import com.yn.paopao.model.gift.ReceivedGiftModel;
import com.yn.paopao.model.qualificationcertification.QualificationCertification;
import com.yn.paopao.model.qualificationcertification.QualificationCertificationGroup;
import com.yn.paopao.model.userinfo.UserWrapper;

import java.util.List;

public interface IViewPersonalHomePage extends IViewBase {

    /**
     * Delivers user, certification group and received-gift data together in one call.
     */
    void setAdapterItems(UserWrapper data, QualificationCertificationGroup qcg, ReceivedGiftModel rgm);

    void setAttitionStatus(boolean isFocus);

    void setAptitudeModels(List<QualificationCertification> qualificationCertificationList);

    String getUserid();

    void onAddFriendsResponse(ContactAddFriend response);

    String getAvater();

    void callFailed(int code, String msg);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    boolean dispatchTouchEvent(MotionEvent ev);

    void closure(String s);

    void showMyLabelInfo(MyLabelInfoRespone myLabelInfoRespone);

    /**
     * Reports cancel success as a boolean only; error details arrive through buildCpError with
     * code and message.
     */
    void buildCancelCpInfo(boolean isSuccess);

    void buildCpError(int code, String msg);

    void updateFansInfo(LoveFansBean fansBean);

    void stopPlay();

    void getBlackResult(boolean black);

    void setBanner(EntranceModel entrance);
}
