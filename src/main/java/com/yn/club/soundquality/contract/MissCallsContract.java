/*
 * Pairs a view that receives a list of missed-call records with a presenter that adds no methods
 * beyond the shared basic presenter.
 */
package com.yn.club.soundquality.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.soundquality.model.message.MissedCallsModel;

import java.util.ArrayList;

public interface MissCallsContract {
    interface IMissCallsView extends BasicContract.IBasicView {
        void getLocalMessageSuccess( ArrayList<MissedCallsModel> missedCallsModelArrayList);
    }

    interface IMissCallsPresenter extends BasicContract.IBasicPresenter<IMissCallsView> {

    }
}
