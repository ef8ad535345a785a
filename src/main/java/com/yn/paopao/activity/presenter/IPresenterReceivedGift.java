/*
 * Presenter contract for the received-gift list, adding nothing to IPresenterRecyclerViewOnly.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

public interface IPresenterReceivedGift extends IPresenterRecyclerViewOnly {
    
}
