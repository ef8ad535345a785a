/*
 * Pairs a presenter that loads amusement lists by type with the view that shows them. Both sides
 * carry a refreshType next to the data.
 */
package com.yn.club.main.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.main.model.AmusementItemRespone;

public class AmusementPageListContract {
    public interface IAmusementPageListPresenter extends BasicContract.IBasicPresenter<IAmusementPageListView> {
        void getAmusementPageListByType(int refreshType,int type);
    }

    public interface IAmusementPageListView extends BasicContract.IBasicView {
        void updateAmusementPageListView(int refreshType,AmusementItemRespone amusementItemResponeList);
    }
}
