/*
 * Schedules a delayed notice for a room the user has entered. start records the room through a
 * data-access insert on an IO thread. When the insert reports success and stop has not run since,
 * the main-thread callback arms a two-minute countdown, and its finish posts a CollectNotifyEvent
 * carrying the room id on the shared bus. stop clears the flag, then cancels and drops the timer
 * and the room id. The manager is a lazily created shared instance.
 */
package com.yn.club.groupchatroom.manager;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.yn.club.base.manager.BusProvider;
import com.yn.club.base.util.LogUtils;
import com.yn.club.groupchatroom.dao.ComeRoomManager;
import com.yn.club.groupchatroom.dao.ComeRoomManagerImpl;
import com.yn.club.groupchatroom.model.ComeRoomInfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CollectNotifyManager {

    /**
     * Two minutes in milliseconds (2 * 60 * 1000 = 120000), passed as both duration and tick
     * interval; onTick does nothing, so only onFinish has an effect.
     */
    public static final int REMAIN_TIME = 2 * 60 * 1000;     //2分钟

    private ComeRoomManager mComeRoomManager = new ComeRoomManagerImpl();

    private static CollectNotifyManager mInstance;

    public String getCurrentRoomId() {
        return mCurrentRoomId;
    }

    private String mCurrentRoomId;

    private CollectNotifyCountDownTimer mCollectNotifyCountDownTimer;
    /**
     * Written by start and stop and read in the main-thread callback; volatile so that callback
     * sees a stop made after the insert began.
     */
    private volatile boolean syncFalg;

    /**
     * Checks again inside the class lock so two first callers that both see null still build one
     * instance.
     */
    public static CollectNotifyManager getInstance() {
        if (mInstance == null) {
            synchronized (CollectNotifyManager.class) {
                if (mInstance == null) {
                    mInstance = new CollectNotifyManager();
                }
            }
        }
        return mInstance;
    }

    private CollectNotifyManager() {
    }

    public void start(final String roomId) {
        LogUtils.d("roomdev", "CollectNotifyManager:start");
        final ComeRoomInfo comeRoomInfo = new ComeRoomInfo(roomId);
        // Set before subscribing, so a stop() that lands before the insert result clears it and
        // the callback then skips arming the timer.
        syncFalg = true;
        mComeRoomManager.uniqueInsertComeRoom(comeRoomInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean insertSuccess) {
                        // A false insert result or an intervening stop leaves no timer started and
                        // the room id unchanged.
                        if (insertSuccess && syncFalg) {
                            if (mCollectNotifyCountDownTimer == null) {
                                // The timer is kept across starts and rebuilt only after stop has
                                // nulled it.
                                mCollectNotifyCountDownTimer = new CollectNotifyCountDownTimer(REMAIN_TIME, REMAIN_TIME);
                            }
                            mCurrentRoomId = roomId;
                            mCollectNotifyCountDownTimer.start();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.d("roomdev", "CollectNotifyManager:insert error " + throwable);
                    }
                });
    }

    public void stop() {
        syncFalg = false;
        // Cleanup runs only when a room id and a timer both exist, which is only after a
        // successful start; the flag is cleared in every case.
        if (!TextUtils.isEmpty(mCurrentRoomId) && mCollectNotifyCountDownTimer != null) {
            LogUtils.d("roomdev", "CollectNotifyManager:stop");
            mCollectNotifyCountDownTimer.cancel();
            mCollectNotifyCountDownTimer = null;
            mCurrentRoomId = null;
        }
    }

    private class CollectNotifyCountDownTimer extends CountDownTimer {

        public CollectNotifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // Reads the room id when the timer finishes, so the event carries the id recorded by
            // the latest successful start.
            BusProvider.getInstance().post(new CollectNotifyEvent(mCurrentRoomId));
        }
    }

    public static class CollectNotifyEvent {
        private String roomId;

        public String getRoomId() {
            return roomId;
        }

        public CollectNotifyEvent(String roomId) {
            this.roomId = roomId;
        }
    }
}
