/*
 * Implements every method of Application.ActivityLifecycleCallbacks with an empty body. The class
 * is concrete, so an anonymous subclass can override one method and be passed to
 * registerActivityLifecycleCallbacks, while the remaining callbacks do nothing.
 */
package com.yn.club.base.compent.liveStream.listener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Application.ActivityLifecycleCallbacks 的空实现，子类只覆盖需要的回调
 */
public class ActivityLifecycleCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
