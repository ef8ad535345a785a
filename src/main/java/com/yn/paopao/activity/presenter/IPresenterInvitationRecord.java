package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterTabsPages;

/**
 * 邀请记录
 */
public interface IPresenterInvitationRecord extends IPresenterTabsPages {
}
