/*
 * Package-private presenter interface that adds nothing to the tabbed-pages presenter base.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterTabsPages;

interface IPresenterRoomRank extends IPresenterTabsPages {

}
