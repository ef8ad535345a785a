/*
 * Invitation message list that also receives a StatusModel through changeStatus.
 */
package com.yn.paopao.activity.view;

import com.yn.paopao.base.IViewRecyclerViewOnly;
import com.yn.paopao.model.qualificationcertification.StatusModel;

/**
 * 邀请信息
 */

public interface IViewOrderMessage extends IViewRecyclerViewOnly {

    void changeStatus(StatusModel status);
}
