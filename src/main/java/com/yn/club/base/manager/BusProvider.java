/*
 * Extends the otto Bus and overrides only post; register and unregister keep the base behavior.
 */
package com.yn.club.base.manager;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The one otto bus of the app. Events posted off the main thread are handed to the main thread,
 * so subscribers always run there.
 */
public class BusProvider extends Bus {
    private static final BusProvider BUS = new BusProvider();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private BusProvider() {
        // ThreadEnforcer.ANY turns off otto's own thread check; the post override below takes over
        // that role.
        super(ThreadEnforcer.ANY);
    }

    public static BusProvider getInstance() {
        return BUS;
    }

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            // Posts from other threads are queued on the main looper, so they arrive after the
            // caller returns, in the order they were posted.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    BusProvider.super.post(event);
                }
            });
        }
    }
}
