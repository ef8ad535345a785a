/*
 * Declares the view and presenter pair for editing a user's interest labels. The presenter loads
 * the catalogue and current picks, sends age and type picks at once, keeps personal picks locally
 * until saveInterestPersonalLabel sends them, and reports each change through the view's update
 * methods.
 */
package com.yn.club.rq.userlabel.control;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.rq.userlabel.bean.LabelInfo;
import com.yn.club.rq.userlabel.bean.MyLabelInfo;
import com.yn.club.rq.userlabel.bean.TargetBean;

import java.util.List;

public interface InterestLabelContract {

    /**
     * Cap on personal picks; addInterestPersonalLabel refuses a new label once the list holds this
     * many.
     */
    int MAX_TAG_COUNT = 10;

    interface IInterestLabelView extends BasicContract.IBasicView {

        void updateAgeView(LabelInfo labelInfo,TargetBean ageLabelData);

        void updateInterestTypeView(LabelInfo labelInfo,TargetBean myLabelInfo);

        /**
         * myLabelData is the chosen personal list and may be null; interestPersonalData is the
         * catalogue's personal labels minus those picks.
         */
        void updateInterestPersonalView(LabelInfo labelInfo, List<TargetBean> myLabelData, List<TargetBean> interestPersonalData);

        void finishView();
    }

    interface IInterestLabelPresenter extends BasicContract.IBasicPresenter<IInterestLabelView>{

        void getAllLabelData();

        List<TargetBean> getInterestAgeLabelData();

        List<TargetBean> getInterestTypeLabelData();

        MyLabelInfo getMyLabelInfo();

        void setAgeLabel(TargetBean targetBean);

        void setInterestTypeLabel(TargetBean targetBean);

        void addInterestPersonalLabel(TargetBean tagBean);

        void removeInterestPersonalLabel(TargetBean tagBean);

        void saveInterestPersonalLabel();
    }
}
