/*
 * Package-private marker contract extending IViewTabsPages with no added methods.
 */
package com.yn.paopao.fragment.view;

import com.yn.paopao.base.IViewTabsPages;

interface IViewHotTalk extends IViewTabsPages {
}
