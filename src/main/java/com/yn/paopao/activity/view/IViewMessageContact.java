/*
 * Message contact screen reusing the tabbed-pages contract without additions.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewTabsPages;

public interface IViewMessageContact extends IViewTabsPages {
}
