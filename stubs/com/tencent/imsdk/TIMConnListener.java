// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
