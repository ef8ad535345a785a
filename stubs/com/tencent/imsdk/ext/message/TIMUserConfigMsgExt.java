// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMUserConfig;

public class TIMUserConfigMsgExt extends TIMUserConfig {
    private boolean autoReport = true;
    private boolean readReceipt;
    private boolean recentContact = true;
    private TIMMessageRevokedListener revokedListener;
    private TIMMessageReceiptListener receiptListener;

    public TIMUserConfigMsgExt(TIMUserConfig config) {
        super(config);
    }

    public TIMUserConfigMsgExt enableAutoReport(boolean enable) {
        autoReport = enable;
        return this;
    }

    public TIMUserConfigMsgExt enableReadReceipt(boolean enable) {
        readReceipt = enable;
        return this;
    }

    public boolean isReadReceiptEnabled() {
        return readReceipt;
    }

    public TIMUserConfigMsgExt enableRecentContact(boolean enable) {
        recentContact = enable;
        return this;
    }

    /**
     * Only stored: no revoke reaches this listener here, while the SDK calls it when a message is
     * revoked.
     */
    public TIMUserConfigMsgExt setMessageRevokedListener(TIMMessageRevokedListener listener) {
        revokedListener = listener;
        return this;
    }

    public TIMUserConfigMsgExt setMessageReceiptListener(TIMMessageReceiptListener listener) {
        receiptListener = listener;
        return this;
    }

    public TIMMessageReceiptListener getMessageReceiptListener() {
        return receiptListener;
    }
}
