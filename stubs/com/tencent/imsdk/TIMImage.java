// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk;

/** One size of a sent picture; in-process its url is the file the sender left. */
public class TIMImage {
    String url;

    public String getUrl() {
        return url;
    }
}
