/*
 * Binds the medal image and expiry-date text of a bought-medal row to the holder's fields, and
 * unbind nulls both again after detaching the target. A missing or mistyped view makes the lookup
 * throw with the quoted field name, and a second unbind throws because the target is already
 * cleared.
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

public class MedalBoughtAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private MedalBoughtAdapter.ItemViewHolder target;

    @UiThread
    public MedalBoughtAdapter$ItemViewHolder_ViewBinding(MedalBoughtAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.tv_dead_date = Utils.findRequiredViewAsType(source, R.id.tv_dead_date, "field 'tv_dead_date'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedalBoughtAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img = null;
        target.tv_dead_date = null;
    }
}
