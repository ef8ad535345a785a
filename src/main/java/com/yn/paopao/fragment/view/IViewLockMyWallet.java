/*
 * Package-private list view contract that declares no methods of its own.
 */
package com.yn.paopao.fragment.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

interface IViewLockMyWallet extends IViewRecyclerViewOnly {
}
