/*
 * Attaches a contact row's container, avatar, name, description and follow button from the given
 * item view to the holder, and clears them on unbind. Every lookup is required, so both contact
 * layouts the adapter can inflate must provide all five ids with matching view types.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ContactItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private ContactItemAdapter.ItemViewHolder target;

    @UiThread
    public ContactItemAdapter$ItemViewHolder_ViewBinding(ContactItemAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // The container is looked up with no type cast because the holder keeps it only as a plain
        // View.
        target.lay_item_contact = Utils.findRequiredView(source, R.id.lay_item_contact, "field 'lay_item_contact'");
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactItemAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this the binding can't be unbound again; another call throws.
        this.target = null;

        target.lay_item_contact = null;
        target.ivImg = null;
        target.tvName = null;
        target.tvDes = null;
        target.tvFollow = null;
    }
}
