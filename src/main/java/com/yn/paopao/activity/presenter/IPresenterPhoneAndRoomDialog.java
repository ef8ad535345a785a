package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

/**
 * phone 和 room页 之间切换的dialog
 */
public interface IPresenterPhoneAndRoomDialog extends IPresenterBase {
}
