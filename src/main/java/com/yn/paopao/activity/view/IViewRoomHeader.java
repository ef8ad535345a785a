/*
 * Room header contract: collection state, notice, hot value, owner income and animation, mic queue
 * count and a countdown.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

public interface IViewRoomHeader extends IViewBase{
    void setCollect(boolean isCollected);

    void updateNotice();

    void updateHot();

    void showRoomOwnerHeaderImgAnimation();
    void updateRoomOwnerIncome();

    void showUpMicroWaitingNumber(boolean isShow);
    void updateUpMicroWaitingNumber();

    /**
     * The header has an update and a close call for its countdown, where IViewRoom uses one show
     * call with a start-or-stop flag.
     */
    void updateCountDownView();
    void closeCountDownTime();
}
