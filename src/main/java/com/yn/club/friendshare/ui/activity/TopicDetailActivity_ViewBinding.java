/*
 * Looks up the topic detail screen's views under a root view and stores them in the activity's
 * fields. It also attaches debounced click handlers to the back, join and create images, all
 * routed to the activity's onClick methods. unbind reverses this. The three clickable views are
 * kept in fields so unbind can detach their listeners afterwards. unbind may run only once per
 * binding; a second call throws.
 */
package com.yn.club.friendshare.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bilibili.magicasakura.widgets.TintTextView;
import com.yn.club.R;
import com.yn.club.base.ui.widget.StaticViewPager;
import com.yn.paopao.widget.tablayout.TabLayout;

public class TopicDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private TopicDetailActivity target;

    /**
     * Each of these three fields is held only so unbind can remove the listener from that view.
     */
    private View view2131296598;
    private View view2131296672;
    private View view2131296616;

    @UiThread
    public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // layout; the content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source; the description
        // string is used only in that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack', method 'onClick', and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", AppCompatImageView.class);
        view2131296598 = view;
        // The debouncing listener ignores further clicks that arrive in quick succession, so a
        // double tap runs doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both overloads run on every back click, the view-taking one first and then the
                // no-argument one.
                target.onClick(p0);
                target.onClick();
            }
        });
        // findRequiredViewAsType finds and casts in one step, and throws if the view is missing or
        // of another type.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TintTextView.class);
        target.mTlContainerTabs = Utils.findRequiredViewAsType(source, R.id.tl_container_tabs, "field 'mTlContainerTabs'", TabLayout.class);
        target.mVpContainerPages = Utils.findRequiredViewAsType(source, R.id.vp_container_pages, "field 'mVpContainerPages'", StaticViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_join, "field 'mIvJoin' and method 'onClick'");
        target.mIvJoin = Utils.castView(view, R.id.iv_join, "field 'mIvJoin'", AppCompatImageView.class);
        view2131296672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_create, "field 'mIvCreate' and method 'onClick'");
        target.mIvCreate = Utils.castView(view, R.id.iv_create, "field 'mIvCreate'", ImageView.class);
        view2131296616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views get no listener, so no extra reference to them is kept.
        target.iv_bg_head = Utils.findRequiredViewAsType(source, R.id.iv_bg_head, "field 'iv_bg_head'", ImageView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.layout_header = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layout_header'", RelativeLayout.class);
        target.tv_dynamic_content_num = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_content_num, "field 'tv_dynamic_content_num'", TextView.class);
        target.tv_participate = Utils.findRequiredViewAsType(source, R.id.tv_participate, "field 'tv_participate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the guard above.
        this.target = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTlContainerTabs = null;
        target.mVpContainerPages = null;
        target.mIvJoin = null;
        target.mIvCreate = null;
        target.iv_bg_head = null;
        target.iv_bg = null;
        target.layout_header = null;
        target.tv_dynamic_content_num = null;
        target.tv_participate = null;

        // Removing the listeners drops the anonymous listener objects, each of which holds the
        // activity through the captured target.
        view2131296598.setOnClickListener(null);
        view2131296598 = null;
        view2131296672.setOnClickListener(null);
        view2131296672 = null;
        view2131296616.setOnClickListener(null);
        view2131296616 = null;
    }
}
