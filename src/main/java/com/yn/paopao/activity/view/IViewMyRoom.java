/*
 * Room list view contract that adds only an onResume hook.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;

interface IViewMyRoom extends IViewRecyclerViewOnly {

    void onResume();
}
