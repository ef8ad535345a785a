/*
 * Defines the view and presenter for an incoming audio call screen. The presenter answers or
 * rejects an order, and the view shows the caller's info, enters the room, or reacts after a
 * reject.
 */
package com.yn.club.soundquality.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.paopao.model.userinfo.UserInfo;

public interface SoundQualityAudioPhoneContract {

    interface ISoundQualityAudioPhoneView extends BasicContract.IBasicView{
        void initIdenInfo(UserInfo userInfo);

        void enterRoom();

        void rejectSuccess();
    }

    interface ISoundQualityAudioPhonePresenter extends BasicContract.IBasicPresenter<ISoundQualityAudioPhoneView>{
        void audioAnswer(String tag,int tags);

        void rejectAudioOrder(int orderId);

    }
}
