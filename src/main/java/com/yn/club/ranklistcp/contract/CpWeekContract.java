/*
 * Declares the presenter and view pair that loads one page of a CP ranking and delivers it with
 * its page number and end flag.
 */
package com.yn.club.ranklistcp.contract;

import com.yn.club.base.contract.BasicContract;
import com.yn.club.ranklistcp.bean.CpDataItemInfo;

import java.util.List;

public class CpWeekContract {

    public interface IPresenter extends BasicContract.IBasicPresenter<IView> {

        /**
         * 获取cp榜单
         */
        void getListData(int type, int page);
    }

    public interface IView extends BasicContract.IBasicView {

        /**
         * 获取榜单列表数据
         */
        void getListDataSuccess(List<CpDataItemInfo> dataList, int page, boolean isEnd);
    }
}
