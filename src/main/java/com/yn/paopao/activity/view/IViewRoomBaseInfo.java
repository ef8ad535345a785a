/*
 * Room info editing view: reuses IViewCreateRoom and adds an update-success callback.
 */
package com.yn.paopao.activity.view;

public interface IViewRoomBaseInfo extends IViewCreateRoom {
    void onUpdateRoomSuccess(String homeType, String homeCate);
}
