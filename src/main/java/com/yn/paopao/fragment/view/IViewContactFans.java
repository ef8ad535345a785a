/*
 * List view contract with no methods beyond IViewRecyclerViewOnly; ViewContactFans implements it.
 */
package com.yn.paopao.fragment.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

public interface IViewContactFans extends IViewRecyclerViewOnly {
}
