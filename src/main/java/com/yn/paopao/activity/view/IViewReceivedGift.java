/*
 * Received-gift list view that exposes a uid string to its presenter.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

public interface IViewReceivedGift extends IViewRecyclerViewOnly {

    String getUid();
}
