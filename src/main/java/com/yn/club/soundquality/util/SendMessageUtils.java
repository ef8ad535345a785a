/*
 * Builds the JSON text of a microphone-status change message by filling a
 * SoundVoiceChangeMicroStatus with the given type and status and serializing it with fastjson.
 */
package com.yn.club.soundquality.util;

import com.alibaba.fastjson.JSON;
import com.yn.club.soundquality.model.message.SoundVoiceChangeMicroStatus;

/**
 * 发送音质优化自定义消息工具类
 */

public class SendMessageUtils {

    public static String getSoundVoiceChangeMicroStatus(int type, int status) {
        SoundVoiceChangeMicroStatus model = new SoundVoiceChangeMicroStatus();
        model.setType(type);
        model.setStatus(status);
        return JSON.toJSONString(model);
    }
}
