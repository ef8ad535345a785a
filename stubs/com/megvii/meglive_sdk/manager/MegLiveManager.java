// Stand-in for the Megvii FaceID SDKs (not served; need a licence server): the licence is always refused and detection fails.
package com.megvii.meglive_sdk.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.megvii.meglive_sdk.listener.DetectCallback;
import com.megvii.meglive_sdk.listener.PreCallback;

/** Liveness detection needs the vendor's service and licence: both steps report failure (no data). */
public class MegLiveManager {
    /** The error code reported: the service is not available. */
    public static final int ERROR_NOT_AVAILABLE = 4200;
    private static final MegLiveManager instance = new MegLiveManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String token;

    public static MegLiveManager getInstance() {
        return instance;
    }

    public void preDetect(Context context, final String bizToken, final PreCallback callback) {
        token = bizToken;
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onPreStart();
                callback.onPreFinish(bizToken, ERROR_NOT_AVAILABLE, "liveness detection not available");
            }
        });
    }

    public void startDetect(final DetectCallback callback) {
        final String t = token;
        // No camera screen opens, unlike the SDK: the failure is posted straight to the main
        // thread, with the token the last preDetect saved.
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onDetectFinish(t, ERROR_NOT_AVAILABLE, "liveness detection not available", "");
            }
        });
    }
}
