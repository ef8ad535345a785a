/*
 * Recycler-list presenter contract adding cancelStar and attention actions, each given a user id.
 */
package com.yn.paopao.fragment.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

public interface IPresenterContactFans extends IPresenterRecyclerViewOnly {

    public void cancelStar(String id);

    public void attention(String id);

}
