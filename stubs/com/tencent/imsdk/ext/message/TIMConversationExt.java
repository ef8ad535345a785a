// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk.ext.message;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/** Reads and marks the messages kept in a conversation; callbacks arrive on the main thread. */
public class TIMConversationExt {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final TIMConversation conversation;

    public TIMConversationExt(TIMConversation conversation) {
        this.conversation = conversation;
    }

    /** Up to count kept messages older than lastMsg (the latest when null), newest first. */
    public void getLocalMessage(int count, TIMMessage lastMsg, final TIMValueCallBack<List<TIMMessage>> cb) {
        final List<TIMMessage> page = conversation.page(count, lastMsg);
        if (cb != null) MAIN.post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess(page);
            }
        });
    }

    /** The same as getLocalMessage: every message is kept in-process. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> cb) {
        // The SDK fetches roaming messages from its server here; this stub reads only those kept
        // in-process.
        getLocalMessage(count, lastMsg, cb);
    }

    public long getUnreadMessageNum() {
        long n = 0;
        for (TIMMessage m : conversation.messages()) if (!m.read && !m.isSelf()) n++;
        return n;
    }

    /**
     * Marks the messages up to lastReadMsg (all when null) read. With read receipts enabled, the
     * receipt listener hears of it, since the reader and the sender are the same in-process.
     */
    public void setReadMessage(TIMMessage lastReadMsg, final TIMCallBack cb) {
        List<TIMMessage> all = conversation.messages();
        int end = lastReadMsg == null ? all.size() - 1 : all.indexOf(lastReadMsg);
        for (int i = 0; i <= end; i++) all.get(i).read = true;
        TIMUserConfig config = TIMManager.getInstance().getUserConfig();
        final TIMMessageReceiptListener receipts = config instanceof TIMUserConfigMsgExt
                && ((TIMUserConfigMsgExt) config).isReadReceiptEnabled()
                ? ((TIMUserConfigMsgExt) config).getMessageReceiptListener() : null;
        final boolean ok = end >= 0 || lastReadMsg == null;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (cb != null) {
                    if (ok) cb.onSuccess();
                    else cb.onError(6017, "message not in this conversation");
                }
                if (ok && receipts != null) {
                    List<TIMMessageReceipt> list = new ArrayList<>();
                    list.add(new TIMMessageReceipt(conversation, System.currentTimeMillis() / 1000));
                    receipts.onRecvReceipt(list);
                }
            }
        });
    }

    /** Keeps a message in this conversation without sending it. */
    public TIMMessage saveMessage(TIMMessage msg, String sender, boolean isReaded) {
        conversation.save(msg, sender, isReaded);
        return msg;
    }

    public boolean hasDraft() {
        return conversation.draft != null;
    }

    public TIMMessageDraft getDraft() {
        return conversation.draft;
    }

    /** A null draft clears the kept one. */
    public void setDraft(TIMMessageDraft draft) {
        conversation.draft = draft;
    }
}
