// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the login user, the listeners and, per login user, the conversations in memory. Callbacks
 * arrive on the main thread.
 */
public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private static Handler main;

    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private volatile String loginUser = "";
    private String storeOwner = "";
    private Context context;
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig = new TIMUserConfig();
    private TIMOfflinePushSettings offlinePushSettings;
    private TIMOfflinePushListener offlinePushListener;
    private TIMOfflinePushToken offlinePushToken;

    public static TIMManager getInstance() {
        return instance;
    }

    static synchronized void post(Runnable r) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        main.post(r);
    }

    public boolean init(Context context, TIMSdkConfig config) {
        this.context = context.getApplicationContext();
        sdkConfig = config;
        return true;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config == null ? new TIMUserConfig() : config;
    }

    public TIMUserConfig getUserConfig() {
        return userConfig;
    }

    /**
     * userSig is never checked here, so any string, including null, logs in; the Tencent IM SDK
     * has its server verify the signature and reports an error for a bad one.
     */
    public void login(final String identifier, String userSig, final TIMCallBack cb) {
        if (identifier == null || identifier.isEmpty()) {
            if (cb != null) post(new Runnable() {
                @Override
                public void run() {
                    cb.onError(6017, "empty identifier");
                }
            });
            return;
        }
        synchronized (this) {
            if (!identifier.equals(storeOwner)) {
                for (TIMConversation c : conversations.values()) c.clear();
                conversations.clear();
                storeOwner = identifier;
            }
            loginUser = identifier;
        }
        post(new Runnable() {
            @Override
            public void run() {
                TIMUserConfig config = userConfig;
                if (config.connListener != null) config.connListener.onConnected();
                if (cb != null) cb.onSuccess();
                if (config.refreshListener != null) config.refreshListener.onRefresh();
            }
        });
    }

    public void logout(final TIMCallBack cb) {
        loginUser = "";
        if (cb != null) post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess();
            }
        });
    }

    /** The identifier of the logged-in user, "" when nobody is logged in. */
    public String getLoginUser() {
        return loginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /** The conversation of the given type and peer, created empty on first use. */
    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation c = conversations.get(key);
        if (c == null) conversations.put(key, c = new TIMConversation(type, peer == null ? "" : peer));
        return c;
    }

    /** Conversations that hold messages, the one with the latest message first. */
    public synchronized List<TIMConversation> conversationsWithMessages() {
        List<TIMConversation> list = new ArrayList<>();
        for (TIMConversation c : conversations.values()) if (!c.page(1, null).isEmpty()) list.add(c);
        Collections.sort(list, new Comparator<TIMConversation>() {
            @Override
            public int compare(TIMConversation a, TIMConversation b) {
                long ta = a.page(1, null).get(0).timestamp(), tb = b.page(1, null).get(0).timestamp();
                return ta < tb ? 1 : ta > tb ? -1 : 0;
            }
        });
        return list;
    }

    public synchronized boolean deleteConversation(TIMConversationType type, String peer) {
        TIMConversation c = conversations.remove(type + "/" + peer);
        if (c != null) c.clear();
        return c != null;
    }

    /** Hands an arriving message to the message listeners, until one returns true. */
    void deliver(TIMMessage msg) {
        for (TIMMessageListener l : messageListeners) {
            List<TIMMessage> list = new ArrayList<>();
            list.add(msg);
            if (l.onNewMessages(list)) break;
        }
    }

    public void setOfflinePushSettings(TIMOfflinePushSettings settings) {
        offlinePushSettings = settings;
    }

    public TIMOfflinePushSettings getOfflinePushSettings() {
        return offlinePushSettings;
    }

    public void setOfflinePushListener(TIMOfflinePushListener listener) {
        offlinePushListener = listener;
    }

    /**
     * The token is only kept in a field and cb always hears success; the Tencent IM SDK registers
     * it with its server for offline push.
     */
    public void setOfflinePushToken(TIMOfflinePushToken token, final TIMCallBack cb) {
        offlinePushToken = token;
        if (cb != null) post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess();
            }
        });
    }
}
