/*
 * Package-private tabbed-pages presenter contract with no methods of its own.
 */
package com.yn.paopao.fragment.presenter;

import com.yn.paopao.base.IPresenterTabsPages;

interface IPresenterHotTalk extends IPresenterTabsPages {

}
