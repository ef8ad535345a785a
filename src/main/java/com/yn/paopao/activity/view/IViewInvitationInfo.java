/*
 * Invitation detail view; the presenter pushes a StatusModel through changetStatus.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewBase;
import com.yn.paopao.model.qualificationcertification.StatusModel;

/**
 * 邀请详情
 */

public interface IViewInvitationInfo extends IViewBase {
    void changetStatus(StatusModel statusModel);
}
