/*
 * Binds a MainBottomTabItem to views under a source view. The constructor looks up the
 * message-count TextView and four tab layouts, and sends clicks on each layout to the target's
 * onViewClicked with the clicked view. The four layout references are kept so that unbind can
 * detach their listeners. unbind clears the target and every reference, and it may run only once.
 */
package com.yn.club.main.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yn.club.R;

public class MainBottomTabItem_ViewBinding implements Unbinder {
    private MainBottomTabItem target;

    private View view2131296833;
    private View view2131296834;
    private View view2131296835;
    private View view2131296836;

    @UiThread
    public MainBottomTabItem_ViewBinding(MainBottomTabItem target) {
        // Uses the target itself as the root to search, for when the item view holds its own
        // children.
        this(target, target);
    }

    @UiThread
    public MainBottomTabItem_ViewBinding(final MainBottomTabItem target, View source) {
        this.target = target;

        View view;
        // The description string names the member in the error raised when the id is missing from
        // the source, so a missing view fails here rather than later.
        target.tv_tab_msg_number = Utils.findRequiredViewAsType(source, R.id.tv_tab_msg_number, "field 'tv_tab_msg_number'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay_item0, "method 'onViewClicked'");
        view2131296833 = view;
        // A debouncing listener drops a repeated click that arrives before the previous one has
        // been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All four layouts share this handler, so onViewClicked must tell the tabs apart
                // by the clicked view it receives.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_item1, "method 'onViewClicked'");
        view2131296834 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_item2, "method 'onViewClicked'");
        view2131296835 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_item3, "method 'onViewClicked'");
        view2131296836 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MainBottomTabItem target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing the
        // bindings twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_tab_msg_number = null;

        // Removing each listener drops the anonymous class, which keeps a reference to the target,
        // so the item is no longer reachable through its views.
        view2131296833.setOnClickListener(null);
        view2131296833 = null;
        view2131296834.setOnClickListener(null);
        view2131296834 = null;
        view2131296835.setOnClickListener(null);
        view2131296835 = null;
        view2131296836.setOnClickListener(null);
        view2131296836 = null;
    }
}
