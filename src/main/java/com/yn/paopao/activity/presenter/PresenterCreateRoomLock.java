/*
 * Inherits everything from PresenterCreateRoomName, whose loadData and onSuccess are both empty.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IViewBase;

public class PresenterCreateRoomLock extends PresenterCreateRoomName implements IPresenterCreateRoomLock{
    public PresenterCreateRoomLock(IViewBase iViewBase) {
        super(iViewBase);
    }
}
