/*
 * Recycler-list presenter contract that adds taking a user off the blacklist by id and row
 * position.
 */
package com.yn.paopao.fragment.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

public interface IPresenterContactBlackList extends IPresenterRecyclerViewOnly {

    public void cancelBlackList(String id, int position);

}
