/*
 * MVP contract for the user's own fans list: one parameterless fetch on the presenter and one
 * updateView callback that takes a MySelfLoveFansBean.
 */
package com.yn.club.lovefans.presenter;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.lovefans.bean.MySelfLoveFansBean;

public interface MyselfLoveFansContract {

    interface LovePageView extends BasicContract.IBasicView {
        void updateView(MySelfLoveFansBean mySelfLoveFansBean);
    }

    interface MyselfLovePresenter extends BasicContract.IBasicPresenter<LovePageView> {
        void getMyselfLoveFans();
    }
}
