/*
 * Map screen that either shows a fixed point or lets the user send their current location.
 * `initData` calls `initMap` only once location permission is held; otherwise
 * `onRequestPermissionsResult` calls it after every requested permission is granted. With a
 * `LatLng` in the activity intent, `initMap` centres on it and drops a marker with the send button
 * hidden. Without one, this class becomes the map's location source: `activate` starts an AMap
 * location client, and `onLocationChanged` keeps the latest fix and forwards good ones to the
 * map's blue dot. The send button posts that fix on EventBus, and the lifecycle methods pass
 * through to the `MapView`.
 */
package com.yn.paopao.activity.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.base.config.Constant;
import com.yn.club.base.util.ToastUtils;
import com.yn.paopao.R;
import com.yn.paopao.activity.MapActivity;
import com.yn.paopao.base.BaseActivity;
import com.yn.paopao.base.BaseView;

import org.greenrobot.eventbus.EventBus;

/**
 * 地图选点
 */
public class ViewMap extends BaseView implements IViewMap, LocationSource, AMapLocationListener {


    /**
     * Callback handed over by the map in `activate`; it is null after `deactivate`, and fixes are
     * not forwarded while it is null.
     */
    OnLocationChangedListener mListener;
    /**
     * Created lazily in `activate` and destroyed and nulled in `deactivate`, so a later `activate`
     * builds a new client.
     */
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;
    MyLocationStyle myLocationStyle;
    AMap aMap;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.tv_title)
    TintTextView tvTitle;
    @BindView(R.id.save)
    TintTextView save;
    /**
     * Latest non-null fix, error fixes included; the send button posts it on EventBus.
     */
    private AMapLocation myLocation;

    public ViewMap(View parentView) {
        super(parentView);
    }

    @Override
    protected void initComponent() {
        ButterKnife.bind(this, getContainer());
    }

    @Override
    protected void initData() {
        // `MapView` must receive `onCreate` before `getMap` is used in `initMap`; an empty Bundle
        // means no restored state.
        map.onCreate(new Bundle());
        save.setText(getContext().getString(R.string.send));
        tvTitle.setText(getContext().getString(R.string.map));
        // Without the permission the map stays uninitialised until `onRequestPermissionsResult`
        // sees every permission granted.
        if (((BaseActivity) getContext()).checkHasLocationPermission()) {
            initMap();
        }
    }

    private void initMap() {
        if (map != null) {
            aMap = map.getMap();
        }
        // Default zoom of 15; the branch below may move the camera again.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        // A point passed in by the caller switches the screen to view-only mode.
        LatLng latLng  = ((BaseActivity)getContext()).getIntent().getParcelableExtra(Constant.KEY_OBJECT);
        if (latLng != null)
        {
            // Centres on the given point at zoom 15, tilt 0 and bearing 30.
            CameraUpdate cameraUpdate = CameraUpdateFactory
                    .newCameraPosition(new CameraPosition(latLng, 15, 0, 30));
            aMap.moveCamera(cameraUpdate);
            save.setVisibility(View.GONE);
            // View-only mode turns off the own-location layer, so `activate` is never needed and
            // no client starts.
            aMap.setMyLocationEnabled(false);
            MarkerOptions markerOptions = new MarkerOptions().position(latLng).snippet("DefaultMarker");
            aMap.addMarker(markerOptions);
        } else {
            save.setVisibility(View.VISIBLE);
            // 自定义系统定位蓝点
            aMap.setLocationSource(this);
            aMap.setMyLocationEnabled(true);
        }

        myLocationStyle = new MyLocationStyle();

        // Fully transparent fill and stroke hide the accuracy circle around the location dot.
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        //设置是否显示缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The client is built only on the first activation; a repeat call while a client exists
        // just replaces the listener.
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getContext());
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    /**
     * 取消定位监听
     */
    @Override
    public void deactivate() {
        // Stops and destroys the client and drops both references, so fixes stop reaching the map.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 定位监听回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Any non-null fix is stored, even a failed one, before the error code is checked.
        if (amapLocation != null) {
            myLocation = amapLocation;
        }
        // Only fixes with error code 0 reach the map; failures are only logged with their code and
        // message.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("定位AmapErr", errText);
            }
        }
    }

    /**
     * Lifecycle methods forward to `MapView`; the host must call them for the map to render and
     * free resources.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        map.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        map.onDestroy();
    }

    @Override
    public void onResume() {
        map.onResume();
    }

    @Override
    public void onPause() {
        map.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        map.onSaveInstanceState(outState);
    }

    /**
     * Save finishes the activity and, if a fix exists, posts it on EventBus; with no fix yet it
     * only shows a toast and closes.
     */
    @OnClick({R.id.save, R.id.tv_toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save:
                if (myLocation == null) {
                    ToastUtils.showLong(getContext(), "当前定位未完成，位置信息将无法发送");
                }
                ((MapActivity) getContext()).finish();
                if (myLocation != null) {
                    EventBus.getDefault().post(myLocation);
                }
                break;
            case R.id.tv_toolbar_back:
                ((BaseActivity) getContext()).finish();
                break;
        }
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // A non-zero result means a denial: it shows a toast and stops. `initMap` runs only when
        // the last index is reached with all granted, so an empty array does nothing.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != 0) {
                ToastUtils.showLong(getContext(),"权限被禁止，无法定位");
                break;
            }
            // 全部权限都已授予
            if (i == permissions.length - 1)
                initMap();
        }
    }
}
