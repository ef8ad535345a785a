/*
 * Bill screen contract that reuses the tabbed-pages view contract unchanged.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewTabsPages;

interface IViewBill extends IViewTabsPages {

}
