/*
 * Static helpers over the IM SDK. getMessageList loads up to 100 local messages of a one-to-one
 * conversation and hands them to an IMCallBack. removeMessage removes a single message through its
 * extension wrapper. A static counter holds the unread message count for other code to read and
 * set.
 */
package com.yn.club.base.compent.im.utils;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.yn.club.base.compent.im.interfaces.IMCallBack;

import java.util.List;

public class IMUtils {
    /**
     * 获取消息列表
     *
     * @param identify
     */
    public static void getMessageList(String identify, IMCallBack callBack) {
        //获取会话扩展实例
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, identify);
        // When no conversation is returned, the callback is never invoked, so callers get neither
        // success nor failure.
        if (conversation != null) {
            TIMConversationExt conExt = new TIMConversationExt(conversation);
            // The list is passed to success as-is, so callers receive a List of TIMMessage despite
            // the raw callback type.
            conExt.getLocalMessage(100, null, new TIMValueCallBack<List<TIMMessage>>() {//获取此会话最近的 100 条消息

                @Override
                public void onError(int i, String s) {
                    // A null callback is allowed; the result is then dropped.
                    if (callBack != null)
                        callBack.faied(i, s);
                }

                @Override
                public void onSuccess(List<TIMMessage> timMessages) {//成功
                    if (callBack != null)
                        callBack.success(timMessages);
                }
            });
        }
    }

    public static void removeMessage(TIMMessage timMessage) {
        TIMMessageExt miniMsg = new TIMMessageExt(timMessage);
        miniMsg.remove();
    }

    /**
     * 记录未读消息数量
     */
    private static int unreadMessage = 0;

        /**
         * Returns the value last stored by setUnreadMessage, or 0 until then.
         */
        public static int getUnreadMessage() {
        return unreadMessage;
    }

    public static void setUnreadMessage(int unreadMessage) {
        IMUtils.unreadMessage = unreadMessage;
    }
}
