/*
 * Package-private marker for a tabbed online-user screen.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewTabsPages;

interface IViewRoomUserOnline extends IViewTabsPages{
}
