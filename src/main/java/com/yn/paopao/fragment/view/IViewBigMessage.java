/*
 * Marker view contract that adds no methods to IViewBase; ViewBigMessage implements it.
 */
package com.yn.paopao.fragment.view;

import com.yn.paopao.base.IViewBase;

public interface IViewBigMessage extends IViewBase{
}
