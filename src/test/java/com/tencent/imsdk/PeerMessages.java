/*
 * Test helper for an incoming C2C message: it saves the message into the peer's conversation
 * first, then hands delivery to TIMManager.post, so listeners find it already stored.
 */
package com.tencent.imsdk;

/** For tests: a message from the other side of a C2C conversation arrives, as the IM server hands it on. */
public final class PeerMessages {
    private PeerMessages() {
    }

    /** Keeps msg in the conversation with peer as sent by peer and unread, then hands it to the app's listeners. */
    public static void arrive(String peer, final TIMMessage msg) {
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).save(msg, peer, false);
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                TIMManager.getInstance().deliver(msg);
            }
        });
    }
}
