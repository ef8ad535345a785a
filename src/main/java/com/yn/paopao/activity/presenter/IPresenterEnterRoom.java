/*
 * Standalone contract, not extending IPresenterBase, for entering a room by id.
 */
package com.yn.paopao.activity.presenter;

interface IPresenterEnterRoom {
    //进入房间
    void enterRoom(String roomId);
}
