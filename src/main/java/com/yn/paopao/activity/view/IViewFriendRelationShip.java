/*
 * List-only view contract with nothing beyond IViewRecyclerViewOnly.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

public interface IViewFriendRelationShip extends IViewRecyclerViewOnly {
}
