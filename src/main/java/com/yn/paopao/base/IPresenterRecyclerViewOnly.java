/*
 * Marker presenter type for single-list pages; it adds nothing to IPresenterBase.
 */
package com.yn.paopao.base;

@Deprecated
public interface IPresenterRecyclerViewOnly extends IPresenterBase {
}
