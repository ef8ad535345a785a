/*
 * Declares the view and presenter for the mall home screen. The presenter loads tab types for a
 * given position and hands them to the view as a list to build its tabs from.
 */
package com.yn.club.memberMall.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.memberMall.model.TypeBean;

import java.util.List;

public interface MemberMallHomeContract {

    interface IMemberMallHomeView extends BasicContract.IBasicView {

        /**
         * 更新tabView
         *
         * @param data
         */
        void updateTabView(List<TypeBean> data);
    }

    interface IMemberMallHomePresent extends BasicContract.IBasicPresenter<IMemberMallHomeView> {
        /**
         * 获取Tab列表
         *
         * @param position
         */
        void getTabInfo(int position);
    }

}
