/*
 * Map view contract mirroring activity lifecycle methods from onCreate to onDestroy, including the
 * saved-state Bundle.
 */
package com.yn.paopao.activity.view;

import android.os.Bundle;

import com.yn.paopao.base.IViewBase;

/**
 * 地图
 */

public interface IViewMap extends IViewBase {
    void onDestroy();

    void onSaveInstanceState(Bundle outState);

    void onResume();

    void onPause();

    void onCreate(Bundle savedInstanceState);
}
