// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class TIMMessage {
    private static final AtomicLong SEQ = new AtomicLong(System.currentTimeMillis() * 1000);

    private final List<TIMElem> elems = new ArrayList<>();
    private final long id = SEQ.incrementAndGet();
    long time = System.currentTimeMillis() / 1000;
    String sender = TIMManager.getInstance().getLoginUser();
    TIMConversation conversation;
    TIMMessageStatus status = TIMMessageStatus.Sending;
    /** Read by the local user (kept for messages from others) and, in-process, by the peer. */
    public boolean read;
    /** The value an app keeps on the message through TIMMessageExt. */
    public int customInt;
    private TIMMessageOfflinePushSettings offlinePushSettings;

    /** Returns 0 when the element was added. */
    public int addElement(TIMElem elem) {
        if (elem == null) return 1;
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public int getElementCount() {
        return elems.size();
    }

    /** The conversation the message was sent or saved in; an empty one (peer "") before that. */
    public TIMConversation getConversation() {
        return conversation != null ? conversation : TIMConversation.NONE;
    }

    public String getSender() {
        return sender;
    }

    public TIMUserProfile getSenderProfile() {
        return TIMFriendshipManager.getInstance().profile(sender);
    }

    public boolean isSelf() {
        return sender.equals(TIMManager.getInstance().getLoginUser());
    }

    public Long getMsgId() {
        return id;
    }

    public long getMsgUniqueId() {
        return id;
    }

    /** Seconds since the epoch. */
    public long timestamp() {
        return time;
    }

    public TIMMessageStatus status() {
        return status;
    }

    /**
     * Always ReceiveAndNotify, whatever the group's setting; the Tencent IM SDK reports the
     * receive option set for the message's group.
     */
    public TIMGroupReceiveMessageOpt getRecvFlag() {
        return TIMGroupReceiveMessageOpt.ReceiveAndNotify;
    }

    /** Deletes the message from the local store. */
    public boolean remove() {
        boolean removed = conversation != null && conversation.remove(this);
        status = TIMMessageStatus.HasDeleted;
        return removed;
    }

    public TIMMessageOfflinePushSettings getOfflinePushSettings() {
        return offlinePushSettings;
    }

    public void setOfflinePushSettings(TIMMessageOfflinePushSettings settings) {
        offlinePushSettings = settings;
    }
}
