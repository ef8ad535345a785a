// Stand-in for the Baidu Mobads SDK (not served): no ad is ever served; the listener hears onAdFailed.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable fail;

    public SplashAd(Context context, ViewGroup container, final SplashAdListener listener, String adPlaceId, boolean canClick) {
        fail = new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdFailed("no ad");
            }
        };
        main.post(fail);
    }

    public void destroy() {
        main.removeCallbacks(fail);
    }
}
