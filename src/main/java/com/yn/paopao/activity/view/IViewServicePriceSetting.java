/*
 * Marker list contract for service price setting.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

public interface IViewServicePriceSetting extends IViewRecyclerViewOnly{
}
