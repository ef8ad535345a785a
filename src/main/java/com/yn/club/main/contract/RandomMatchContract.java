/*
 * Pairs a presenter that speeds up matching for a given appl_type with a view that is told whether
 * matching succeeded, together with a message.
 */
package com.yn.club.main.contract;

import com.yn.club.base.contract.BasicContract;

/**
 * 随机匹配协议者
 */

public interface RandomMatchContract {

    interface IRandomMatchPresenter extends BasicContract.IBasicPresenter<IRandomMatchView>{

        //加速匹配
        void speedMatching(int appl_type);
    }

    interface IRandomMatchView extends BasicContract.IBasicView{

        //匹配成功或者失败
        void onMatchResult(boolean isSuccess,String message);
    }
}
