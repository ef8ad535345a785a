/*
 * Hosts the chat place picker on BaseActivity with ViewMap, PresenterMap and a layout. Each
 * lifecycle callback (create, resume, pause, save state, destroy) is passed to the view through
 * IViewMap, so the map inside the view follows the activity's lifecycle.
 */
package com.yn.paopao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import com.yn.paopao.R;
import com.yn.paopao.activity.presenter.PresenterMap;
import com.yn.paopao.activity.view.IViewMap;
import com.yn.paopao.activity.view.ViewMap;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;
import com.yn.paopao.base.IPresenterBase;

/**
 * Picks a place to send in the chat.
 */
public class MapActivity extends BaseActivity {
    @Override
    protected BaseView installView(FrameLayout rootBb) {
        return new ViewMap(rootBb);
    }

    @Override
    protected IPresenterBase installPresent(BaseView baseView) {
        return new PresenterMap(baseView);
    }

    /**
     * The layout holds its own title bar.
     */
    @Override
    protected View getToolbarView() {
        return null;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_map;
    }

    private IViewMap getMapView() {
        // Casts whatever getBaseView returns, so it works only while installView returns a ViewMap
        // that implements IViewMap.
        return (IViewMap) getBaseView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call is passed on after the base onCreate, so the view receives the same saved
        // Bundle the activity got.
        getMapView().onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMapView().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getMapView().onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view adds its own state to the same outState after the base class has written its
        // part.
        getMapView().onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in the opposite order: the view is released before the base onDestroy,
        // while in every other callback the base goes first.
        getMapView().onDestroy();
        super.onDestroy();
    }
}
