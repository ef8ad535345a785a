/*
 * Binds and releases the switch and the title view of a RoomSettingOptionAdapter row holder
 * through ButterKnife. The constructor finds each view by id in the row and sets it on the holder,
 * and unbind nulls both fields.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.yn.paopao.R;

public class RoomSettingOptionAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    private RoomSettingOptionAdapter.ItemViewHolder target;

    @UiThread
    public RoomSettingOptionAdapter$ItemViewHolder_ViewBinding(RoomSettingOptionAdapter.ItemViewHolder target, View source) {
        this.target = target;
        target.sb_weather_push = Utils.findRequiredViewAsType(source, R.id.sb_weather_push, "field 'sb_weather_push'", SwitchButton.class);
        target.tv_option_title = Utils.findRequiredViewAsType(source, R.id.tv_option_title, "field 'tv_option_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomSettingOptionAdapter.ItemViewHolder target = this.target;
        // target is cleared on the first unbind, so calling unbind twice throws here rather than
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sb_weather_push = null;
        target.tv_option_title = null;
    }
}
