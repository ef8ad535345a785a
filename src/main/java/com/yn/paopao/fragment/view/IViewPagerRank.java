/*
 * Package-private contract with a single int getter; it extends no base view interface.
 */
package com.yn.paopao.fragment.view;

interface IViewPagerRank {
    //获取类型
    int getIsWeekRank();
}
