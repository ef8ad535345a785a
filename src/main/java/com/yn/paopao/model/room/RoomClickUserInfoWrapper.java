/*
 * Wraps a single RoomClickUserInfoData under the field other, adding no behaviour or parcelling.
 */
package com.yn.paopao.model.room;

public class RoomClickUserInfoWrapper {

    private RoomClickUserInfoData other;

    public RoomClickUserInfoData getOther() {
        return other;
    }

    public void setOther(RoomClickUserInfoData other) {
        this.other = other;
    }
}
