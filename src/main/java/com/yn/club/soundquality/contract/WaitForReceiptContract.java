/*
 * Declares the view and presenter for waiting on a match. The view shows a match number string,
 * order failures and cancellation, and supplies grade and label arrays, while the presenter can
 * cancel.
 */
package com.yn.club.soundquality.contract;

import com.yn.club.base.contract.BasicContract;

public interface WaitForReceiptContract {

    interface IWaitForReceiptView extends BasicContract.IBasicView{
        public void setMatchNumber(String audioWaitingOrder);

        void audioOrderfailed(int code, String message);

        String[] getGradeGroup();

        public String[] getLabelGroup();

        void cancelSuccess();
    }

    interface IWaitForReceiptPresent extends BasicContract.IBasicPresenter<IWaitForReceiptView>{
        void cancelMatch();
    }
}
