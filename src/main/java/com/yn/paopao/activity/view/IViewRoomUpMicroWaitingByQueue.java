/*
 * Package-private marker for the mic queue list.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

interface IViewRoomUpMicroWaitingByQueue extends IViewRecyclerViewOnly {
}
