/*
 * Like IPresenterEnterRoom but takes no id, entering for the current user.
 */
package com.yn.paopao.activity.presenter;

interface IPresenterEnterRoomSelf {
    //当前用户进入直播间
    void enterRoom();
}
