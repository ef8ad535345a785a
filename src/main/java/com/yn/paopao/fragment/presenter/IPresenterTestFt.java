/*
 * Public base presenter contract that adds no methods of its own.
 */
package com.yn.paopao.fragment.presenter;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterTestFt extends IPresenterBase {
}
