/*
 * Binds and releases the RecyclerView of one room-settings page holder through ButterKnife. The
 * constructor looks up rv_room_setting by id in the page view, and unbind clears that field.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class RoomSettingPagerAdapter$ViewHolder_ViewBinding implements Unbinder {

    private RoomSettingPagerAdapter.ViewHolder target;

    @UiThread
    public RoomSettingPagerAdapter$ViewHolder_ViewBinding(RoomSettingPagerAdapter.ViewHolder target, View source) {
        this.target = target;
        target.rv_room_setting = Utils.findRequiredViewAsType(source, R.id.rv_room_setting, "field 'rv_room_setting'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomSettingPagerAdapter.ViewHolder target = this.target;
        // The first unbind nulls target, so a repeated call ends in this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_room_setting = null;
    }
}
