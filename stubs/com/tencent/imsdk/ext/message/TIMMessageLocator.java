// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk.ext.message;

/** Points at one message (by its unique id) in a conversation. */
public class TIMMessageLocator {
    private final String conversationId;
    private final long msgId;

    public TIMMessageLocator(String conversationId, long msgId) {
        this.conversationId = conversationId;
        this.msgId = msgId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public long getMsgId() {
        return msgId;
    }
}
