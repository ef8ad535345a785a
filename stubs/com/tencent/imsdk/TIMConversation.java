// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.util.ArrayList;
import java.util.List;

/** A conversation and the messages kept in it (oldest first). */
public class TIMConversation {
    static final TIMConversation NONE = new TIMConversation(TIMConversationType.Invalid, "");

    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    /** Draft kept for TIMConversationExt. */
    public TIMMessageDraft draft;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /**
     * Keeps the message here and reports it sent to cb. It reaches no message listener: those hear
     * only what arrives from the other side.
     */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> cb) {
        final String user = TIMManager.getInstance().getLoginUser();
        final int code = user.isEmpty() ? 6014 : msg.getElementCount() == 0 ? 6017 : 0;
        if (code == 0) {
            msg.sender = user;
            msg.time = System.currentTimeMillis() / 1000;
            msg.status = TIMMessageStatus.Sending;
            keep(msg);
        } else {
            msg.status = TIMMessageStatus.SendFail;
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                if (code != 0) {
                    if (cb != null) cb.onError(code, code == 6014 ? "not logged in" : "message has no element");
                    return;
                }
                msg.status = TIMMessageStatus.SendSucc;
                if (cb != null) cb.onSuccess(msg);
            }
        });
    }

    /** Adds the message as this conversation's latest (moving it here if it was kept elsewhere). */
    public void keep(TIMMessage msg) {
        if (msg.conversation != null && msg.conversation != this) msg.conversation.remove(msg);
        synchronized (this) {
            msg.conversation = this;
            messages.remove(msg);
            messages.add(msg);
        }
    }

    /** Keeps a message here as already sent by sender, without sending it. */
    public void save(TIMMessage msg, String sender, boolean read) {
        msg.sender = sender == null ? "" : sender;
        msg.read = read;
        if (msg.status == TIMMessageStatus.Sending) msg.status = TIMMessageStatus.SendSucc;
        keep(msg);
    }

    synchronized boolean remove(TIMMessage msg) {
        return messages.remove(msg);
    }

    /** Up to count messages older than last (all when last is null), newest first. */
    public synchronized List<TIMMessage> page(int count, TIMMessage last) {
        int end = last == null ? messages.size() : messages.indexOf(last);
        if (end < 0) end = messages.size();
        List<TIMMessage> result = new ArrayList<>();
        for (int i = end - 1; i >= 0 && result.size() < count; i--) result.add(messages.get(i));
        return result;
    }

    public synchronized List<TIMMessage> messages() {
        return new ArrayList<>(messages);
    }

    synchronized void clear() {
        messages.clear();
        draft = null;
    }
}
