/*
 * An immutable holder of the matched room id. It is a boxed Long, so the id can be null.
 */
package com.yn.paopao.event;

/**
 * Posted when a one-key match found a room: the room to enter.
 */
public class OPSMSuccessEvent {
    private Long channel_id;

    public OPSMSuccessEvent(Long channel_id) {
        this.channel_id = channel_id;
    }

    public Long getChannel_id() {
        return channel_id;
    }
}
