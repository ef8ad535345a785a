/*
 * Static wrappers over IM SDK friendship calls that turn the SDK callbacks into the app's own. One
 * is a profile lookup for a single user that reports through the conversation's profile callback.
 * The other removes users from the black list and passes the SDK result on. Both return at once
 * and report later on the SDK callback.
 */
package com.yn.paopao.tecentim.presenter;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendResult;
import com.tencent.imsdk.ext.sns.TIMFriendshipManagerExt;
import com.yn.paopao.tecentim.model.NomalConversation;

import java.util.Collections;
import java.util.List;

/**
 * IM profile and black list calls.
 */
public class FriendshipManagerPresenter {

    private FriendshipManagerPresenter() {
    }

    /**
     * Looks up the IM profile of identify; the callback gets null when there is none.
     */
    public static void searchFriendById(String identify, final NomalConversation.getProfireSuccessCallBack callBack) {
        // The single id goes out as a one-item list. callBack is used without a null check, so it
        // must be given.
        TIMFriendshipManager.getInstance().getUsersProfile(Collections.singletonList(identify), new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                // An error and an empty answer both give null, so the caller cannot tell a failed
                // lookup from a missing user.
                callBack.setProfire(null);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> profiles) {
                // Only the first profile is passed on.
                callBack.setProfire(profiles == null || profiles.isEmpty() ? null : profiles.get(0));
            }
        });
    }

    /**
     * Takes the users off the black list; callBack may be null.
     */
    public static void delBlackList(List<String> identifiers, final TIMValueCallBack<List<TIMFriendResult>> callBack) {
        TIMFriendshipManagerExt.getInstance().delBlackList(identifiers, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                // With a null callBack the call is fire and forget and its outcome is dropped.
                if (callBack != null) {
                    callBack.onError(code, desc);
                }
            }

            @Override
            public void onSuccess(List<TIMFriendResult> results) {
                if (callBack != null) {
                    callBack.onSuccess(results);
                }
            }
        });
    }
}
