/*
 * Binds the single map view field of a TestAdapter row holder to the view with id test_mapview,
 * and clears it on unbind.
 */
package com.yn.paopao.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.yn.paopao.R;

public class TestAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TestAdapter.ViewHolder target;

    @UiThread
    public TestAdapter$ViewHolder_ViewBinding(TestAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view that is not an AMap MapView, makes this lookup throw, so the
        // holder's map.onCreate call never reaches a null field.
        target.map = Utils.findRequiredViewAsType(source, R.id.test_mapview, "field 'map'", MapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws.
        TestAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.map = null;
    }
}
