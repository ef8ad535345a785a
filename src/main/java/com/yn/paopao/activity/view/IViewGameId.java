/*
 * Game id view contract with no methods beyond IViewBase.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;

interface IViewGameId extends IViewBase {

}
