// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk;

/**
 * Nothing reads these log and crash settings here, so they change nothing, unlike the Tencent IM
 * SDK.
 */
public class TIMSdkConfig {
    private final int sdkAppId;
    private boolean crashReport = true;
    private boolean logPrint = true;
    private TIMLogLevel logLevel = TIMLogLevel.INFO;
    private String logPath;

    public TIMSdkConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    public TIMSdkConfig enableCrashReport(boolean enable) {
        crashReport = enable;
        return this;
    }

    public TIMSdkConfig enableLogPrint(boolean enable) {
        logPrint = enable;
        return this;
    }

    public TIMSdkConfig setLogLevel(TIMLogLevel level) {
        logLevel = level;
        return this;
    }

    public TIMSdkConfig setLogPath(String path) {
        logPath = path;
        return this;
    }
}
