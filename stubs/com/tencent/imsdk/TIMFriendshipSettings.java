// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipSettings {
    private long flags;
    private final List<String> customTags = new ArrayList<>();

    public void setFlags(long flags) {
        this.flags = flags;
    }

    public long getFlags() {
        return flags;
    }

    public void addCustomTag(String tag) {
        customTags.add(tag);
    }

    public List<String> getCustomTags() {
        return customTags;
    }
}
