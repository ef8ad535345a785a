/*
 * List view contract that can open a per-item menu for an id and row position.
 */
package com.yn.paopao.fragment.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

public interface IViewContactBlackList extends IViewRecyclerViewOnly {
    void showPop(String id, int position);
}
