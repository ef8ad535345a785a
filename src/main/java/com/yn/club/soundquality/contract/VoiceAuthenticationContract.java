/*
 * Declares the voice authentication view and presenter. The presenter fetches the application form
 * and submits two files with a type and nickname, and the view shows the form or reacts to a
 * finished upload.
 */
package com.yn.club.soundquality.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.soundquality.model.userinfo.VoiceApplyFormModel;

import java.io.File;

public interface VoiceAuthenticationContract {

    interface IVoiceAuthenticationView extends BasicContract.IBasicView{
        void show(VoiceApplyFormModel voiceApplyFormModelObservable);

        void upSuccess();
    }

    interface IVoiceAuthenticationPresenter extends BasicContract.IBasicPresenter<IVoiceAuthenticationView>{
        void getLael();

        void apply(File front, File backside, int type, String nickname);
    }

}
