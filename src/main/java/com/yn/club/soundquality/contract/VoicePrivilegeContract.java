/*
 * Pairs a view that shows a voice privilege model and a price change result with a presenter whose
 * one added call changes the price by a string value.
 */
package com.yn.club.soundquality.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.soundquality.model.userinfo.VoiceLibertyModel;

public interface VoicePrivilegeContract {

    interface IVoicePrivilegeView extends BasicContract.IBasicView{
        void initView(VoiceLibertyModel model);

        void changePriceSuccess( String id);
    }

    interface IVoicePrivilegePresenter extends BasicContract.IBasicPresenter<IVoicePrivilegeView>{
        void changePrice(String id);
    }

}
