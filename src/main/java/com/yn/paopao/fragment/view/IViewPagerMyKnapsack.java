/*
 * List view contract that declares no methods beyond IViewRecyclerViewOnly.
 */
package com.yn.paopao.fragment.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

public interface IViewPagerMyKnapsack extends IViewRecyclerViewOnly {
}
