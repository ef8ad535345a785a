/*
 * Gift panel contract: a list view that also takes the selected mic holder, a balance, a purchase
 * amount and a dismiss call.
 */
package com.yn.paopao.activity.view;

import com.yn.club.base.compent.liveStream.model.RoomMicroHolder;
import com.yn.paopao.base.IViewRecyclerViewOnly;

/**
 * 礼物
 */
public interface IViewGift extends IViewRecyclerViewOnly {
    void setSelection(RoomMicroHolder roomMicroHolder);

    void setBalance(float cash);

    void buyGift(float flower);

    void dismiss();
}
