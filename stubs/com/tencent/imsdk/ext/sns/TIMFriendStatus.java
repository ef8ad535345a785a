// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk.ext.sns;

public enum TIMFriendStatus {
    /**
     * The SDK has many more.
     */
    TIM_FRIEND_STATUS_UNKNOWN, TIM_FRIEND_STATUS_SUCC, TIM_DEL_FRIEND_STATUS_NO_FRIEND
}
