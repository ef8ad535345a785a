/*
 * Invitation list view with nothing beyond IViewRecyclerViewOnly.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

public interface IViewMyInvitation extends IViewRecyclerViewOnly {
}
