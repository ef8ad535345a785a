/*
 * Package-private recycler-list presenter contract that declares no methods.
 */
package com.yn.paopao.fragment.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

interface IPresenterUsersOnline extends IPresenterRecyclerViewOnly {
}
