/*
 * Wires the five views of one invitation row into the holder's fields and clears them again. The
 * constructor finds each required view by id, casts it to the widget class the field declares,
 * such as the circular image and the tinted text view, and stores it on the target. unbind
 * detaches the target first and then nulls the same fields.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class InvitationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InvitationAdapter.ViewHolder target;

    @UiThread
    public InvitationAdapter$ViewHolder_ViewBinding(InvitationAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, naming the quoted field
        // in the message.
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", CircleImageView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TintTextView.class);
        target.ivJt = Utils.findRequiredViewAsType(source, R.id.iv_jt, "field 'ivJt'", ImageView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'price'", TextView.class);
        target.tvStartNow = Utils.findRequiredViewAsType(source, R.id.tv_start_now, "field 'tvStartNow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvitationAdapter.ViewHolder target = this.target;
        // Only the first unbind succeeds; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivType = null;
        target.tvType = null;
        target.ivJt = null;
        target.price = null;
        target.tvStartNow = null;
    }
}
