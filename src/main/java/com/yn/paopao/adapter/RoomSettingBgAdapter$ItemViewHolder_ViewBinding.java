/*
 * Binds and releases the two image views of a RoomSettingBgAdapter item holder through
 * ButterKnife. The constructor looks each view up by id in the item view and stores it on the
 * holder's fields, and unbind clears those fields again.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class RoomSettingBgAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    private RoomSettingBgAdapter.ItemViewHolder target;

    @UiThread
    public RoomSettingBgAdapter$ItemViewHolder_ViewBinding(RoomSettingBgAdapter.ItemViewHolder target, View source) {
        this.target = target;
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.iv_option = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'iv_option'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomSettingBgAdapter.ItemViewHolder target = this.target;
        // Because target is nulled on the first unbind, a second call fails here instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img = null;
        target.iv_option = null;
    }
}
