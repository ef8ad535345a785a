/*
 * Binds ViewUserNick's nickname field to the EditText with id et_nickname, failing at bind time if
 * that view is missing or of another type. unbind clears the field, and a second unbind throws
 * because the target was already nulled.
 */
package com.yn.paopao.activity.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.paopao.R;

public class ViewUserNick_ViewBinding implements Unbinder {
    private ViewUserNick target;

    @UiThread
    public ViewUserNick_ViewBinding(ViewUserNick target, View source) {
        this.target = target;

        target.nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'nickname'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ViewUserNick target = this.target;
        if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nickname = null;
    }
}
