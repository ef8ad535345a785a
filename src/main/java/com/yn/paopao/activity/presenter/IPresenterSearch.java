/*
 * Presenter interface for search that declares no members of its own.
 */
package com.yn.paopao.activity.presenter;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterSearch extends IPresenterBase {

}
