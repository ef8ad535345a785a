// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk;

import java.util.List;

/** Returning true stops the messages from reaching the listeners added after this one. */
public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
