/*
 * Package-private recycler-list presenter contract with no methods of its own.
 */
package com.yn.paopao.fragment.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

interface IPresenterPagerHotTalk extends IPresenterRecyclerViewOnly {

}
