// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk;

public class TIMOfflinePushToken {
    private final long busiId;
    private final String token;

    public TIMOfflinePushToken(long busiId, String token) {
        this.busiId = busiId;
        this.token = token;
    }

    public long getBussid() {
        return busiId;
    }

    public String getToken() {
        return token;
    }
}
