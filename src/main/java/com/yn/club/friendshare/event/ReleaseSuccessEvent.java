/*
 * Event object carrying the ReleaseDynamicsModel of a successful release; it keeps the reference
 * passed to the constructor or setter and returns it unchanged.
 */
package com.yn.club.friendshare.event;

import com.yn.club.friendshare.model.ReleaseDynamicsModel;

/**
 * componentDesc：发布成功事件
 *
 */
public class ReleaseSuccessEvent {
    private ReleaseDynamicsModel mDynamicsModel;

    public ReleaseSuccessEvent(ReleaseDynamicsModel dynamicsModel) {
        mDynamicsModel = dynamicsModel;
    }

    public ReleaseDynamicsModel getDynamicsModel() {
        return mDynamicsModel;
    }

    public void setDynamicsModel(ReleaseDynamicsModel dynamicsModel) {
        mDynamicsModel = dynamicsModel;
    }
}
