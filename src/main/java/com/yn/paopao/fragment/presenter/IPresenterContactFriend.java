/*
 * Recycler-list presenter contract adding deletion of a friend by id and row position.
 */
package com.yn.paopao.fragment.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

public interface IPresenterContactFriend extends IPresenterRecyclerViewOnly {

    public void delFriends(String id,int position);
}
