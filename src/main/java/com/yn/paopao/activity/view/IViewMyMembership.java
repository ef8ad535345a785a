/*
 * Membership list view with nothing beyond IViewRecyclerViewOnly.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

interface IViewMyMembership extends IViewRecyclerViewOnly {
}
