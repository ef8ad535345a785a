/*
 * Marks the one-to-one conversation with the user identify as read in the IM SDK, fire and forget.
 */
package com.yn.paopao.tecentim.utils;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.ext.message.TIMConversationExt;

/**
 * Marks a one-to-one conversation as read.
 */
public class ReadMessageUtils {

    private ReadMessageUtils() {
    }

    public static void readMessage(String identify) {
        // The conversation is looked up by type C2C and the peer's id, and null is passed as the
        // last read message. Both callbacks are empty, so a failure goes unnoticed and the call
        // returns before the SDK answers.
        new TIMConversationExt(TIMManager.getInstance().getConversation(TIMConversationType.C2C, identify))
                .setReadMessage(null, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
    }
}
