/*
 * Fills the name and content text fields of a TxIdenAdapter row holder from the ids tv_name and
 * tv_content, both looked up as TintTextView, and nulls them on unbind.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.paopao.R;

public class TxIdenAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TxIdenAdapter.ViewHolder target;

    @UiThread
    public TxIdenAdapter$ViewHolder_ViewBinding(TxIdenAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TintTextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TintTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The member is nulled first, so unbinding the same binding twice throws rather than
        // clearing the fields again.
        TxIdenAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvContent = null;
    }
}
