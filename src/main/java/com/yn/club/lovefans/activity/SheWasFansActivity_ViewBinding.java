/*
 * Looks up four views of SheWasFansActivity by id under a root view and stores them in the
 * activity's fields, then sets those fields back to null on unbind. findRequiredViewAsType fails
 * if a view id is missing or the view has another type, so the layout must hold all four. unbind
 * may run only once per binding.
 */
package com.yn.club.lovefans.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;
import com.yn.paopao.widget.tablayout.TabLayout;

public class SheWasFansActivity_ViewBinding implements Unbinder {
    private SheWasFansActivity target;

    @UiThread
    public SheWasFansActivity_ViewBinding(SheWasFansActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SheWasFansActivity_ViewBinding(SheWasFansActivity target, View source) {
        this.target = target;

        target.tlContainerTabs = Utils.findRequiredViewAsType(source, R.id.tl_container_tabs, "field 'tlContainerTabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.search_fans, "field 'editText'", EditText.class);
        target.rl_edtFansName = Utils.findRequiredViewAsType(source, R.id.rl_edtFansName, "field 'rl_edtFansName'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SheWasFansActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call finds null here and
        // throws IllegalStateException instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlContainerTabs = null;
        target.viewPager = null;
        target.editText = null;
        target.rl_edtFansName = null;
    }
}
