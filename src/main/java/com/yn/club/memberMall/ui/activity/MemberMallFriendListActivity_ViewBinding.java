/*
 * Binds the activity's three views by id and routes taps on the search text to search(). unbind
 * reverses each step and may run once only.
 */
package com.yn.club.memberMall.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class MemberMallFriendListActivity_ViewBinding implements Unbinder {
    private MemberMallFriendListActivity target;
    private View cancelView;

    /**
     * Binds against the window's decor view, so the content layout must already be set.
     */
    @UiThread
    public MemberMallFriendListActivity_ViewBinding(MemberMallFriendListActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public MemberMallFriendListActivity_ViewBinding(final MemberMallFriendListActivity target, View source) {
        this.target=target;
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEditText'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'searchText' and method 'search'");
        target.searchText=Utils.castView(view,R.id.tv_cancel,"field 'searchText'",TextView.class);
        cancelView=view;
        // Taps are debounced, and search() is dispatched virtually, so the search subclass's
        // override is the one that runs there.
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.search();
            }
        });
        target.rv_search=Utils.findRequiredViewAsType(source,R.id.rv_search,"field 'rv_search'",RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberMallFriendListActivity target = this.target;
        // A second unbind fails fast instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.searchEditText = null;
        target.searchText=null;
        target.rv_search=null;
        // The listener is removed so that the view no longer holds the bound activity.
        cancelView.setOnClickListener(null);
        cancelView=null;
    }
}
