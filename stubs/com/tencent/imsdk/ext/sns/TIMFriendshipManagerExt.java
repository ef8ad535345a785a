// Stand-in for the Tencent IM SDK 3.x (the only served version, 5.x, is another API): in-process only.
package com.tencent.imsdk.ext.sns;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManagerExt {
    private static final TIMFriendshipManagerExt instance = new TIMFriendshipManagerExt();

    public static TIMFriendshipManagerExt getInstance() {
        return instance;
    }

    /** Nobody is on the in-process black list, so each identifier is off it afterwards. */
    public void delBlackList(List<String> identifiers, final TIMValueCallBack<List<TIMFriendResult>> cb) {
        final List<TIMFriendResult> results = new ArrayList<>();
        for (String id : identifiers) results.add(new TIMFriendResult(id, TIMFriendStatus.TIM_FRIEND_STATUS_SUCC));
        if (cb != null) new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess(results);
            }
        });
    }
}
