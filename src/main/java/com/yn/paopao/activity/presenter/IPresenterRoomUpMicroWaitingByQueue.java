/*
 * Package-private presenter interface that adds nothing to IPresenterRecyclerViewOnly.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

interface IPresenterRoomUpMicroWaitingByQueue extends IPresenterRecyclerViewOnly {

}
