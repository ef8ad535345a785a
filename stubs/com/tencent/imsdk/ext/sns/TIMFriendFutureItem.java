// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk.ext.sns;

import com.tencent.imsdk.TIMUserProfile;

/** A pending friend request; this in-process stand-in has no one to receive one from. */
public class TIMFriendFutureItem {
    private final TIMUserProfile profile;
    private final long addTime;

    TIMFriendFutureItem(TIMUserProfile profile, long addTime) {
        this.profile = profile;
        this.addTime = addTime;
    }

    public String getIdentifier() {
        return profile.getIdentifier();
    }

    public TIMUserProfile getProfile() {
        return profile;
    }

    public long getAddTime() {
        return addTime;
    }
}
