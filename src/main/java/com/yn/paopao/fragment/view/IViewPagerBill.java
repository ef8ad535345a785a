/*
 * Package-private list view contract exposing a page position and a load-more toggle.
 */
package com.yn.paopao.fragment.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

interface IViewPagerBill extends IViewRecyclerViewOnly {

    //设置是否上拉加载
    void IsLoadMore(boolean isLoadMore);

    int getPosition();

}
