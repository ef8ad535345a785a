/*
 * Binds and releases the four views of a RoomWelcomeAdapter row holder through ButterKnife: the
 * main and tags containers, the name text and the tv_strong_attack text. The constructor finds
 * each one by id in the row view, and unbind nulls them all.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class RoomWelcomeAdapter$ViewHolder_ViewBinding implements Unbinder {

    private RoomWelcomeAdapter.ViewHolder target;

    @UiThread
    public RoomWelcomeAdapter$ViewHolder_ViewBinding(RoomWelcomeAdapter.ViewHolder target, View source) {
        this.target = target;
        target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
        target.ll_tags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'll_tags'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_strong_attack = Utils.findRequiredViewAsType(source, R.id.tv_strong_attack, "field 'tv_strong_attack'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomWelcomeAdapter.ViewHolder target = this.target;
        // The first unbind clears target, so calling it again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_main = null;
        target.ll_tags = null;
        target.tv_name = null;
        target.tv_strong_attack = null;
    }
}
