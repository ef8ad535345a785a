/*
 * Binds the title, amount, status and date text views of a bill row into the holder's fields,
 * finding each by id in the given view, and nulls them on unbind. Every lookup is required, so the
 * layout must hold all four ids as TextViews.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class BillAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private BillAdapter.ItemViewHolder target;

    @UiThread
    public BillAdapter$ItemViewHolder_ViewBinding(BillAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillAdapter.ItemViewHolder target = this.target;
        // A second unbind finds the target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_money = null;
        target.tv_status = null;
        target.tv_date = null;
    }
}
