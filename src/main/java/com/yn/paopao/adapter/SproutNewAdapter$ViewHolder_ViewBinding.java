/*
 * Connects each view field of a SproutNewAdapter row holder to its view in the row layout, and
 * clears those fields again on unbind. The constructor looks up six views by id in the given
 * source view and casts each one to the field's type. unbind then nulls the same six fields and
 * works only once per binding.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class SproutNewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SproutNewAdapter.ViewHolder target;

    /**
     * Every lookup is required: if an id is missing or its view has another type, ButterKnife's
     * Utils throws, naming the field in the message.
     */
    @UiThread
    public SproutNewAdapter$ViewHolder_ViewBinding(SproutNewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
        target.tvInNum = Utils.findRequiredViewAsType(source, R.id.tv_in_num, "field 'tvInNum'", TextView.class);
        // The price field is filled from the tv_balance id, not from an id named after the field.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target goes into a local and the member is nulled first, so a second call fails the
        // null check and throws instead of clearing twice.
        SproutNewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.tvDesc = null;
        target.tvName = null;
        target.tvGameName = null;
        target.tvInNum = null;
        target.tvPrice = null;
    }
}
