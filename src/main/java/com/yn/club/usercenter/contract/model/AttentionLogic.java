/*
 * Wraps the follow and unfollow network calls so that each successful reply also announces the
 * change on the app's event bus. Both methods return the REST observable with only a doAfterNext
 * hook added. Nothing is sent until the caller subscribes, and the event goes out after the
 * subscriber has received the item.
 */
package com.yn.club.usercenter.contract.model;

import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.network.MiniRest;
import com.yn.club.usercenter.event.AttentionEvent;
import com.yn.paopao.model.userinfo.AttentionWrapper;
import com.yn.paopao.model.userinfo.CancelAttentionWrapper;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class AttentionLogic {
    public static AttentionLogic mInstance;

    /**
     * Lazily creates the one shared instance, checking a second time inside the lock so that two
     * racing threads build only one instance.
     */
    public static AttentionLogic getInstance() {
        if (mInstance == null) {
            synchronized (AttentionLogic.class) {
                if (mInstance == null) {
                    mInstance = new AttentionLogic();
                }
            }
        }
        return mInstance;
    }

    public Observable<AttentionWrapper> attention(final String id) {
        return MiniRest.getInstance()
                .attention(id)
                .doAfterNext(new Consumer<AttentionWrapper>() {
                    @Override
                    public void accept(AttentionWrapper o) throws Exception {
                        // Only a reply whose code is the string "200" gets the id stamped on it
                        // and posts an AttentionEvent with true; other codes pass through with no
                        // side effects. Comparing from the literal keeps a null code from
                        // throwing.
                        if ("200".equals(o.getCode())) {
                            o.setId(id);
                            BusProvider.getInstance().post(new AttentionEvent(id, true));
                        }
                    }
                });
    }

    public Observable<CancelAttentionWrapper> cancelAttention(final String id) {
        return MiniRest.getInstance()
                .cancelAttention(id)
                .doAfterNext(new Consumer<CancelAttentionWrapper>() {
                    @Override
                    public void accept(CancelAttentionWrapper o) throws Exception {
                        if ("200".equals(o.getCode())) {
                            // Unfollow stamps the id through setCancelId rather than setId, and it
                            // posts the event with false.
                            o.setCancelId(id);

                            BusProvider.getInstance().post(new AttentionEvent(id, false));
                        }
                    }
                });
    }
}
