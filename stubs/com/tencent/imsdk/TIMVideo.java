// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk;

import java.util.UUID;

public class TIMVideo {
    private final String uuid = UUID.randomUUID().toString();
    private String type;
    private long duration;
    String path;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setDuaration(long duration) {
        this.duration = duration;
    }

    public long getDuaration() {
        return duration;
    }

    public String getUuid() {
        return uuid;
    }

    public void getVideo(String path, TIMCallBack cb) {
        // Copies the linked local file; the SDK downloads from its server.
        TIMElem.copyFile(this.path, path, cb);
    }
}
