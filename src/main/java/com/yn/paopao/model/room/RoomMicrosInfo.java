/*
 * Holds a list of RoomMicro entries and serves as the payload type of RoomMicrosInfoResp.
 */
package com.yn.paopao.model.room;

import com.yn.club.base.model.BaseBean;
import com.yn.club.groupchatroom.model.RoomMicro;

import java.util.List;

public class RoomMicrosInfo extends BaseBean {

    private List<RoomMicro> micro_phone_position;

    public void setMicro_phone_position(List<RoomMicro> micro_phone_position) {
        this.micro_phone_position = micro_phone_position;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<RoomMicro> getMicro_phone_position() {
        return micro_phone_position;
    }
}
