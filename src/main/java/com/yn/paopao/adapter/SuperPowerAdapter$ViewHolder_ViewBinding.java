/*
 * Fills the four view fields of a SuperPowerAdapter row holder from the row's view tree and clears
 * them on unbind. Three of the four are looked up as TintTextView, so the layout must use that
 * widget for tv_balance, tv_title and tv_num, or the lookup throws.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

public class SuperPowerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SuperPowerAdapter.ViewHolder target;

    @UiThread
    public SuperPowerAdapter$ViewHolder_ViewBinding(SuperPowerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        // tvPrice takes the view with id tv_balance.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvPrice'", TintTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TintTextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TintTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The member is cleared before the fields, so a repeat unbind throws the
        // IllegalStateException rather than running again.
        SuperPowerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.tvPrice = null;
        target.tvTitle = null;
        target.tvNum = null;
    }
}
