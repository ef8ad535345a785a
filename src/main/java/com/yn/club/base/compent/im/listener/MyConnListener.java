/*
 * Writes each connection callback of the Tencent IM SDK to the log under one tag and takes no
 * other action.
 */
package com.yn.club.base.compent.im.listener;

import com.tencent.imsdk.TIMConnListener;
import com.yn.club.base.util.LogUtils;

/**
 * IM 连接状态（只记录日志）
 */
public class MyConnListener implements TIMConnListener {
    private static final String TAG = "MyConnListener";

    @Override
    public void onConnected() {
        LogUtils.i(TAG, "onConnected");
    }

    @Override
    public void onDisconnected(int code, String desc) {
        // code and desc come from the SDK and are logged exactly as received.
        LogUtils.i(TAG, "onDisconnected: " + code + " " + desc);
    }

    @Override
    public void onWifiNeedAuth(String name) {
        LogUtils.i(TAG, "onWifiNeedAuth: " + name);
    }
}
