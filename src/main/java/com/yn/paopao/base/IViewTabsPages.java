/*
 * Marker view type for tabbed pages; it declares nothing beyond IViewBase.
 */
package com.yn.paopao.base;

@Deprecated
public interface IViewTabsPages extends IViewBase {
}
