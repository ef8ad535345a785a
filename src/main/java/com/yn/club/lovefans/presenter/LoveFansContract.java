/*
 * MVP contract for the fans list: the presenter fetches by anchorid, uid and loveType or renames,
 * and the view receives either the list or a callback when the rename is done.
 */
package com.yn.club.lovefans.presenter;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.lovefans.bean.LoveFansBean;

public interface LoveFansContract {


    interface LovePageView extends BasicContract.IBasicView {
        void updateView(LoveFansBean loveFansBean);
        void updataFansName();
    }

    interface LovePageViewPagePresenter extends BasicContract.IBasicPresenter<LovePageView> {
        void getFansInfo(String anchorid, int uid, int loveType);
        void updataFansName(String name);
    }
}
