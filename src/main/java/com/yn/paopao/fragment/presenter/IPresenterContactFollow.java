/*
 * Recycler-list presenter contract for unfollowing and following a user, each given the id and the
 * row position.
 */
package com.yn.paopao.fragment.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

public interface IPresenterContactFollow extends IPresenterRecyclerViewOnly {

    public void cancelFollow(String id, int position);

    public void addFollow(String id, int position);

}
