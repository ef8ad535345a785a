/*
 * Declares a smaller view and presenter pair: the presenter fetches the catalogue for
 * getListDataSuccess and sends one label change through setLabel.
 */
package com.yn.club.rq.userlabel.control;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.rq.userlabel.bean.LabelInfo;

import java.util.List;

public class LabelContract {
    public interface IView extends BasicContract.IBasicView {

        void getListDataSuccess(LabelInfo labelInfo);
    }

    public interface IPresenter extends BasicContract.IBasicPresenter<IView> {

        void getListData();

        void setLabel(int target,int id,List<Integer> myPersonal);
    }
}
