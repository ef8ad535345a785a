/*
 * Medal list view that also receives NobilityInfo updates through updataNobilityInfo.
 */
package com.yn.paopao.activity.view;

import com.yn.club.rq.medal.model.NobilityInfo;
import com.yn.paopao.base.IViewRecyclerViewOnly;

/**
 * 我的勋章
 */

public interface IViewMyMedal extends IViewRecyclerViewOnly {
    void updataNobilityInfo(NobilityInfo data);
}
