/*
 * Looks up the four views of an add-friend row inside the given item view and stores them in the
 * holder's fields, then clears them on unbind. The constructor does all lookups at once, so a
 * missing or wrongly typed view fails when the binding is created, and unbind may run only once.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddFriendsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AddFriendsAdapter.ViewHolder target;

    @UiThread
    public AddFriendsAdapter$ViewHolder_ViewBinding(AddFriendsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", CircleImageView.class);
        // The field named accept is filled from the iv_unread id, so the view with that id in the
        // row layout must be a TintTextView.
        target.accept = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'accept'", TintTextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TintTextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFriendsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind call hit the exception above instead of
        // nulling the fields twice.
        this.target = null;

        target.ivImg = null;
        target.accept = null;
        target.tvName = null;
        target.tvDes = null;
    }
}
