/*
 * Shows an AMap map in every row of the base recycler adapter. Each holder creates its MapView
 * once when it is built, then ties the map's resume and pause to the row view being attached to or
 * detached from a window. assign sets up the map on each call: it turns off the location layer and
 * zoom buttons, makes the location circle transparent, moves the camera to one fixed point and
 * adds a marker there. The item passed to assign is not read, and each call adds another marker
 * without removing earlier ones.
 */
package com.yn.paopao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.yn.paopao.R;
import com.yn.paopao.base.BaseRecyclerAdapter;

import java.util.List;

public class TestAdapter extends BaseRecyclerAdapter {

    public TestAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public ItemViewHolderBase getItemViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_test;
    }

    class ViewHolder extends ItemViewHolderBase {
        @BindView(R.id.test_mapview)
        MapView map;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //创建地图
            map.onCreate(new Bundle());
            // The map is resumed while its row view is in a window and paused once it leaves, so
            // it does not keep running for rows that are off screen.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    map.onResume();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    map.onPause();
                }
            });
        }

        @Override
        public void assign(Object type) {
            AMap aMap = map.getMap();
            if (map != null) {
                aMap = map.getMap();
            }

            // These fixed coordinates serve as both the camera target and the marker position.
            LatLng home = new LatLng(31.199134, 121.602944);
            aMap.setMyLocationEnabled(false);
            UiSettings settings = aMap.getUiSettings();
            settings.setZoomControlsEnabled(false);

            MyLocationStyle myLocationStyle = new MyLocationStyle();
            // Alpha 0 makes the fill and the stroke of the location accuracy circle invisible.
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
            aMap.setMyLocationStyle(myLocationStyle);

            // 缩放 15，倾斜 0，旋转 30
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(home, 15.0F, 0.0F, 30.0F)));

            //添加标记点
            aMap.addMarker(new MarkerOptions().position(home).snippet("DefaultMarker"));
        }
    }
}
