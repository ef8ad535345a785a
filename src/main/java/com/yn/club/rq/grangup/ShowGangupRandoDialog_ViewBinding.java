/*
 * Connects ShowGangupRandoDialog's three view fields and two click handlers to views found by id
 * in the dialog's layout. The confirm view is both a field and the trigger for back(), while the
 * close view only triggers clickClose(). Both listeners are DebouncingOnClickListener, which drops
 * a click arriving right after another. unbind reverses this: it clears the fields, detaches both
 * listeners and drops the stored views, and it may be called only once.
 */
package com.yn.club.rq.grangup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class ShowGangupRandoDialog_ViewBinding implements Unbinder {
    private ShowGangupRandoDialog target;

    /**
     * Held here because unbind nulls the dialog's fields before removing listeners, and the close
     * view has no field at all.
     */
    private View viewSure;
    private View viewClose;

    @UiThread
    public ShowGangupRandoDialog_ViewBinding(final ShowGangupRandoDialog target, View source) {
        this.target = target;

        target.rv_game_type = Utils.findRequiredViewAsType(source, R.id.recycler_view_game, "field 'rv_game_type'", RecyclerView.class);
        target.tv_game_name = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tv_game_name'", TextView.class);
        // One lookup serves both the field and the click, so a missing id yields an error naming
        // both; castView then checks that the view is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_game_sure, "field 'tv_game_sure' and method 'back'");
        target.tv_game_sure = Utils.castView(view, R.id.tv_game_sure, "field 'tv_game_sure'", TextView.class);
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });

        // The source parameter is reused to hold the close view, since the layout root is not
        // needed after this point.
        viewClose = source = Utils.findRequiredView(source, R.id.iv_select_close, "method 'clickClose'");
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowGangupRandoDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_game_type = null;
        target.tv_game_name = null;
        target.tv_game_sure = null;

        // Removing the listeners stops clicks from calling into a dialog whose bindings have been
        // cleared.
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
