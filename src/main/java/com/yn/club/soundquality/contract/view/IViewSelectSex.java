/*
 * Declares the one callback a sex-selection view receives once the chosen sex has been saved.
 */
package com.yn.club.soundquality.contract.view;

import com.yn.paopao.base.IViewBase;

/**
 * 选择男生女生页面
 */

public interface IViewSelectSex extends IViewBase {

    void setSexSuccess();
}
