/*
 * Recycler-list presenter contract that adds one save call with no arguments.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

public interface IPresenterServicePriceSetting extends IPresenterRecyclerViewOnly{

    void save();
    
}
