/*
 * Binds the four views of a medal-privilege row, the icon, name, detail text and corner image, to
 * the holder's fields by id, checking each view's class. A missing id fails at construction with
 * the quoted field name in the message. unbind detaches the target first and then nulls all four
 * fields, so only the first call succeeds and any later one throws.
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

public class MedalPrivilegeAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private MedalPrivilegeAdapter.ItemViewHolder target;

    @UiThread
    public MedalPrivilegeAdapter$ItemViewHolder_ViewBinding(MedalPrivilegeAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        target.ivCorner = Utils.findRequiredViewAsType(source, R.id.iv_corner, "field 'ivCorner'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedalPrivilegeAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img = null;
        target.tv_name = null;
        target.tv_detail = null;
        target.ivCorner = null;
    }
}
