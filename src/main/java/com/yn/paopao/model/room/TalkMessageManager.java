/*
 * Holds an mInstance field that getInstance fills on first call with a new TalkMessageManager,
 * under a lock on the class.
 */
package com.yn.paopao.model.room;

public class TalkMessageManager {
    private TalkMessageManager mInstance;

    public TalkMessageManager getInstance() {
        if (mInstance == null) {
            synchronized (TalkMessageManager.class) {
                if (mInstance == null) {
                    mInstance = new TalkMessageManager();
                }
            }
        }
        return mInstance;
    }
}
