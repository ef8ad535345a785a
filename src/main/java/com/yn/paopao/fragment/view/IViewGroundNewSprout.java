/*
 * Package-private list view contract adding no methods; ViewGroundNewSprout implements it.
 */
package com.yn.paopao.fragment.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

interface IViewGroundNewSprout extends IViewRecyclerViewOnly {
}
