/*
 * Binds the holder's tvTopic field to the TextView with id tv_topic inside the row view, and nulls
 * it again on unbind. The binding keeps its holder only until the first unbind call.
 */
package com.yn.club.friendshare.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yn.club.R;

public class TopicListAdapter$Holder_ViewBinding implements Unbinder {
    private TopicListAdapter.Holder target;

    @UiThread
    public TopicListAdapter$Holder_ViewBinding(TopicListAdapter.Holder target, View source) {
        this.target = target;

        target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicListAdapter.Holder target = this.target;
        // A second unbind finds the target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopic = null;
    }
}
