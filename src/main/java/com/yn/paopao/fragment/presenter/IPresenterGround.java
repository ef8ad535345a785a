/*
 * Base presenter contract adding speedDating, which takes a title string.
 */
package com.yn.paopao.fragment.presenter;

import com.yn.paopao.base.IPresenterBase;

public interface IPresenterGround extends IPresenterBase {

    public void speedDating(String title);

}
