/*
 * Marker contract for the message and contact presenter, adding nothing to IPresenterTabsPages.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterTabsPages;

public interface IPresentMessageContact extends IPresenterTabsPages {

}
