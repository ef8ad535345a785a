/*
 * Holds one boxed channel_id; it is null until set, so unboxing it to a long would throw
 * NullPointerException.
 */
package com.yn.paopao.model.space;

/**
 * 服务器配置的way
 */

public class OPSMModel {
    private Long channel_id;

    public Long getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(Long channel_id) {
        this.channel_id = channel_id;
    }

}
