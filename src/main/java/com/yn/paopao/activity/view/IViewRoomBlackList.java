/*
 * Blacklist view contract with one call that shows a popup for an entry.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.room.RoomBlackListModel;

public interface IViewRoomBlackList extends IViewBase {
    void showPop(RoomBlackListModel data);
}
