/*
 * Capital detail list view that also receives a RoomCapitalDetail for the totals display.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.model.room.RoomCapitalDetail;

public interface IViewRoomCapitalDetail extends IViewRecyclerViewOnly {
    void setTotal(RoomCapitalDetail totals);
}
