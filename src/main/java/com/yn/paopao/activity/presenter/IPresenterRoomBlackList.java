/*
 * Presenter contract whose one call removes the given RoomBlackListModel entry from a room's
 * blacklist.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;
import com.yn.paopao.model.room.RoomBlackListModel;

public interface IPresenterRoomBlackList extends IPresenterBase{

    /**
     * 删除黑名单
     * @param roomBlackListModel
     */
    void delBlack(RoomBlackListModel roomBlackListModel);

}
