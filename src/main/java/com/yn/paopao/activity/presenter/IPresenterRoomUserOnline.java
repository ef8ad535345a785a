/*
 * Package-private presenter interface with no members beyond IPresenterTabsPages.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterTabsPages;

interface IPresenterRoomUserOnline extends IPresenterTabsPages {

}
