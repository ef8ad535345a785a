// Stand-in for the Agora Signaling SDK (not served): in-process only; what is sent comes back to the callbacks.
package io.agora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Login, channels and channel messages kept in this process. getStatus(): 0 logged out,
 * 1 logging in, 2 logged in. Callbacks arrive on the main thread.
 */
public class AgoraAPIOnlySignal extends NativeAgoraAPI {
    private static AgoraAPIOnlySignal instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> attrs = new HashMap<>();
    private final Set<String> channels = new HashSet<>();
    private volatile NativeAgoraAPI.CallBack callBack = new NativeAgoraAPI.CallBack();
    private volatile int status;
    private String account;
    private int uid;

    private AgoraAPIOnlySignal() {
    }

    /**
     * The context and app ID are ignored. The Agora Signaling SDK uses the app ID to reach the
     * Agora service.
     */
    public static synchronized AgoraAPIOnlySignal getInstance(Context context, String appId) {
        if (instance == null) instance = new AgoraAPIOnlySignal();
        return instance;
    }

    public void callbackSet(NativeAgoraAPI.CallBack callBack) {
        this.callBack = callBack != null ? callBack : new NativeAgoraAPI.CallBack();
    }

    public void setAttr(String name, String value) {
        attrs.put(name, value);
    }

    public int getStatus() {
        return status;
    }

    /**
     * The app ID, token, device ID and retry settings are ignored, and login always succeeds after
     * one main-thread post. A zero uid is replaced by a random positive one. The Agora Signaling
     * SDK checks the token with its service and can report onLoginFailed.
     */
    public void login2(String appId, String account, String token, int uid, String deviceID, int retryTimeInS, int retryCount) {
        this.account = account;
        this.uid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        status = 1;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (status != 1) return;
                status = 2;
                callBack.onLoginSuccess(AgoraAPIOnlySignal.this.uid, 0);
            }
        });
    }

    public void logout() {
        if (status == 0) return;
        status = 0;
        channels.clear();
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onLogout(0);
            }
        });
    }

    /** Joins and reports the channel's members: this account only, in-process. */
    public void channelJoin(final String channelID) {
        final boolean ok = status == 2 && channelID != null;
        if (ok) channels.add(channelID);
        final String me = account;
        final int myUid = uid;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!ok) {
                    callBack.onChannelJoinFailed(channelID, 1);
                    return;
                }
                callBack.onChannelJoined(channelID);
                callBack.onChannelUserList(new String[]{me}, new int[]{myUid});
            }
        });
    }

    public void channelLeave(final String channelID) {
        if (!channels.remove(channelID)) return;
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onChannelLeaved(channelID, 0);
            }
        });
    }

    /** Delivers the message to this app's callbacks as received in the channel. */
    public void messageChannelSend(final String channelID, final String msg, String msgID) {
        final boolean ok = channels.contains(channelID);
        final String me = account;
        final int myUid = uid;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (ok) callBack.onMessageChannelReceive(channelID, me, myUid, msg);
                else callBack.onError("messageChannelSend", 1, "not in channel " + channelID);
            }
        });
    }

    public void destroy() {
        synchronized (AgoraAPIOnlySignal.class) {
            if (instance == this) instance = null;
        }
        status = 0;
        channels.clear();
        callBack = new NativeAgoraAPI.CallBack();
    }
}
