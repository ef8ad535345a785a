/*
 * Marker presenter type for tabbed pages; it adds nothing to IPresenterBase.
 */
package com.yn.paopao.base;

@Deprecated
public interface IPresenterTabsPages extends IPresenterBase {

}
