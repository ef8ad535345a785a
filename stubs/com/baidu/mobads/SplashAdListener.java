// Stand-in for the Baidu Mobads SDK (not served): no ad is ever served; the listener hears onAdFailed.
package com.baidu.mobads;

public interface SplashAdListener {
    void onAdPresent();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdClick();
}
