/*
 * Declares the view and presenter pair for choosing sound labels. The view is handed a single
 * filter model, and the presenter adds nothing of its own.
 */
package com.yn.club.soundquality.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.soundquality.model.SoundSelectedModel1;

public interface SelectSoundLabelContract {

    interface ISelectSoundLabelView extends BasicContract.IBasicView{
        void initData(SoundSelectedModel1 soundSelectedModel);
    }

    interface ISelectSoundLabelPresent extends BasicContract.IBasicPresenter<ISelectSoundLabelView>{

    }
}
