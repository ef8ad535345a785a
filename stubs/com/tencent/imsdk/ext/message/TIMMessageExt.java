// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMMessage;

public class TIMMessageExt {
    private final TIMMessage msg;

    public TIMMessageExt(TIMMessage msg) {
        this.msg = msg;
    }

    public void setCustomInt(int value) {
        msg.customInt = value;
    }

    public int getCustomInt() {
        return msg.customInt;
    }

    public boolean checkEquals(TIMMessageLocator locator) {
        return locator != null && locator.getMsgId() == msg.getMsgUniqueId();
    }

    public boolean remove() {
        return msg.remove();
    }

    public boolean isRead() {
        return msg.read;
    }

    /** In-process the peer is this app, so what it has read is what was marked read here. */
    public boolean isPeerReaded() {
        return msg.read;
    }
}
