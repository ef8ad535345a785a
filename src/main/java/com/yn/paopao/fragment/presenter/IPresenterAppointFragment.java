/*
 * Recycler-list presenter contract that adds searching the list by a name.
 */
package com.yn.paopao.fragment.presenter;

import com.yn.paopao.base.IPresenterRecyclerViewOnly;

public interface IPresenterAppointFragment extends IPresenterRecyclerViewOnly {

    public void search(String name);

}
