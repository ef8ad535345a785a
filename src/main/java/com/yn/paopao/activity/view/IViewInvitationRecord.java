package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewTabsPages;

/**
 * 邀请记录
 */
interface IViewInvitationRecord extends IViewTabsPages {
}
